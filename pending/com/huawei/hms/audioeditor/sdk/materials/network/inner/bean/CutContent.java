/*
 * Describes one downloadable content item inside a column, as read from JSON: type, name,
 * pictures, address, id, duration, checksum, parameters, description and preview address. Most
 * fields bind to JSON keys of the same name. fileCheckSum is the exception: it is bound to the key
 * "checkSum". Instances are plain value holders, with getters and setters that neither copy nor
 * check anything. CutColumn and ColumnContentListResp carry them in lists.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.bean;

import com.huawei.hms.audioeditor.common.network.http.ability.component.json.JsonBean;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 内容对象信息
 *
 */
@KeepOriginal
public class CutContent extends JsonBean {
    /**
     * 类型
     */
    private int type;

    /**
     * 名称
     */
    private String contentName;

    /**
     * 图片集
     */
    private List<Pic> picList;

    /**
     * 地址
     */
    private String url;

    /**
     * 对象ID
     */
    private String contentId;

    /**
     * 时长
     */
    private int duration;

    /**
     * 文件校验和
     */
    @SerializedName(value = "checkSum")
    private String fileCheckSum;

    /**
     * 参数
     */
    private List<Param> params;

    /**
     * 简介
     */
    private String description;

    /**
     * 预览地址
     */
    private String previewUrl;

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The unit of this duration is not fixed here; it is an int, so a missing value reads as 0
     * rather than null.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Filled from the JSON key "checkSum" through the SerializedName annotation; returned exactly as
     * received, with no verification.
     */
    public String getFileCheckSum() {
        return fileCheckSum;
    }

    public List<Param> getParams() {
        return params;
    }

    public List<Pic> getPicList() {
        return picList;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    /**
     * An int code whose meanings are not defined in this class; an absent value reads as 0.
     */
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileCheckSum(String fileCheckSum) {
        this.fileCheckSum = fileCheckSum;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setPicList(List<Pic> pics) {
        // The parameter name differs from the field, but it assigns picList directly, keeping the
        // caller's list reference.
        this.picList = pics;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The checksum appears under the label "checksum", which matches neither the field name
        // nor the JSON key "checkSum", so search logs for that label.
        return "CutContent{" +
                "type=" + type +
                ", contentName='" + contentName + '\'' +
                ", picList=" + picList +
                ", url='" + url + '\'' +
                ", contentId='" + contentId + '\'' +
                ", duration=" + duration +
                ", checksum='" + fileCheckSum + '\'' +
                ", params=" + params +
                ", description='" + description + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                '}';
    }
}
