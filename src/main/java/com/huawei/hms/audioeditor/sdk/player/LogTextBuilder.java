/*
 * Starts a fresh StringBuilder for each log message built with append.
 */
package com.huawei.hms.audioeditor.sdk.player;

public class LogTextBuilder {
    public static StringBuilder append(String str) {
        return new StringBuilder(str);
    }
}
