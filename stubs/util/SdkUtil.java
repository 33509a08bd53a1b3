package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the QQ open SDK's helpers (Util), under the name the code uses: text, URL and path
 * checks, versions of installed packages, and the file copy the share code needs.
 */
public final class SdkUtil {

    public static String appVersion;
    public static String qqVersion;

    /** Reads the version name of a package: QQ's into qqVersion, any other into appVersion. */
    public static void loadVersion(Context context, String packageName) {
        PackageInfo info = SdkUtils.getPackageInfo(context, packageName);
        String version = info == null ? null : info.versionName;
        if ("com.tencent.mobileqq".equals(packageName)) {
            qqVersion = version;
        } else {
            appVersion = version;
        }
    }

    public static JSONObject parseJson(String text) throws JSONException {
        return new JSONObject(text);
    }

    public static boolean isTextEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNetUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    public static boolean isLocalPath(String path) {
        return path != null && new File(path).exists();
    }

    public static String truncate(String text, int length) {
        return text.length() > length ? text.substring(0, length) : text;
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isQQVersionAtLeast(Context context, String version) {
        return SdkUtils.compareQQVersion(context, version) >= 0;
    }

    public static boolean isAppSpecificDir(String path) {
        Context context = AppContext.context;
        if (context == null || path == null) {
            return false;
        }
        File external = context.getExternalFilesDir(null);
        return path.startsWith(context.getFilesDir().getParent())
                || (external != null && path.startsWith(external.getParent()));
    }

    public static boolean hasSdPermission() {
        Context context = AppContext.context;
        return context != null
                && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static Uri getMediaUri(Context context, String appId, String path) {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    /** The report fields that go with a share intent, in the SDK's order. */
    public static Bundle buildBundle(String openId, String reportType, String actType, String via,
                                     String appId, String result, String type, String loginStatus,
                                     String needUserAuth, String toUin, String toType) {
        Bundle bundle = new Bundle();
        bundle.putString("openid", openId);
        bundle.putString("report_type", reportType);
        bundle.putString("act_type", actType);
        bundle.putString("via", via);
        bundle.putString("app_id", appId);
        bundle.putString("result", result);
        bundle.putString("type", type);
        bundle.putString("login_status", loginStatus);
        bundle.putString("need_user_auth", needUserAuth);
        bundle.putString("to_uin", toUin);
        bundle.putString("to_type", toType);
        return bundle;
    }
}
