package com.huawei.hms.audioeditor.sdk.util;

import android.util.Log;

/**
 * Stand-in for the Huawei audio editor SDK's log (com.huawei.hms.audioeditor.sdk.util.SmartLog):
 * writes to the platform log.
 */
public final class SmartLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
