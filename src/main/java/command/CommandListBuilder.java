/*
 * Static helpers shared by the screens, grouped in families where many methods forward to one
 * worker. addAll appends strings to an FFmpeg argument list, and concat and its aliases join two
 * strings. getPosition and its aliases check the adapter and view of a list click and unbox the
 * position. logResponse and its aliases log a share and pass its counter to CommonUtils. setLimit
 * and its aliases write a stored count plus a delta, and sortList and its aliases sort an
 * ArrayList by an order index. Each alias behaves exactly like its worker, so a change to a worker
 * reaches all of its callers.
 */
package command;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ActivityBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.MmkvStore;
import app.ui.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

/**
 * Builds FFmpeg argument lists and the small steps the screens repeat: the "." before a format,
 * the position of a clicked list item, the counters of free uses and of shares.
 */
public final class CommandListBuilder {
    /**
     * The private constructor means the class is only used through its static members.
     */
    private CommandListBuilder() {
    }

    /** Adds the arguments to the command list in order. */
    public static void addAll(List<String> args, String... items) {
        // Items are added in the order given; a call with no items adds nothing.
        for (String item : items) {
            args.add(item);
        }
    }

    /**
     * addArgs, addFour and addItems only forward to addAll.
     */
    public static void addArgs(List<String> args, String... items) {
        addAll(args, items);
    }

    public static void addFour(List<String> args, String... items) {
        addAll(args, items);
    }

    public static void addItems(List<String> args, String... items) {
        addAll(args, items);
    }

    /** first + second: concat(".", "mp3") gives ".mp3". */
    public static String concat(String first, String second) {
        // Concatenation turns a null argument into the text null: concat(null, "mp3") gives
        // "nullmp3".
        return first + second;
    }

    /**
     * join, joinWith, concatWith, concatStrings, buildPrefix and buildSuffix all return first +
     * second, the same as concat.
     */
    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinWith(String first, String second) {
        return first + second;
    }

    public static String concatWith(String first, String second) {
        return first + second;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String buildPrefix(String first, String second) {
        return first + second;
    }

    public static String buildSuffix(String first, String second) {
        return first + second;
    }

    /** The clicked position of a list item click, once adapter and view are checked. */
    public static int getPosition(Number position, Object adapter, String adapterName, Object view, String viewName) {
        // checkNotNullParameter throws an exception naming adapterName when adapter is null, and
        // the next line does the same for view. position is unboxed without a check, so a null
        // position throws too.
        Intrinsics.checkNotNullParameter(adapter, adapterName);
        Intrinsics.checkNotNullParameter(view, viewName);
        return position.intValue();
    }

    /**
     * These nine methods differ only in name, and each returns getPosition's result.
     */
    public static int checkParamsAndGetInt(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int checkPosition(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int checkedIntValue(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int checkedPosition(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int intValueCheckingArgs(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int toPosition(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int unboxInt(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int verifyAdapterAndView(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    public static int verifyAndGetPosition(Number position, Object adapter, String adapterName, Object view, String viewName) {
        return getPosition(position, adapter, adapterName, view, viewName);
    }

    /**
     * A finished QQ share: logs it and adds delta to the count stored under countKey, writing it
     * under storeKey.
     */
    public static void logResponse(Object response, String responseName, String tag, String message,
                                   String countKey, int delta, String storeKey) {
        // This throws before anything is logged, so a null response is never counted.
        Intrinsics.checkNotNullParameter(response, responseName);
        Log.i(tag, message);
        // message is passed as both of the first two arguments.
        CommonUtils.incrementCounter(message, message, countKey, delta, storeKey);
    }

    /**
     * logEvent, logShareComplete, logShareEvent and logShareResult only forward to logResponse.
     */
    public static void logEvent(Object response, String responseName, String tag, String message,
                                String countKey, int delta, String storeKey) {
        logResponse(response, responseName, tag, message, countKey, delta, storeKey);
    }

    public static void logShareComplete(Object response, String responseName, String tag, String message,
                                        String countKey, int delta, String storeKey) {
        logResponse(response, responseName, tag, message, countKey, delta, storeKey);
    }

    public static void logShareEvent(Object response, String responseName, String tag, String message,
                                     String countKey, int delta, String storeKey) {
        logResponse(response, responseName, tag, message, countKey, delta, storeKey);
    }

    public static void logShareResult(Object response, String responseName, String tag, String message,
                                      String countKey, int delta, String storeKey) {
        logResponse(response, responseName, tag, message, countKey, delta, storeKey);
    }

    public static void notifyError(int code, String message, String detail, ShareListener listener) {
        // Wraps code, message and detail in a ShareError for the listener; a null listener throws
        // here.
        listener.onError(new ShareError(code, message, detail));
    }

    /**
     * Stores the allowed count under limitKey plus delta as the used count of tag: with
     * ("MAX_TIMES", -1, tag) one more free run of tag is left.
     */
    public static void setLimit(String limitKey, int delta, String tag) {
        // Reads the int stored under limitKey; checkNotNull throws if that read comes back null.
        Integer limit = MmkvStore.getIntOrZero(limitKey);
        Intrinsics.checkNotNull(limit);
        // With 3 stored under limitKey and a delta of -1, the value 2 is written with tag as its
        // key; the value under limitKey itself is left as it was.
        MmkvStore.putValue(limit.intValue() + delta, tag);
    }

    /**
     * The eight methods from putIntForKeys to setCounter only forward to setLimit.
     */
    public static void putIntForKeys(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void putTimes(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void record(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void resetCounter(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void resetTimes(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void saveInt(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void saveValue(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    public static void setCounter(String limitKey, int delta, String tag) {
        setLimit(limitKey, delta, tag);
    }

    /** Sorts the list in place by the order with this index. */
    public static void sortList(int order, List list) {
        // The raw cast needs an ArrayList: any other List throws ClassCastException here.
        CommonUtils.sortByIndex(order, (ArrayList) list);
    }

    /**
     * sortItems, reorder and orderList only forward to sortList.
     */
    public static void sortItems(int order, List list) {
        sortList(order, list);
    }

    public static void reorder(int order, List list) {
        sortList(order, list);
    }

    public static void orderList(int order, List list) {
        sortList(order, list);
    }

    /** Gives view the drawable with this id as background and hands back the screen's binding. */
    public static <A extends Activity & ActivityBinding<?>> ViewBinding applyBackground(A activity, int drawableId, View view) {
        // getDrawable throws Resources.NotFoundException for an unknown id.
        view.setBackground(activity.getDrawable(drawableId));
        // The binding comes from the ActivityBinding side of the bound type, so only an activity
        // that also implements ActivityBinding can call this method.
        return activity.getBinding();
    }
}
