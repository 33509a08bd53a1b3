/*
 * Carries the filters for one column-content query: column id, menu id, keyword, offset and count.
 * It is bound to a fixed endpoint path. ColumnContentListConverter reads these getters to build
 * the request keys. Empty strings and zero ints are simply left out by it.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.columncontent;

import com.huawei.hms.audioeditor.common.network.http.base.BaseEvent;

/**
 * 栏目内容请求
 */
public class ColumnContentListEvent extends BaseEvent {

    /**
     * 栏目id
     */
    private String columnId;

    /**
     * Zero-based page index; the converter sends offset + 1 as "page".
     */
    private int offset;
    /**
     * Page length sent as "size"; 0 means the key is omitted.
     */
    private int count;
    private String keyword;
    private String materialMenuId;
    private int size;
    private int page;

    public ColumnContentListEvent() {
        // Passes this request's endpoint path to BaseEvent.
        super("/v1/audioeditor/download/material/list");
    }

    public String getColumnId() {
        return columnId;
    }

    public int getCount() {
        return count;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMaterialMenuId() {
        return materialMenuId;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMaterialMenuId(String materialMenuId) {
        this.materialMenuId = materialMenuId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Only columnId, offset and count are printed, so the keyword and menu id filters do not
        // appear in logs.
        return "ColumnContentListEvent{" +
            "columnId='" + columnId + '\'' +
            ", offset=" + offset +
            ", count=" + count +
            '}';
    }
}
