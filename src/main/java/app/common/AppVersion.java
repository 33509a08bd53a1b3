/*
 * Reads this app's own versionCode and versionName from the PackageManager, falling back to 0 and
 * an empty string when the package lookup throws NameNotFoundException.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {
    public static int getVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName makes this check throw a NullPointerException, which the catch
            // below does not handle, so callers never receive null.
            Intrinsics.checkNotNullExpressionValue(versionName, "info.versionName");
            return versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            return "";
        }
    }
}
