package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;

/**
 * Stand-in for the Huawei video editor SDK's visible asset
 * (com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset): keeps the rotation, size, canvas and cut
 * that the screens set; nothing draws them.
 */
public abstract class HVEVisibleAsset extends HVEAsset {

    private float rotation;
    private float width;
    private float height;
    private HVECanvas canvas;
    private HVECut cut;

    protected HVEVisibleAsset(String path, int laneIndex, int index, long startTime, long duration) {
        super(path, laneIndex, index, startTime, duration);
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setCanvas(HVECanvas canvas) {
        this.canvas = canvas;
    }

    public HVECut getHVECut() {
        return cut;
    }
}
