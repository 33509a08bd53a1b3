package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.menu;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.grs.GrsUtils;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudConverter;
import com.huawei.hms.audioeditor.common.utils.GsonUtils;
import com.huawei.hms.audioeditor.common.utils.HwJsonObject;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialMenu;

import java.util.List;

/**
 * This is a convert class for requesting menu list.
 */
public class MaterialMenuConverter extends BaseCloudConverter<MaterialMenuEvent, MaterialMenuResp> {
    /**
     * Shares its log tag text with DownLoadUrlConverter.
     */
    private static final String TAG = "DownLoadUrlConverter";

    /**
     * getDomain
     *
     * @return String domain
     */
    @Override
    public String getDomain() {
        return GrsUtils.getBusinessUrl(HAEEditorLibraryApplication.getContext());
    }

    /**
     * getHttpMethod
     *
     * @return HttpMethod GET
     */
    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    /**
     * getDataBody
     *
     * @return HwJsonObject object
     */
    @Override
    public HwJsonObject getDataBody(MaterialMenuEvent request) {
        // The menu request sends an empty body; neither id nor targetId from the event is used.
        HwJsonObject data = new HwJsonObject();
        return data;
    }

    /**
     * addParameter
     *
     * @param request Holds the data to be handled.
     * @return MaterialMenuEvent
     */
    @Override
    public MaterialMenuEvent addParameter(MaterialMenuEvent request) {
        // Returns null; no extra parameters are added for the menu request.
        return null;
    }

    /**
     * convert
     *
     * @param response The response data to convert
     * @return MaterialMenuResp
     */
    @Override
    public MaterialMenuResp convert(Object response) {
        // The response is expected to be a JSON array of menus; toString() throws if response is
        // null.
        List<MaterialMenu> dataList = GsonUtils.listFromJson(response.toString(), MaterialMenu.class);
        MaterialMenuResp resp = new MaterialMenuResp();
        // The list from the parser is stored as is, with no null or empty check.
        resp.setMenuList(dataList);
        return resp;
    }
}
