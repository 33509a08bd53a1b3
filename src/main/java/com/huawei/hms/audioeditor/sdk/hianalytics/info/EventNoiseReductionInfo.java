/*
 * Analytics record saying whether noise reduction was switched on, alongside the inherited result
 * detail and interface type.
 */
package com.huawei.hms.audioeditor.sdk.hianalytics.info;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Analytics event info for noise reduction.
 */
@KeepOriginal
public class EventNoiseReductionInfo extends EventBaseInfo {
    /**
     * Whether denoising is enabled
     */
    public boolean noiseReduction;

    /**
     * Default parameter Constructor
     */
    public EventNoiseReductionInfo() {
        super();
    }

    public boolean isNoiseReduction() {
        return noiseReduction;
    }

    public void setNoiseReduction(boolean noiseReduction) {
        this.noiseReduction = noiseReduction;
    }

    @Override
    public String toString() {
        // String concatenation prints the flag as true or false and any null string as null, under
        // the label Event10006Info{.
        return "Event10006Info{" + "noiseReduction=" + noiseReduction + ", resultDetail='" + resultDetail
            + '\'' + ", interfaceType='" + interfaceType + '\'' + '}';
    }
}
