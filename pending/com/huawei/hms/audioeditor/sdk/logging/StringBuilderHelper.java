package com.huawei.hms.audioeditor.sdk.logging;

import text.StringBuilderFactory;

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
        // All building is delegated to the factory, so this helper adds no behaviour of its own.
        return StringBuilderFactory.createStringBuilder(msg);
    }
}
