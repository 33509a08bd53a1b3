/*
 * Carries one cloud response describing a material to download: its id, name, type, duration,
 * size, category id and name, file id, key and download URL. Gson fills the fields from the JSON
 * body by field name, except the URL, which is read from the accessUrl key. Getters expose the
 * parsed values, and setters let callers overwrite them.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.downloadurl;

import com.huawei.hms.audioeditor.common.network.http.request.base.BaseCloudResp;

import com.google.gson.annotations.SerializedName;

/**
 * Desc：DownLoadUrlResp.
 */
public class DownLoadUrlResp extends BaseCloudResp {
    /**
     * Without SerializedName, each of these fields is matched to the JSON key spelled exactly like
     * it, and a missing key leaves the field null.
     */
    private String materialId;
    private String materialName;
    private String materialType;
    /**
     * The duration is kept as text, so no numeric parsing or unit handling happens in this class.
     */
    private String materialDuration;

    /**
     * access url
     */
    @SerializedName("accessUrl")
    private String downloadUrl;

    private String key;
    private String typeId;
    private String typeName;
    private String fileId;
    /**
     * Stays 0 when the response omits the size, since it is a primitive int.
     */
    private int materialSize;

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Includes only downloadUrl and key; other fields are left out of log output.
        return "DownLoadUrlResp{" + "downloadUrl='" + downloadUrl + '\'' + ", key='" + key + '\'' + '}';
    }

    /**
     * Returns the value parsed from the accessUrl key, or null if the response had no such key.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public String getKey() {
        return key;
    }

    public String getMaterialDuration() {
        return materialDuration;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaterialSize() {
        return materialSize;
    }

    public String getMaterialType() {
        return materialType;
    }

    /**
     * typeId has a getter but no setter, so it can be filled only by JSON parsing.
     */
    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Overwrites the parsed accessUrl value, so toString then reports the new one.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMaterialDuration(String materialDuration) {
        this.materialDuration = materialDuration;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialSize(int materialSize) {
        this.materialSize = materialSize;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    /**
     * Changes only the name, so the matching typeId keeps its parsed value.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
