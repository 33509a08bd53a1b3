/*
 * Static string helpers: nullToEmpty returns the text of s, or an empty string when s is null or
 * empty, built through a StringBuilder.
 */
package app.util2;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TextHelper {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");
    }

    public static String nullToEmpty(String s) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(s)) {
            builder.append(s);
        }
        return builder.toString();
    }
}
