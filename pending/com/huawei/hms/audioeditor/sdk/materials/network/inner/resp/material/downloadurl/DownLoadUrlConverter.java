/*
 * Describes a GET request for a material's download detail and turns its reply into a
 * DownLoadUrlResp. The host comes from a GRS business URL lookup with the library application
 * context. getDataBody supplies the only request data taken from the event, and convert parses the
 * reply with Gson.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.downloadurl;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.grs.GrsUtils;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudConverter;
import com.huawei.hms.audioeditor.common.utils.GsonUtils;
import com.huawei.hms.audioeditor.common.utils.HwJsonObject;
import com.huawei.hms.audioeditor.common.utils.StringUtils;

/**
 * Desc：DownLoadUrlConverter.
 */
public class DownLoadUrlConverter extends BaseCloudConverter<DownLoadUrlEvent, DownLoadUrlResp> {
    private static final String TAG = "DownLoadUrlConverter";

    /**
     * getDomain
     *
     * @return String
     */
    @Override
    public String getDomain() {
        return GrsUtils.getBusinessUrl(HAEEditorLibraryApplication.getContext());
    }

    /**
     *
     * @return HttpMethod
     */
    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    /**
     *
     * @param request The request to convert
     * @return HwJsonObject The HwJsonObject
     */
    @Override
    public HwJsonObject getDataBody(DownLoadUrlEvent request) {
        HwJsonObject data = new HwJsonObject();
        // When the id is empty, no "materialId" key is added and the data object goes out with no
        // entries.
        if (!StringUtils.isEmpty(request.getId())) {
            data.put("materialId", request.getId());
        }
        return data;
    }

    /**
     *
     * @param request Holds the data to be handled.
     * @return null
     */
    @Override
    public DownLoadUrlEvent addParameter(DownLoadUrlEvent request) {
        return null;
    }

    /**
     * convert
     *
     * @param response The response data to convert
     * @return DownLoadUrlResp
     */
    @Override
    public DownLoadUrlResp convert(Object response) {
        DownLoadUrlResp resp = GsonUtils.fromJson(response, DownLoadUrlResp.class);
        // If Gson parsing gives null, a fresh empty DownLoadUrlResp is returned, so callers never
        // get null from this method.
        if (resp != null) {
            return resp;
        }
        return new DownLoadUrlResp();
    }
}
