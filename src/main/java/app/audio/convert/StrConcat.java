/*
 * Static helpers used by the audio handlers. They cover string joins, a count-label setter, the
 * argument check behind the no-op item callbacks, and lookups between an index 1..10, a log level
 * name and a numeric code. Each lookup is a chain of equality tests that returns on the first
 * match.
 */
package app.audio.convert;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StrConcat {

    /**
     * Appends in order with no separators, e.g. ("a", 3, "-", 4) gives "a3-4".
     */
    public static String concatWithInts(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Changes the caller's builder as well as returning its whole contents, e.g. a builder holding
     * "x" with 5 and 'k' is left holding "x5k".
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void setCountText(int count, String suffix, TextView view) {
        // Joins an int and a String, so 3 and " items" show "3 items".
        view.setText(count + suffix);
    }

    public static void verifyAdapterAndView(Number position, BaseQuickAdapter adapter, String adapterName,
                                            View view, String viewName) {
        // The intValue() call makes a null position fail here first; its result is discarded.
        position.intValue();
        // The name strings go into the exception message when the adapter or view is null.
        Intrinsics.checkNotNullParameter(adapter, adapterName);
        Intrinsics.checkNotNullParameter(view, viewName);
    }

    /** Returns the FFmpeg log level constant name for the index 1..10. */
    public static String logLevelName(int level) {
        // Indexes outside 1..10 return the four-letter text "null", not a null reference.
        if (level == 1) {
            return "AV_LOG_STDERR";
        }
        if (level == 2) {
            return "AV_LOG_QUIET";
        }
        if (level == 3) {
            return "AV_LOG_PANIC";
        }
        if (level == 4) {
            return "AV_LOG_FATAL";
        }
        if (level == 5) {
            return "AV_LOG_ERROR";
        }
        if (level == 6) {
            return "AV_LOG_WARNING";
        }
        if (level == 7) {
            return "AV_LOG_INFO";
        }
        if (level == 8) {
            return "AV_LOG_VERBOSE";
        }
        if (level == 9) {
            return "AV_LOG_DEBUG";
        }
        if (level == 10) {
            return "AV_LOG_TRACE";
        }
        return "null";
    }

    /** Maps the index 1..10 back to its code (-16 to 56 in steps of 8). */
    public static int indexToCode(int index) {
        // Each index step adds 8 to the code, e.g. 4 gives 8 and 10 gives 56. Any other index
        // reaches throw null, which raises a NullPointerException.
        if (index == 1) {
            return -16;
        }
        if (index == 2) {
            return -8;
        }
        if (index == 3) {
            return 0;
        }
        if (index == 4) {
            return 8;
        }
        if (index == 5) {
            return 16;
        }
        if (index == 6) {
            return 24;
        }
        if (index == 7) {
            return 32;
        }
        if (index == 8) {
            return 40;
        }
        if (index == 9) {
            return 48;
        }
        if (index != 10) {
            throw null;
        }
        return 56;
    }

    /** Maps a code (-16 to 48 in steps of 8) to its index 1..9; anything else gives 10. */
    public static int codeToIndex(int code) {
        // For codes -16..56 in steps of 8, indexToCode(codeToIndex(c)) gives back c; an unlisted
        // code such as 7 comes back from that round trip as 56.
        if (code == -16) {
            return 1;
        }
        if (code == -8) {
            return 2;
        }
        if (code == 0) {
            return 3;
        }
        if (code == 8) {
            return 4;
        }
        if (code == 16) {
            return 5;
        }
        if (code == 24) {
            return 6;
        }
        if (code == 32) {
            return 7;
        }
        if (code == 40) {
            return 8;
        }
        if (code == 48) {
            return 9;
        }
        return 10;
    }

    public static void verifyDataSource(int first, int second, Class type) {
        throw null;
    }

    public static void unreachable(Object value) {
        throw null;
    }

    public static int hashScaled(String text, int offset, int factor) {
        // Computed in int arithmetic, so large results wrap around; e.g. "a" has hashCode 97, and
        // offset 3 with factor 2 gives 200.
        return (text.hashCode() + offset) * factor;
    }
}
