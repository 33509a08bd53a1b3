/*
 * Holds one page of a materials response: a list of cut-content items, a next-page flag stored as
 * an int, and a total count, each with a getter and setter.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.response;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import java.util.List;

@KeepOriginal
public class MaterialsCutContentResp {

    public static final int HAS_NEXT_PAGE = 1;

    public static final int NULL_NEXT_PAGE = 0;

    private List<MaterialsCutContent> materialList;

    private int hasNextPage;

    private int total;

    @Override
    public String toString() {
        return "MaterialsCutContentResp{"
                   + "materialsCutContentList=" + materialList
                   + ", hasNextPage=" + hasNextPage
                   + '}';
    }

    public List<MaterialsCutContent> getContentList() {
        return materialList;
    }

    /**
     * Only the value 1 counts as a next page; 0 or any other value gives false.
     */
    public boolean getHasNextPage() {
        return hasNextPage == HAS_NEXT_PAGE;
    }

    public int getTotal() {
        return total;
    }

    public void setContentList(List<MaterialsCutContent> materialList) {
        this.materialList = materialList;
    }

    public void setHasNextPage(int hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
