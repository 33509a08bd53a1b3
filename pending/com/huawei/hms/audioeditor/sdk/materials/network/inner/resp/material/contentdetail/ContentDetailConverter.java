package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.contentdetail;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.grs.GrsUtils;
import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudConverter;
import com.huawei.hms.audioeditor.common.utils.ArrayUtils;
import com.huawei.hms.audioeditor.common.utils.GsonUtils;
import com.huawei.hms.audioeditor.common.utils.HwJsonObject;

/**
 * Desc：ContentDetailConverter.
 */
public class ContentDetailConverter extends BaseCloudConverter<ContentDetailEvent, ContentDetailResp> {
    private static final String TAG = "ContentDetailConverter";

    /**
     * @return String business domain
     */
    @Override
    public String getDomain() {
        // The host comes from GRS for the application context, so it can differ by region rather
        // than being fixed.
        return GrsUtils.getBusinessUrl(HAEEditorLibraryApplication.getContext());
    }

    /**
     *
     * @param response The response data to convert
     * @return ContentDetailResp The resp, never null
     */
    @Override
    public ContentDetailResp convert(Object response) {
        // A null parse result is replaced by an empty response, so callers never receive null from
        // this method.
        ContentDetailResp resp = GsonUtils.fromJson(response, ContentDetailResp.class);
        if (resp != null) {
            return resp;
        }
        return new ContentDetailResp();
    }

    /**
     *
     * @param request The request to convert
     * @return HwJsonObject  The HwJsonObject
     */
    @Override
    public HwJsonObject getDataBody(ContentDetailEvent request) {
        HwJsonObject data = new HwJsonObject();
        // The idList key is sent only when the list has entries; a null or empty list yields an
        // empty body rather than an empty array.
        if (ArrayUtils.isNotEmpty(request.getIdList())) {
            data.put("idList", request.getIdList());
        }
        return data;
    }

    /**
     *
     * @param request Holds the data to be handled.
     * @return null
     */
    @Override
    public ContentDetailEvent addParameter(ContentDetailEvent request) {
        // Returns null instead of the request, so no extra parameters are added here.
        return null;
    }
}
