/*
 * Static helpers used across the screens: string concatenation, a substring step tied to a Kotlin
 * null-check message, logging paired with counter updates through MmkvStore, soft keyboard
 * control, and small code-to-name mappings. Many methods are thin aliases that forward unchanged
 * to one implementation, such as substringBetween, singletonList, appendIntAndString, logAndSave,
 * logTwice and recordShare, so they behave exactly like their targets. The counter helpers read
 * one key, add a delta, and may write the result under a different key.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingActivity;

import kotlin.collections.CollectionsKt;
import app.common.MmkvStore;
import media.MediaComparator;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class CommonUtils {
    /**
     * Because the target is a set, duplicate values collapse, and the caller cannot tell which of
     * the four were new.
     */
    public static void addAllToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    /**
     * Returns true for directories as well as files.
     */
    public static boolean fileExists(String str) {
        return new File(str).exists();
    }

    /**
     * Resolves the color resource through Context.getColor, then returns the activity's binding so
     * the caller can keep using it.
     */
    public static ViewBinding applyTextColor(BaseBindingActivity<?> taskCenterActivity, int i, TextView textView) {
        textView.setTextColor(taskCenterActivity.getColor(i));
        return taskCenterActivity.getBinding();
    }

    /**
     * i counts from the end: 1 gives the last element, and 0 or a value above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    public static Object getFromEndOfList(List list, int i) {
        return list.get(list.size() - i);
    }

    /**
     * Returns the characters from i + i2 inclusive to i3 exclusive; str2 is only the message used
     * if the result were null. Requires i + i2 <= i3 <= length. Example: (11, 1,
     * "/sdcard/out/song.mp3", 16, msg) returns "song".
     */
    public static String substringBetween(int i, int i2, String str, int i3, String str2) {
        String substring = str.substring(i + i2, i3);
        Intrinsics.checkNotNullExpressionValue(substring, str2);
        return substring;
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * StringBuilder.append(Object) uses String.valueOf, so a null uri or type is written as
     * "null".
     */
    public static String concatUri(String str, Uri uri) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatType(String str, Type type) {
        return new StringBuilder(str).append(type).toString();
    }

    /**
     * Mutates the caller's builder, and the returned string includes any text it already held.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so more can be appended; ("w=", 3, ", h=", 4, "")
     * builds "w=3, h=4".
     */
    public static StringBuilder buildString(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Builds a mutable list, which callers may grow later.
     */
    public static ArrayList singletonList(String str) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(str);
        return arrayList;
    }

    /**
     * Builds an insertion-ordered mutable map holding one entry.
     */
    public static LinkedHashMap singletonMap(String str, String str2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(str, str2);
        return linkedHashMap;
    }

    /**
     * Sorts in place; MediaComparator receives i unchanged.
     */
    public static void sortByIndex(int i, ArrayList arrayList) {
        // Kotlin sortWith on a mutable list is stable, so elements the comparator treats as equal
        // keep their order.
        CollectionsKt.sortWith(arrayList, new MediaComparator(i));
    }

    /**
     * The logged value i and the stored value i2 are independent, so what is logged need not be
     * what is saved.
     */
    public static void logAndSave(String str, int i, String str2, int i2, String str3) {
        Log.i(str2, new StringBuilder(str).append(i).toString());
        MmkvStore.putInt(i2, str3);
    }

    public static void logTwice(String str, int i, String str2, String str3, int i2, String str4) {
        Log.i(str2, new StringBuilder(str).append(i).toString());
        Log.i(str4, new StringBuilder(str3).append(i2).toString());
    }

    /**
     * Logs the exception's toString only, not its stack trace.
     */
    public static void logError(String str, Exception exc, String str2) {
        Log.e(str2, new StringBuilder(str).append(exc).toString());
    }

    /**
     * str2 is the parameter name reported if str is null. The count under str3 plus i is written
     * under str4, and a null read throws; for example, a stored 5 with i = 1 writes 6.
     */
    public static void incrementCounter(String str, String str2, String str3, int i, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        Integer current = MmkvStore.getInt(str3);
        Intrinsics.checkNotNull(current);
        MmkvStore.putInt(current.intValue() + i, str4);
    }

    /**
     * The debug log shows the whole builder content, not just str.
     */
    public static void appendAndLogDebug(StringBuilder sb, String str, String str2) {
        sb.append(str);
        Log.d(str2, sb.toString());
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String getStateName(int i) {
        // Any code other than 1 to 3 yields the literal text "null".
        return i == 1 ? "NONE" : i == 2 ? "ADDING" : i == 3 ? "REMOVING" : "null";
    }

    public static String getDirectionName(int i) {
        return i == 1 ? "LEFT" : i == 2 ? "RIGHT" : "null";
    }

    /**
     * Maps 1..5 to 0..4; for any other value, throw null raises NullPointerException.
     */
    public static long indexToCode(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i == 5) {
            return 4L;
        }
        throw null;
    }

    public static char charAtSum(int i, int i2, int i3, CharSequence charSource) {
        // Reads the character at the sum of the three offsets; (2, 3, 1) reads index 6.
        return charSource.charAt(i + i2 + i3);
    }

    public static float lerp(float f, float f2, float f3, float f4) {
        // Computes (f - f2) * f3 + f4; for example, (5, 1, 2, 10) gives 18.
        return (f - f2) * f3 + f4;
    }

    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so the result is (i2 + i) * i3, with int overflow
        // wrapping; (2, 3, 31) gives 155.
        return (i2 + Integer.hashCode(i)) * i3;
    }

    public static Iterator serviceIterator() {
        // Yields exactly one AndroidDispatcherFactory; any failure is rethrown as
        // ServiceConfigurationError with the original cause kept.
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * This method and the aliases below forward their arguments unchanged to the method they wrap.
     */
    public static String substring(int i, int i2, String str, int i3, String str2) {
        return substringBetween(i, i2, str, i3, str2);
    }

    public static String checkedSubstring(int i, int i2, String str, int i3, String str2) {
        return substringBetween(i, i2, str, i3, str2);
    }

    public static String substringChecked(int i, int i2, String str, int i3, String str2) {
        return substringBetween(i, i2, str, i3, str2);
    }

    public static ArrayList arrayListOf(String str) {
        return singletonList(str);
    }

    public static ArrayList newArrayList(String str) {
        return singletonList(str);
    }

    public static String appendAndBuild(StringBuilder sb, int i, String str) {
        return appendIntAndString(sb, i, str);
    }

    public static String concat(StringBuilder sb, int i, String str) {
        return appendIntAndString(sb, i, str);
    }

    public static String concatIntAndString(StringBuilder sb, int i, String str) {
        return appendIntAndString(sb, i, str);
    }

    public static String appendInt(StringBuilder sb, int i, String str) {
        return appendIntAndString(sb, i, str);
    }

    public static void addAll(List list, String... strs) {
        // Arrays.asList gives a fixed-size view, and addAll copies its elements into list; a null
        // array throws.
        list.addAll(Arrays.asList(strs));
    }

    public static String appendToString(StringBuilder sb, String... strs) {
        // Appends in argument order; with no arguments it just returns the builder's current
        // content.
        for (String str : strs) {
            sb.append(str);
        }
        return sb.toString();
    }

    public static String appendAndToString(StringBuilder sb, String... strs) {
        return appendToString(sb, strs);
    }

    public static void appendAndLog(StringBuilder sb, String str, String str2) {
        appendAndLogDebug(sb, str, str2);
    }

    public static void logAndSaveInt(String str, int i, String str2, int i2, String str3) {
        logAndSave(str, i, str2, i2, str3);
    }

    public static void logAndStore(String str, int i, String str2, int i2, String str3) {
        logAndSave(str, i, str2, i2, str3);
    }

    public static void logPair(String str, int i, String str2, String str3, int i2, String str4) {
        logTwice(str, i, str2, str3, i2, str4);
    }

    public static void logLabeledInts(String str, int i, String str2, String str3, int i2, String str4) {
        logTwice(str, i, str2, str3, i2, str4);
    }

    public static void logCodes(String str, int i, String str2, String str3, int i2, String str4) {
        logTwice(str, i, str2, str3, i2, str4);
    }

    /** A share that went through: the count under str3 plus i is stored under str4. */
    public static void recordShare(Object obj, String str, String str2, int i, String str3) {
        Intrinsics.checkNotNullParameter(obj, str);
        Integer current = MmkvStore.getInt(str2);
        Intrinsics.checkNotNull(current);
        MmkvStore.putInt(current.intValue() + i, str3);
    }

    public static void saveShareType(Object obj, String str, String str2, int i, String str3) {
        recordShare(obj, str, str2, i, str3);
    }

    public static void logChecked(Object obj, String str, String str2, int i, String str3) {
        recordShare(obj, str, str2, i, str3);
    }

    /** A finished QQ share: logged, then counted as in recordShare. */
    public static void checkLogAndPutInt(Object obj, String str, String str2, String str3, String str4, int i, String str5) {
        // obj is checked before logging, so a null target never writes the log line; recordShare
        // then checks it again.
        Intrinsics.checkNotNullParameter(obj, str);
        Log.i(str2, str3);
        recordShare(obj, str, str4, i, str5);
    }

    /** The allowed count under str plus i stored under str2: putInt("MAX_TIMES", -1, tag). */
    public static void putInt(String str, int i, String str2) {
        // Example: a stored 3 with i = -1 writes 2 under str2; the write goes through putValue
        // rather than putInt.
        Integer limit = MmkvStore.getIntOrZero(str);
        Intrinsics.checkNotNull(limit);
        MmkvStore.putValue(limit.intValue() + i, str2);
    }

    /** Hides the soft keyboard the view is typing into. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        // Focus is requested first so the keyboard attaches to this view; SHOW_IMPLICIT asks for
        // the keyboard without forcing it.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static List loadMediaList(Context context) {
        // Delegates directly to CollectionUtils, with no caching here.
        return CollectionUtils.getMediaList(context);
    }
}
