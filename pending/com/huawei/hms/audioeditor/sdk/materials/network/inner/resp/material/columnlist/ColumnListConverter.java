/*
 * Builds the GET request for the column list and turns its reply into a ColumnListResp. The reply
 * is read as text and handed to ColumnListParser. getDataBody sends only the menu id, and only
 * when it is not empty. On a null reply or a parse failure, convert returns an empty response
 * instead of null.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.columnlist;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.grs.GrsUtils;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudConverter;
import com.huawei.hms.audioeditor.common.utils.HwJsonObject;
import com.huawei.hms.audioeditor.sdk.materials.network.utils.ColumnListParser;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import org.json.JSONException;

/**
 * 栏目查询
 */
public class ColumnListConverter extends BaseCloudConverter<ColumnListEvent, ColumnListResp> {

    private static final String TAG = "CutColumnListConverter";

    @Override
    public ColumnListResp convert(Object resp) {
        if (resp == null) {
            SmartLog.e(TAG, "resp is null");
            return new ColumnListResp();
        }
        ColumnListResp baseResp = null;
        try{
            // Parses the reply's string form, so whatever object arrives must print as the JSON
            // text the parser expects.
            baseResp = ColumnListParser.parse(resp.toString());
        }catch (JSONException e){
            // Appending "" keeps the log call from getting null when the exception carries no
            // message; the empty response is then returned below.
            SmartLog.e(TAG, e.getMessage() + "");
        }
        if (baseResp == null) {
            return new ColumnListResp();
        }
        return baseResp;
    }

    @Override
    public HwJsonObject getDataBody(ColumnListEvent requestBean) {
        HwJsonObject paraObj = new HwJsonObject();
        // This is the only request key; with no menu id the body is an empty object.
        if(!TextUtils.isEmpty(requestBean.getMaterialMenuId())){
            paraObj.put("materialMenuId",requestBean.getMaterialMenuId());
        }
        return paraObj;
    }

    @Override
    public ColumnListEvent addParameter(ColumnListEvent requestBean) {
        return null;
    }

    @Override
    public String getDomain() {
        // The host comes from GrsUtils, the same source the column-content converter uses.
        return GrsUtils.getBusinessUrl(HAEEditorLibraryApplication.getContext());
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }
}
