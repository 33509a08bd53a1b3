package com.huawei.hms.videoeditor.sdk.bean;

/**
 * Stand-in for the Huawei video editor SDK's colour (com.huawei.hms.videoeditor.sdk.bean.HVEColor):
 * red, green, blue and alpha.
 */
public class HVEColor {

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public HVEColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
