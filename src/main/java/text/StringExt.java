package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The string searches the tools run on paths and names, as Kotlin's text functions do them with
 * their defaults (the trailing int the callers pass is that defaults mask).
 */
public final class StringExt {
    private StringExt() {
    }

    /** Last index of str in text, or -1: lastIndexOf(path, "/", 6). */
    public static int lastIndexOf(CharSequence text, String str, int defaults) {
        // defaults is ignored. The search runs backward from the last character and is
        // case-sensitive: ("/a/b.mp4", "/") gives 2.
        return StringsKt.lastIndexOf(text, str, text.length() - 1, false);
    }

    /** First index of str in text, or -1. */
    public static int indexOf(CharSequence text, String str, int defaults) {
        // defaults is ignored. The search starts at index 0.
        return StringsKt.indexOf(text, str, 0, false);
    }

    public static int indexOf$default(CharSequence text, String str, int defaults) {
        return indexOf(text, str, defaults);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Case-sensitive, as is containsText.
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** The parts of text between the delimiters, all of them: split("1080*1920", {"*"}, 2, 2). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        // limit and defaults are ignored, and 0 means no limit. "1080*1920" gives [1080, 1920],
        // and "a*b*c" gives three parts even with limit 2.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
