package com.huawei.hms.videoeditor.sdk.bean;

/**
 * Stand-in for the Huawei video editor SDK's canvas (com.huawei.hms.videoeditor.sdk.bean.HVECanvas):
 * the colour behind an asset.
 */
public class HVECanvas {

    public final HVEColor color;

    public HVECanvas(HVEColor color) {
        this.color = color;
    }
}
