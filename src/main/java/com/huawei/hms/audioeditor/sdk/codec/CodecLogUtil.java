/*
 * Logging helpers: one creates a StringBuilder so callers can chain appends, and the other adds an
 * IOException's message to a builder and logs the result as an error under the given tag.
 */
package com.huawei.hms.audioeditor.sdk.codec;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;


import java.io.IOException;

public class CodecLogUtil {

    public static StringBuilder createLogBuilder(String message){
        return new StringBuilder(message);
    }

    public static void logIoException(IOException exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        SmartLog.e(tag, builder.toString());
    }
}
