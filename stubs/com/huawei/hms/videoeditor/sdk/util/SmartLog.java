package com.huawei.hms.videoeditor.sdk.util;

import android.util.Log;

/**
 * Stand-in for the Huawei video editor SDK's logger (com.huawei.hms.videoeditor.sdk.util.SmartLog):
 * writes to the platform log.
 */
public final class SmartLog {

    private SmartLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
