/*
 * String helpers: a null-or-empty test and a polynomial hash.
 */
package util;

import java.util.regex.Pattern;

public final class StringUtils2 {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isEmpty(String str) {
        return null == str || str.length() <= 0;
    }


    /**
     * 哈希函数
     */
    public static int hash(String value) {
        int h = 0;
        int len = value.length();
        if ( len > 0) {
            char val[] = value.toCharArray();
            for (int i = 0; i < val.length; i++) {
                // Same formula as String.hashCode, with silent int overflow. For example, "ab"
                // gives 31*97 + 98 = 3105, and "" gives 0. A null value throws on length().
                h = 31 * h + val[i];
            }
        }
        return h;
    }


}
