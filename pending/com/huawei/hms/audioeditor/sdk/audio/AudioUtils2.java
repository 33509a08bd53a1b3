/*
 * Static helpers for the audio code: starting StringBuilders for log text, joining parts through
 * PathJoiner, wrapping a message and type in a MaterialsException for a cloud callback, and
 * logging an error.
 */
package com.huawei.hms.audioeditor.sdk.audio;

import com.huawei.hms.audioeditor.sdk.materials.network.CloudCallBackListener;
import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import app.text.PathJoiner;

public class AudioUtils2 {
    public static StringBuilder createBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder appendSegment(StringBuilder stringBuilder, String str, char
        ch, String str2) {
        PathJoiner.appendParts(stringBuilder, str, ch, str2);
        return stringBuilder;
    }

    public static void reportError(String msg, int type, CloudCallBackListener callBack) {
        callBack.onError(new MaterialsException(msg, type));
    }

    public static void logError(String msg, int type, String tag) {
        // The type is appended straight after the message with no separator, so "fail" with 3 logs
        // as "fail3".
        SmartLog.e(tag, msg + type);
    }
}
