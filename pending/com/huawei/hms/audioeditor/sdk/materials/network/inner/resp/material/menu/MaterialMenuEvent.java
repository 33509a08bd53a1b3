package com.huawei.hms.audioeditor.sdk.materials.network.inner.resp.material.menu;

import com.huawei.hms.audioeditor.common.network.http.base.BaseEvent;

/**
 * material menu Event.
 */
public class MaterialMenuEvent extends BaseEvent {

    private String id;

    private String targetId;

    /**
     * material menu Event
     */
    public MaterialMenuEvent() {
        // Fixed endpoint path for the menu list request.
        super("/v1/audioeditor/download/material/menu");
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // The label reads DownLoadUrlEvent although this is the menu event, so log lines name the
        // other class.
        return "DownLoadUrlEvent{" + "id='" + id + '\'' + ", targetId='" + targetId + '\'' + '}';
    }

    /**
     * get the id.
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * get the  targetId.
     *
     * @return  targetId
     */
    public String getTargetId() {
        return targetId;
    }

    /**
     * set the id.
     *
     * @param id from outside
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * set the targetId.
     *
     * @param targetId from outside
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
