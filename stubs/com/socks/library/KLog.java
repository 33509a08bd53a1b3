/*
 * Replacement for KLog (com.socks.library.KLog, an Android logcat helper that no registry serves
 * here), with only the member the app calls: e(msg) logs at error level, tagged with the calling
 * class's simple name and prefixed with the calling file, line and method, as the library does.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {
    private KLog() {
    }

    public static void e(Object msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        String tag = className.substring(className.lastIndexOf('.') + 1);
        Log.e(tag, "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#"
                + caller.getMethodName() + " ] " + msg);
    }
}
