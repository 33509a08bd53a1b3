package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the QQ open SDK's system helpers (SystemUtils), under the name the code uses: app
 * name, installed packages and the installed QQ version.
 */
public final class SdkUtils {

    public static void init() {
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares the installed QQ's version with the given one; -1 when QQ is not installed. */
    public static int compareQQVersion(Context context, String version) {
        PackageInfo info = getPackageInfo(context, "com.tencent.mobileqq");
        if (info == null || info.versionName == null) {
            return -1;
        }
        String[] have = info.versionName.split("\\.");
        String[] want = version.split("\\.");
        for (int i = 0; i < Math.max(have.length, want.length); i++) {
            int a = i < have.length ? parse(have[i]) : 0;
            int b = i < want.length ? parse(want[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
