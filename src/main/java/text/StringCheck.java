/*
 * Wraps Kotlin's StringsKt text functions as static Java calls with no shared state, so they can
 * be called in any order. Nine of the three-argument methods, whatever their names, return
 * StringsKt.equals on the two whole strings; startsWith tests a prefix and replace swaps every
 * match.
 */
package text;

import kotlin.text.StringsKt;

/**
 * The string comparisons behind the login and VIP checks ("LoginSatus" against "UserIsVip") and
 * the size texts, as Kotlin's text functions do them: a null compares equal only to null.
 */
public final class StringCheck {
    private StringCheck() {
    }

    /**
     * Compares the two strings whole, as the eight other equality methods do: contains("abcd",
     * "bc", false) is false, while contains("vip", "VIP", true) is true.
     */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matchStatus(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matchesOrDefault(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isVip(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isFlagSet(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsOrDefault(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /**
     * Same whole-string comparison of text with other as the methods above.
     */
    public static boolean isEmptyText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /**
     * With ignoreCase true, startsWith("VIP-1", "vip", true) is true; with false the case must
     * match exactly.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Every oldValue in text replaced by newValue: replace("1080*1920", "*", ":"). */
    public static String replace(String text, String oldValue, String newValue) {
        // The false argument makes the match case-sensitive, so replace("1080x1920", "X", ":")
        // returns the text unchanged.
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
