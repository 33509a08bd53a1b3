package com.huawei.hms.audioeditor.sdk.hianalytics.impl;

import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventNoiseReductionInfo;

/**
 * Stand-in for the Huawei audio editor SDK's usage report of a noise reduction run. There is no
 * analytics service here: nothing is sent.
 */
public final class HianalyticsEventNoiseReduction {

    /**
     * Does nothing with any arguments, null included.
     */
    public static void postEvent(EventNoiseReductionInfo info, String sessionId, String mode) {
    }
}
