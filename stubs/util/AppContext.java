package util;

import android.content.Context;

/**
 * Stand-in for the QQ open SDK's global context holder (Global), under the name the code uses.
 */
public final class AppContext {

    public static Context context;

    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
