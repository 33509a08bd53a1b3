/*
 * Builds the GET request that lists the contents of a column and turns its reply into a
 * ColumnContentListResp. getDataBody maps event fields onto request keys. Empty ones are skipped,
 * and the offset becomes a page number. convert parses the reply with GsonUtils. convert never
 * returns null.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.columncontent;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.grs.GrsUtils;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudConverter;
import com.huawei.hms.audioeditor.common.utils.GsonUtils;
import com.huawei.hms.audioeditor.common.utils.HwJsonObject;
import com.huawei.hms.audioeditor.common.utils.StringUtils;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * 栏目内容查询
 */
public class ColumnContentListConverter extends BaseCloudConverter<ColumnContentListEvent, ColumnContentListResp> {

    private static final String TAG = "CutColumnContentListConverter";

    @Override
    public ColumnContentListResp convert(Object resp) {
        // A null or unparsable reply yields an empty response object, so callers can read fields
        // without a null check.
        if (resp == null) {
            SmartLog.e(TAG, "resp is null");
            return new ColumnContentListResp();
        }
        ColumnContentListResp baseResp = GsonUtils.fromJson(resp, ColumnContentListResp.class);
        if (baseResp == null) {
            return new ColumnContentListResp();
        }
        return baseResp;
    }

    @Override
    public HwJsonObject getDataBody(ColumnContentListEvent requestBean) {
        HwJsonObject paraObj = new HwJsonObject();
        // The event's columnId is sent under the key "materialTypeId", not under a key named after
        // the column.
        if(StringUtils.isNotEmpty(requestBean.getColumnId())){
            paraObj.put("materialTypeId",requestBean.getColumnId());
        }
        if(StringUtils.isNotEmpty(requestBean.getMaterialMenuId())){
            paraObj.put("materialMenuId",requestBean.getMaterialMenuId());
        }
        if (StringUtils.isNotEmpty(requestBean.getKeyword())) {
            // The search keyword goes out as "materialName".
            paraObj.put("materialName", requestBean.getKeyword());
        }
        // The offset is treated as a zero-based page index: offset 2 sends page 3, and offset 0
        // sends page 1, so both branches equal offset + 1.
        if (requestBean.getOffset() != 0) {
            paraObj.put("page", requestBean.getOffset() + 1);
        } else {
            paraObj.put("page", 1);
        }
        // A count of 0 leaves "size" out of the request entirely.
        if (requestBean.getCount() != 0) {
            paraObj.put("size", requestBean.getCount());
        }
        return paraObj;
    }

    @Override
    public ColumnContentListEvent addParameter(ColumnContentListEvent requestBean) {
        // Returns the same event unchanged.
        return requestBean;
    }

    @Override
    public String getDomain() {
        // Takes the host from GrsUtils for the library's context rather than from a fixed address.
        return GrsUtils.getBusinessUrl(HAEEditorLibraryApplication.getContext());
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }
}
