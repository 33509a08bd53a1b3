/*
 * Holds one page of column-content results as parsed from JSON. It carries two item lists, one of
 * CutContent and one of MaterialsCutContent. It also carries an int next-page indicator and a
 * total. ColumnContentListConverter fills it through GsonUtils. The converter returns a blank
 * instance when a reply is missing.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.columncontent;

import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudResp;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.sdk.materials.network.inner.bean.CutContent;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import java.util.List;

/**
 * 栏目内容响应
 *
 */
@KeepOriginal
public class ColumnContentListResp extends BaseCloudResp {
    private List<CutContent> contentList;
    private List<MaterialsCutContent> materialList;
    /**
     * Kept as an int rather than a boolean; the values it can take are not defined in this class.
     */
    private int hasNextPage;
    private int total;

    public List<CutContent> getContentList() {
        return contentList;
    }

    public int getHasNextPage() {
        return hasNextPage;
    }

    public List<MaterialsCutContent> getMaterialList(){
        return materialList;
    }
    /**
     * total has no setter, so only JSON parsing, which sets fields directly, fills it; otherwise
     * it stays 0.
     */
    public int getTotal() {
        return total;
    }
    public void setContentList(
        List<CutContent> contentList) {
        this.contentList = contentList;
    }

    public void setHasNextPage(int hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setMaterialList(List<MaterialsCutContent> materialList){
        this.materialList=materialList;
    }

    @Override
    public String toString() {
        // The label reads "CutContentResp", and materialList and total are left out.
        return "CutContentResp" + "{" +
            "contentList=" + contentList +
            ", hasNextPage=" + hasNextPage +
            '}';
    }
}
