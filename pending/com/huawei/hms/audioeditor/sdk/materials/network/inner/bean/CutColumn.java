/*
 * Holds one column of a material catalogue as it is read from JSON: its id, names, type, pictures,
 * template, content items, parent links, title and child columns. The children field holds more
 * CutColumn objects, so a single root can carry a whole tree of columns. The SerializedName
 * annotation maps the JSON key "id" into columnId. All other fields are bound by their own names.
 * The getters and setters store and return values as given, with no checks and no defaults beyond
 * Java's own.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.bean;

import com.huawei.hms.audioeditor.common.network.http.ability.component.json.JsonBean;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 栏目信息
 *
 */
@KeepOriginal
public class CutColumn extends JsonBean {
    // 栏目id
    @SerializedName(value = "id")
    private String columnId;

    // 栏目名称
    private String columnName;

    // 栏目类型
    private String rootType;

    // 图片
    private List<Pic> picture;

    // 模板号
    private String template;

    // 内容
    private List<CutContent> content;

    // 内容类型
    private int contentType;

    // 栏目parent code
    private String parentCode;

    // 栏目parent id
    private String parentId;

    // 栏目标题
    private String title;

    // 子栏目列表
    private List<CutColumn> children;

    /**
     * Returns the nested child columns, each shaped like this one, so walking a catalogue means
     * recursing through this list; it is null when nothing was set or parsed.
     */
    public List<CutColumn> getChildren() {
        return children;
    }

    /**
     * Filled from the JSON key "id" through the SerializedName annotation, not from a key named
     * columnId.
     */
    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public List<CutContent> getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentId() {
        return parentId;
    }

    public List<Pic> getPicture() {
        return picture;
    }

    public String getRootType() {
        return rootType;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(
        List<CutColumn> children) {
        // Keeps the caller's list reference itself, so later changes to that list show up in this
        // column.
        this.children = children;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setContent(
        List<CutContent> content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPicture(List<Pic> picture) {
        this.picture = picture;
    }

    public void setRootType(String rootType) {
        this.rootType = rootType;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Children are left out of this text, so printing a root column does not walk its subtree;
        // pictures and content are printed through the lists' own element formatting.
        return "CutColumn{" +
            "columnId='" + columnId + '\'' +
            ", columnName='" + columnName + '\'' +
            ", rootType='" + rootType + '\'' +
            ", picture=" + picture +
            ", template='" + template + '\'' +
            ", content=" + content +
            ", contentType=" + contentType +
            ", parentCode='" + parentCode + '\'' +
            ", parentId='" + parentId + '\'' +
            ", title='" + title + '\'' +
            '}';
    }
}
