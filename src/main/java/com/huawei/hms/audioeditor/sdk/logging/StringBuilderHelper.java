package com.huawei.hms.audioeditor.sdk.logging;

/**
 * Gets the string builder.
 */
public class StringBuilderHelper {
    /**
     * Creates a string builder.
     *
     * @param msg Message.
     * @return StringBuilder
     */
    public static StringBuilder createStringBuilder(String msg) {
        return new StringBuilder(msg);
    }
}
