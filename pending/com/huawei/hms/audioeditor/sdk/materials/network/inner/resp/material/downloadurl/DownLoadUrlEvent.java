/*
 * Holds the id and targetId for the material download-detail request and binds that request to its
 * endpoint path.
 */
package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.downloadurl;

import com.huawei.hms.audioeditor.common.network.http.base.BaseEvent;

/**
 * Desc：DownLoadUrlEvent.
 */
public class DownLoadUrlEvent extends BaseEvent {
    private String id;
    private String targetId;

    public DownLoadUrlEvent() {
        // The path is handed to BaseEvent at construction. DownLoadUrlConverter reads only id when
        // building the request data, and never reads targetId.
        super("/v1/audioeditor/download/material/detail");
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        return "DownLoadUrlEvent{" + "id='" + id + '\'' + ", targetId='" + targetId + '\'' + '}';
    }

    public String getId() {
        return id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
