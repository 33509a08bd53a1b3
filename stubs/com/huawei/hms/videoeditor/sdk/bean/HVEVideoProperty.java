package com.huawei.hms.videoeditor.sdk.bean;

/**
 * Stand-in for the Huawei video editor SDK's export size
 * (com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty).
 */
public class HVEVideoProperty {

    public final int width;
    public final int height;

    public HVEVideoProperty(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
