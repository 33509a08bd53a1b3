/*
 * Helpers for log text: newBuilder starts a StringBuilder, appendTo adds two strings with a
 * separator between them, and logError appends an exception message and logs the result at error
 * level.
 */
package com.huawei.hms.audioeditor.sdk.network;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.IOException;

/**
 * This class provides common methods for writing logs.
 */
public class LogUtils {
    public static StringBuilder newBuilder(String p) {
        return new StringBuilder(p);
    }

    public static StringBuilder appendTo(StringBuilder builder, String p, char separator, String src) {
        builder.append(p).append(separator).append(src);
        return builder;
    }

    /**
     * The caller's builder is changed. The message is appended with no separator.
     */
    public static void logError(IOException e, StringBuilder builder, String TAG) {
        builder.append(e.getMessage());
        String e2 = builder.toString();
        SmartLog.e(TAG, e2);
    }

}
