/*
 * Connects an app to the QQ app for login and share results and for Qzone sharing. The constructor
 * sets the shared AppContext.context and fills ReportManager's app and QQ-install fields, so it
 * runs before the static helpers and share methods that read them. handleActivityResult sends
 * returned Intent data to a ShareListener picked through UiListenerManager. shareToQzone2 checks a
 * Bundle and rewrites its title, summary, appName and imageUrl in place. Depending on the
 * installed QQ version, it then launches a mqqapi URI for request code 11104, shows a ShareDialog,
 * or passes the bundle to QQShare. The instance methods read or clear the TokenStore held by
 * qqAuth.
 */
package tencent.openapi;

import app.text.PathJoiner;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import app.audio.convert.StrConcat;

import report.ReportItem;
import report.ReportManager;
import report.ReportStat;

import log.SdkLog;

import com.brameza.formatconver.base.BaseApplication;

import util.AppContext;
import util.DeviceInfo;
import util.SdkUtil;
import util.SdkUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import command.CommandListBuilder;

import org.json.JSONException;
import org.json.JSONObject;


import checks.ListUtils;

import auth.AuthClient;
import auth.TokenStore;

import common.ActivityLauncher;
import common.Constants;
import common.UiListenerManager;

import share.QQShare;
import share.QzoneShare;

import dialog.ShareDialog;

/**
 * Holds one AuthClient per instance, with mostly static entry points; checkAppId compares against
 * sInstance, so those helpers depend on the instance it points to.
 */
public final class ShareResultHandler {
    /**
     * Instance that checkAppId compares app ids against; while it is null, checkAppId returns null
     * for every id.
     */
    public static ShareResultHandler sInstance;
    /**
     * Owns the TokenStore whose appId, openId and session each share and logout call reads or
     * clears.
     */
    public final AuthClient qqAuth;
    /**
     * Set by setIsPermissionGranted: true only when a non-blank device model was found, false
     * otherwise.
     */
    public static boolean isPermissionGranted;

    // Reports an SDK call; the optional arguments are key/value pairs joined as "key:value|key:value"
    public static void reportEvent(String event, Object... kvs) {
        String msg = "";
        // Pairs are joined only for a non-zero even count, so reportEvent("e", "a", 1, "b", 2)
        // reports "a:1|b:2", while a lone or odd set such as ("e", "a") reports an empty message.
        if (kvs.length != 0 && kvs.length % 2 == 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < kvs.length; i += 2) {
                // Adds the separator before every pair except the first, so there is no trailing
                // '|'.
                if (i > 0) sb.append('|');
                sb.append(kvs[i]).append(':').append(kvs[i + 1]);
            }
            msg = sb.toString();
        }
        ReportManager.getInstance().report(event, msg, "");
    }

    /**
     * The order of steps matters: the application context is stored first because
     * AppContext.getPackageName and the later cleanup read the shared context.
     */
    public ShareResultHandler(BaseApplication baseApplication) {
        AppContext.context = baseApplication.getApplicationContext();
        // AUTH
        SdkLog.debug("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
        // AuthClient is built from the application and kept as qqAuth; each later token read goes
        // through its tokenStore.
        AuthClient authClient = new AuthClient(baseApplication);
        SdkLog.debug("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
        this.qqAuth = authClient;

        // These ReportManager fields are stamped onto every queued report below, so they must be
        // set before the queue is drained.
        ReportManager reportMngr = ReportManager.getInstance();
        SdkLog.debug("AttaReporter", "init");
        reportMngr.appId = "YOUR_APP_ID";
        reportMngr.appName = SdkUtils.getAppName(baseApplication);
        SdkUtil.loadVersion(baseApplication, AppContext.getPackageName());
        reportMngr.appVer = SdkUtil.appVersion;
        reportMngr.pkgName = AppContext.getPackageName();

        SdkUtils.init();
        // QQ counts as installed when package info for its package name is non-null, and this is
        // reported as the string "1" or "0".
        boolean isQQInstalled = (SdkUtils.getPackageInfo(baseApplication, "com.tencent.mobileqq")) != null;
        SdkLog.debug("openSDK_LOG.SystemUtils", "isQQInstalled " + isQQInstalled);
        reportMngr.qqInstall = isQQInstalled ? "1" : "0";
        SdkUtil.loadVersion(baseApplication, "com.tencent.mobileqq");
        reportMngr.qqVer = SdkUtil.qqVersion;

        // Drains reports queued before these fields were known: each item is removed from the
        // head, filled with the app fields and moved to the reports list, so pendingReports ends
        // up empty.
        while (!reportMngr.pendingReports.isEmpty()) {
            ReportItem item = (ReportItem) reportMngr.pendingReports.remove(0);
            HashMap kv = item.params;
            kv.put("appid", reportMngr.appId);
            kv.put("app_name", reportMngr.appName);
            kv.put("app_ver", reportMngr.appVer);
            kv.put("pkg_name", reportMngr.pkgName);
            kv.put("qq_install", reportMngr.qqInstall);
            kv.put("qq_ver", reportMngr.qqVer);
            kv.put("openid", reportMngr.openId);
            // Builds a combined key from the item's own time value; with time "123", appId "A" and
            // openId "O" it becomes "123_A_O". A null part is concatenated as the text "null".
            kv.put("time_appid_openid", (String) kv.get("time") + "_" + reportMngr.appId + "_" + reportMngr.openId);
            SdkLog.debug("AttaReporter", "fixDirtyData--------------------------" + item);
            reportMngr.reports.add(item);
        }

        Context _c = AppContext.context;
        if (_c == null) _c = null;
        // The report database is deleted on each construction, and only when a context was stored.
        if (_c != null) _c.deleteDatabase("sdk_report.db");

        // Device info is read once here; setIsPermissionGranted reinitialises the same holder
        // later.
        DeviceInfo.Holder.instance.init(baseApplication);
    }

    /**
     * Returns false as soon as one required activity is not declared for this package, checking
     * the auth activity before the assist activity. Any other Throwable is only logged, and the
     * check goes on as if the activity were present.
     */
    public static boolean checkManifestConfig(BaseApplication baseApplication) {
        try {
            ComponentName componentName = new ComponentName(baseApplication.getPackageName(), "com.tencent.tauth.AuthActivity");
            // getActivityInfo is used only for its NameNotFoundException; the returned info is
            // ignored.
            baseApplication.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.warn("openSDK_LOG.Tencent", "AndroidManifest.xml \u6ca1\u6709\u68c0\u6d4b\u5230com.tencent.tauth.AuthActivity" +
                    "\u6ca1\u6709\u5728AndroidManifest.xml\u4e2d\u68c0\u6d4b\u5230com.tencent.tauth.AuthActivity," +
                    "\u8bf7\u52a0\u4e0acom.tencent.tauth.AuthActivity,\u5e76\u914d\u7f6e" +
                    "<data android:scheme=\"tencentYOUR_APP_ID\" />," +
                    "\u8be6\u7ec6\u4fe1\u606f\u8bf7\u67e5\u770b\u5b98\u7f51\u6587\u6863.\n配置示例如下: \n" +
                    "<activity\n     android:name=\"com.tencent.tauth.AuthActivity\"\n" +
                    "     android:noHistory=\"true\"\n     android:launchMode=\"singleTask\">\n" +
                    "<intent-filter>\n    <action android:name=\"android.intent.action.VIEW\" />\n" +
                    "    <category android:name=\"android.intent.category.DEFAULT\" />\n" +
                    "    <category android:name=\"android.intent.category.BROWSABLE\" />\n" +
                    "    <data android:scheme=\"tencentYOUR_APP_ID\" />\n" +
                    "</intent-filter>\n</activity>");
            return false;
        } catch (Throwable th) {
            SdkLog.error("openSDK_LOG.Tencent", "checkManifestConfig exception", th);
        }

        // Reached only when the first activity was found or its lookup failed with some other
        // error.
        try {
            ComponentName componentName2 = new ComponentName(baseApplication.getPackageName(), "com.tencent.connect.common.AssistActivity");
            baseApplication.getPackageManager().getActivityInfo(componentName2, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e2) {
            SdkLog.warn("openSDK_LOG.Tencent", "AndroidManifest.xml \u6ca1\u6709\u68c0\u6d4b\u5230com.tencent.connect.common.AssistActivity\n" +
                    "\u6ca1\u6709\u5728AndroidManifest.xml\u4e2d\u68c0\u6d4b\u5230com.tencent.connect.common.AssistActivity," +
                    "\u8bf7\u52a0\u4e0acom.tencent.connect.common.AssistActivity,\u8be6\u7ec6\u4fe1\u606f" +
                    "\u8bf7\u67e5\u770b\u5b98\u7f51\u6587\u6863.\n\u914d\u7f6e\u793a\u4f8b\u5982\u4e0b: \n" +
                    "<activity\n     android:name=\"com.tencent.connect.common.AssistActivity\"\n" +
                    "     android:screenOrientation=\"behind\"\n" +
                    "     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n" +
                    "     android:configChanges=\"orientation|keyboardHidden\">\n</activity>");
            return false;
        } catch (Throwable th2) {
            SdkLog.error("openSDK_LOG.Tencent", "checkManifestConfig exception", th2);
        }

        // True means both lookups either succeeded or failed with something other than
        // NameNotFoundException.
        return true;
    }

    /**
     * Returns null when the id is empty, when there is no sInstance, or when it equals the
     * instance's app id; returns an empty string only for a non-empty id that differs. Each call
     * is reported first, and the method is synchronized on the class.
     */
    public static synchronized String checkAppId(String str) {
        reportEvent("getAuthorities", "appid", str);
        if (TextUtils.isEmpty(str)) {
            SdkLog.debug("openSDK_LOG.Tencent", "TextUtils.isEmpty(appId)");
            return null;
        }
        if (sInstance == null) {
            SdkLog.debug("openSDK_LOG.Tencent", "sInstance == null");
            return null;
        }
        // getAppId2 also logs and reports, so each comparison adds a second report event.
        return str.equals(sInstance.getAppId2()) ? null : "";
    }

    /**
     * A listener registered for requestCode in UiListenerManager wins over the one passed in. If
     * neither exists, the result is dropped after a warning. For the three request codes checked
     * below, a passed-in listener is still used after a warning.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, ShareListener listener) {
        SdkLog.debug("openSDK_LOG.Tencent",
                "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode + ", data = null ? " + (data == null) + ", listener = null ? " + (listener == null));

        reportEvent("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);

        UiListenerManager _uim = UiListenerManager.getInstance();

        SdkLog.debug("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        // getListener is looked up before the null check, so a caller may pass null when a
        // listener was registered, as shareToQzone2 does for code 11104.
        ShareListener registered = _uim.getListener(requestCode);
        if (registered != null) {
            listener = registered;
        } else if (listener == null) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
            return;
        } else if (requestCode == 11101) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
        } else if (requestCode == 11105) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
        } else if (requestCode == 11106) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
        }

        // -1 is Activity.RESULT_OK; every other result code, including a failed launch, reaches
        // the listener only as onCancel.
        if (resultCode == -1) {
            if (data == null) {
                String msg = "onActivityResult intent data is null.";
                CommandListBuilder.notifyError(-6, msg, msg, listener);
                return;
            }
            // The key_action extra picks how the rest of the Intent is read: login and unknown
            // actions use key_error_code and key_response, share-like actions use result and
            // response, and the common channel uses response and message.
            String action = data.getStringExtra("key_action");
            if ("action_login".equals(action)) {
                int errorCode = data.getIntExtra("key_error_code", 0);
                // A missing error code counts as 0, that is success. A success with no response
                // completes with an empty JSONObject instead of failing.
                if (errorCode == 0) {
                    String response = data.getStringExtra("key_response");
                    if (response != null) {
                        try {
                            // parseJson may throw JSONException, which becomes error -4 carrying
                            // the raw response text.
                            listener.onComplete(SdkUtil.parseJson(response));
                            return;
                        } catch (JSONException e) {
                            CommandListBuilder.notifyError(-4, "服务器返回数据格式有误!", response, listener);
                            SdkLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                            return;
                        }
                    } else {
                        SdkLog.info("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                        listener.onComplete(new JSONObject());
                        return;
                    }
                }
                SdkLog.warn("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
                // Non-zero codes are passed through unchanged, with the message and detail extras
                // as sent.
                CommandListBuilder.notifyError(errorCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail"), listener);
                return;
            } else if ("action_share".equals(action)
                    || "action_request_avatar".equals(action)
                    || "action_request_dynamic_avatar".equals(action)
                    || "action_request_set_emotion".equals(action)
                    || "guildOpen".equals(action)) {
                // For share-like actions the result string decides the callback. An unrecognised
                // result or a missing one returns without calling the listener.
                String result = data.getStringExtra("result");
                String response = data.getStringExtra("response");
                if ("cancel".equals(result)) {
                    listener.onCancel();
                    return;
                } else if ("error".equals(result)) {
                    listener.onError(new ShareError(-6, "unknown error", PathJoiner.defaultIfNull(response, "")));
                    return;
                } else if ("complete".equals(result)) {
                    try {
                        // A complete result with no response body is reported as {"ret": 0} so the
                        // listener still gets a JSON object.
                        listener.onComplete(new JSONObject((response == null) ? "{\"ret\": 0}" : response));
                        return;
                    } catch (JSONException e2) {
                        SdkLog.error("openSDK_LOG.UIListenerManager", "JSONException", e2);
                        listener.onError(new ShareError(-4, "json error", PathJoiner.defaultIfNull(response, "")));
                        return;
                    }
                } else {
                    return;
                }
            } else if ("action_common_channel".equals(action)) {
                // Like the login branch, but the payload is under "response" and the "message"
                // extra is copied into the parsed object before onComplete.
                int errorCode = data.getIntExtra("key_error_code", 0);
                if (errorCode == 0) {
                    String response = data.getStringExtra("response");
                    if (response != null) {
                        try {
                            String message = data.getStringExtra("message");
                            JSONObject json = SdkUtil.parseJson(response);
                            // JSONObject.put with a null message removes the key, so the result
                            // then has no "message" field.
                            json.put("message", message);
                            listener.onComplete(json);
                            return;
                        } catch (JSONException e3) {
                            CommandListBuilder.notifyError(-4, "服务器返回数据格式有误!", response, listener);
                            return;
                        }
                    } else {
                        listener.onComplete(new JSONObject());
                        return;
                    }
                }
                CommandListBuilder.notifyError(errorCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail"), listener);
                return;
            } else {
                // Any other action, including a null one, follows the login rules.
                int errorCode = data.getIntExtra("key_error_code", 0);
                if (errorCode == 0) {
                    String response = data.getStringExtra("key_response");
                    if (response != null) {
                        try {
                            listener.onComplete(SdkUtil.parseJson(response));
                            return;
                        } catch (JSONException e4) {
                            CommandListBuilder.notifyError(-4, "服务器返回数据格式有误!", response, listener);
                            return;
                        }
                    } else {
                        listener.onComplete(new JSONObject());
                        return;
                    }
                }
                CommandListBuilder.notifyError(errorCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail"), listener);
                return;
            }

        } else {
            listener.onCancel();
        }

    }

    /**
     * Re-reads device info, falls back to Build.MODEL when the cached model is null or empty, and
     * sets isPermissionGranted from whether the chosen model is non-blank. It then stores that
     * model in the holder and in the device_info_file preferences.
     */
    public static void setIsPermissionGranted() {
        SdkLog.debug("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");

        // Reinitialising first makes the holder's model current before the fallback choice below.
        DeviceInfo.Holder.instance.init(AppContext.context);
        String model = DeviceInfo.Holder.instance.model;
        if (model == null || model.isEmpty()) {
            model = Build.MODEL;
        }

        SdkLog.debug("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);

        // A whitespace-only model such as "  " counts as missing: the flag goes false and model
        // becomes null, which selects the clearing branch below.
        if (model != null && !model.trim().isEmpty()) {
            isPermissionGranted = true;
        } else {
            isPermissionGranted = false;
            SdkLog.warn("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
            model = null;
        }

        Context ctx = AppContext.context;
        if (ctx == null) ctx = null;

        SdkLog.debug("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = " + model);
        // Clearing sets the in-memory model to "" and removes the stored build_model key. commit
        // writes synchronously on the calling thread.
        if (model == null || model.trim().isEmpty()) {
            DeviceInfo.Holder.instance.model = "";
            if (null != ctx) {
                ctx.getSharedPreferences("device_info_file", 4)
                        .edit().remove("build_model").commit();
            }
        } else {
            // When model came from the holder, old equals it and nothing is written; only a model
            // taken from Build.MODEL, or one that differs, reaches the preference write.
            String old = DeviceInfo.Holder.instance.model;
            if (old != null && old.equals(model)) {
                SdkLog.debug("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
            } else {
                DeviceInfo.Holder.instance.model = model;
                if (null != ctx) {
                    ctx.getSharedPreferences("device_info_file", 4)
                            .edit().putString("build_model", DeviceInfo.Holder.instance.model)
                            .commit();
                    SdkLog.debug("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                }
            }
        }
    }

    /**
     * Reads the app id from the token store and also logs and reports it on each call.
     */
    public final String getAppId2() {
        String appId = qqAuth.tokenStore.appId;
        SdkLog.debug("openSDK_LOG.Tencent", "getAppId() appid =" + appId);
        ReportManager.getInstance().report("getAppId", "", appId);
        return appId;
    }

    /**
     * Clears the session and openId in memory first, then removes the token and openId keys for
     * the current app id from the shared preferences.
     */
    public final void logout2() {
        SdkLog.debug("openSDK_LOG.Tencent", "logout()");
        reportEvent("logout");
        // The expiry is passed as the string "0" together with a null token.
        qqAuth.tokenStore.setSession(null, "0");
        qqAuth.tokenStore.setOpenId(null);
        String appId = qqAuth.tokenStore.appId;
        // Key names come from TokenStore using the app id, so a session stored under another app
        // id is left in place.
        SharedPreferences.Editor editor = TokenStore.getPrefs().edit();
        editor.remove(TokenStore.tokenKey(appId));
        editor.remove(TokenStore.tokenKey(appId));
        editor.remove(TokenStore.openIdKey(appId));
        // apply writes asynchronously, so the keys may still be on disk briefly after this
        // returns.
        editor.apply();
        SdkLog.debug("QQToken", "removeSession sucess");
    }

    /**
     * Reports the call and delegates all checks and launching to a new QQShare bound to this
     * instance's token store.
     */
    public final void shareToQQ2(FragmentActivity context, Bundle bundle, ShareListener listener) {
        SdkLog.debug("openSDK_LOG.Tencent", "shareToQQ()");
        reportEvent("shareToQQ");
        // TextUtils.isEmpty(null) is true, so onWarning runs on each call before the share starts.
        if (TextUtils.isEmpty(null)) {
            listener.onWarning();
        }
        QQShare qqShare = new QQShare(qqAuth.tokenStore);
        qqShare.share(context, bundle, listener);
    }

    /**
     * Checks the Bundle step by step, and each failure ends in a CommandListBuilder.notifyError
     * callback. On success it rewrites the bundle and picks the launch path by QQ version.
     * Validation errors reached after the targetUrl check do not return early; they simply skip
     * the final else branch.
     */
    public final void shareToQzone2(FragmentActivity context, Bundle bundle, ShareListener listener) {
        SdkLog.debug("openSDK_LOG.Tencent", "shareToQzone()");
        reportEvent("shareToQzone");
        TokenStore tokenStore = qqAuth.tokenStore;
        QzoneShare qzoneShare = new QzoneShare(tokenStore);

        ArrayList<String> imageList = null;
        String appName = null;
        SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() -- start");
        // When checkListener returns true, the method does nothing further, and no callback is
        // made from here.
        if (!ListUtils.checkListener("openSDK_LOG.QzoneShare", listener)) {
            String title = bundle.getString("title");
            String summary = bundle.getString("summary");
            String targetUrl = bundle.getString("targetUrl");
            String miniAppId = bundle.getString("mini_program_appid");
            String miniPath = bundle.getString("mini_program_path");
            imageList = bundle.getStringArrayList("imageUrl");
            // The label of the calling app is preferred over the bundle's appName. The bundle
            // value is used only when no label was found.
            if (context != null) {
                CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
                if (label != null) appName = label.toString();
            }

            // A label longer than 20 characters is cut and marked, so a 25-character label becomes
            // its first 20 characters plus "..." (23 in all). A bundle-supplied appName is not
            // shortened.
            if (appName == null) {
                appName = bundle.getString("appName");
            } else if (appName.length() > 20) {
                appName = appName.substring(0, 20) + "...";
            }
            // req_type maps to shareType "1" for 1 and for every other value, and to "2" for 5.
            // shareType is later passed into the intent extras bundle.
            int shareType = bundle.getInt("req_type");
            SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: " + shareType);
            if (shareType == 1) { // SHARE_TO_QZONE_TYPE_IMAGE_TEXT
                qzoneShare.shareType = "1";
            } else if (shareType == 5) {
                qzoneShare.shareType = "2";
            } else {
                qzoneShare.shareType = "1";
            }
            // Type 1 needs both a title and a targetUrl. Type 5 is rejected straight away with
            // error -5, and type 7 needs mini-program appid and path but neither title nor url.
            if (shareType == 1) { // SHARE_TO_QZONE_TYPE_IMAGE_TEXT
                SdkLog.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true");
                qzoneShare.needTitle = true;
                qzoneShare.needTargetUrl = true;
            } else if (shareType == 5) {
                CommandListBuilder.notifyError(-5, "请选择支持的分享类型", null, listener);
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型");
                ReportStat reportStat4 = ReportStat.getInstance();
                String reportAppId = tokenStore.appId;
                String.valueOf(4);
                SystemClock.elapsedRealtime();
                reportStat4.getClass();
                return;
            } else if (shareType == 7) { // mini program share
                if (TextUtils.isEmpty(miniAppId) || TextUtils.isEmpty(miniPath)) {
                    CommandListBuilder.notifyError(-5, "传入参数有误!", "appid or path empty.", listener);
                    return;
                }
                qzoneShare.needTitle = false;
                qzoneShare.needTargetUrl = false;
            } else {
                // For other types, an image-only share with no title and no summary needs no
                // targetUrl. With neither text nor images, a default title is built from appName
                // and a targetUrl becomes required. Any text makes the targetUrl required.
                if (SdkUtil.isTextEmpty(title) && SdkUtil.isTextEmpty(summary)) {
                    if (imageList != null && imageList.size() != 0) {
                        qzoneShare.needTargetUrl = false;
                    } else {
                        title = StrConcat.concat3("来自", appName, "的分享");
                        qzoneShare.needTargetUrl = true;
                    }
                } else {
                    qzoneShare.needTargetUrl = true;
                }
                SdkLog.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = " + shareType);
                qzoneShare.needTitle = true;
            }

            // The SD card check fails only when no card is available and QQ is at least 4.5.0;
            // older QQ versions skip it.
            if (!SdkUtil.isSdcardAvailable() && SdkUtil.isQQVersionAtLeast(context, "4.5.0")) {
                CommandListBuilder.notifyError(-6, "分享图片失败，检测不到SD卡!", null, listener);
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end");
                ReportStat reportStat3 = ReportStat.getInstance();
                String reportAppId = tokenStore.appId;
                String.valueOf(4);
                SystemClock.elapsedRealtime();
                reportStat3.getClass();
                return;
            }

            // The checks run in order, so a missing targetUrl is reported before a malformed one,
            // and both are reported before an empty title.
            if (qzoneShare.needTargetUrl && TextUtils.isEmpty(targetUrl)) {
                CommandListBuilder.notifyError(-5, "targetUrl为必填项，请补充后分享", null, listener);
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end");
                ReportStat reportStat2 = ReportStat.getInstance();
                String reportAppId = tokenStore.appId;
                String.valueOf(4);
                SystemClock.elapsedRealtime();
                reportStat2.getClass();

            } else if (qzoneShare.needTargetUrl && !SdkUtil.isNetUrl(targetUrl)) {
                CommandListBuilder.notifyError(-5, "targetUrl有误", null, listener);
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end");
                ReportStat reportStat2 = ReportStat.getInstance();
                String reportAppId = tokenStore.appId;
                String.valueOf(4);
                SystemClock.elapsedRealtime();
                reportStat2.getClass();

            } else if (qzoneShare.needTitle && SdkUtil.isTextEmpty(title)) {
                CommandListBuilder.notifyError(-6, "title不能为空!", null, listener);
                SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end");
                ReportStat reportStat = ReportStat.getInstance();
                String reportAppId = tokenStore.appId;
                String.valueOf(4);
                SystemClock.elapsedRealtime();
                reportStat.getClass();
            } else {
                // Over-long text is written back into the bundle: a title over 200 characters is
                // truncated to 200, and a summary over 600 to 600.
                if (!SdkUtil.isTextEmpty(title) && title.length() > 200) {
                    bundle.putString("title", SdkUtil.truncate(title, 200));
                }

                if (!SdkUtil.isTextEmpty(summary) && summary.length() > 600) {
                    bundle.putString("summary", SdkUtil.truncate(summary, 600));
                }

                // The possibly shortened appName replaces the bundle's value, so later readers of
                // "appName" see it.
                if (!TextUtils.isEmpty(appName)) {
                    bundle.putString("appName", appName);
                }

                if (imageList != null && imageList.size() != 0) {
                    // Drops entries that are neither network URLs nor local paths
                    for (int index = 0; index < imageList.size(); index++) {
                        String imageUrl = imageList.get(index);
                        if (!SdkUtil.isNetUrl(imageUrl) && !SdkUtil.isLocalPath(imageUrl)) {
                            imageList.remove(index);
                            index--;
                        }
                    }
                    // If every entry was dropped, the share fails with error -6 instead of going
                    // on without images.
                    if (imageList.size() == 0) {
                        CommandListBuilder.notifyError(-6, "非法的图片地址!", null, listener);
                        SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end");
                        ReportStat reportStat5 = ReportStat.getInstance();
                        String reportAppId = tokenStore.appId;
                        String.valueOf(4);
                        SystemClock.elapsedRealtime();
                        reportStat5.getClass();
                        return;
                    }
                    // The filtered list is put back under imageUrl, where the URI builder below
                    // reads it.
                    bundle.putStringArrayList("imageUrl", imageList);
                }

                // For QQ 4.6.0 and above a mqqapi URI is built from the rewritten bundle;
                // otherwise one of the older-version branches below runs.
                if (SdkUtil.isQQVersionAtLeast(context, "4.6.0")) {
                    SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0");
                    SdkLog.debug("openSDK_LOG.QzoneShare", "doshareToQzone() --start");
                    // Fixed query fields come first, and each optional field is appended only when
                    // present. Most values are UTF-8 bytes encoded with Base64 flag 2 (NO_WRAP),
                    // so each value stays on one line.
                    StringBuffer stringBufferSTZ = new StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news");

                    ArrayList<String> imageUrls = bundle.getStringArrayList("imageUrl");
                    String shareTitle = bundle.getString("title");
                    String description = bundle.getString("summary");
                    String url = bundle.getString("targetUrl");
                    String audioUrl = bundle.getString("audio_url");
                    int reqType = bundle.getInt("req_type", 1);
                    String sourceAppName = bundle.getString("appName");

                    String miniProgramAppId = bundle.getString("mini_program_appid");
                    String miniProgramPath = bundle.getString("mini_program_path");
                    String miniProgramType = bundle.getString("mini_program_type");
                    int cflag = bundle.getInt("cflag", 0);
                    String qqExtStr = bundle.getString("share_qq_ext_str");

                    // extMap becomes a JSON object string only when it has at least one key;
                    // otherwise json stays "" and share_qzone_ext_str is left out. A failure while
                    // building is logged and leaves json as it was.
                    String json = "";
                    try {
                        Bundle extMap = bundle.getBundle("extMap");
                        if (extMap != null) {
                            Set<String> keys = extMap.keySet();
                            JSONObject jsonObject = new JSONObject();
                            for (String k : keys) {
                                jsonObject.put(k, extMap.get(k));
                            }
                            if (keys.size() > 0) {
                                json = jsonObject.toString();
                            }
                        }
                    } catch (Exception e) {
                        SdkLog.error("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e);
                    }
                    String appId = tokenStore.appId;
                    String openId = tokenStore.getOpenId();
                    SdkLog.trace("openSDK_LOG.QzoneShare", "openId:" + openId);
                    // Only the first image is sent. Its path is URL-encoded before Base64, unlike
                    // the text fields, which are encoded directly.
                    if (imageUrls != null && imageUrls.size() > 0) {
                        String uri = null;
                        String imagePath = imageUrls.get(0);
                        stringBufferSTZ.append("&image_url=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(URLEncoder.encode(imagePath)), 2));
                        if (!SdkUtil.isNetUrl(imagePath)) {
                            // A local image outside the app-specific directories is first copied into the app's Images directory
                            try {
                                boolean isAppSpecificDir = SdkUtil.isAppSpecificDir(imagePath);
                                SdkLog.debug("openSDK_LOG.Util", "doPublishMood() check file: isAppSpecificDir=" + isAppSpecificDir +
                                        ",hasSDPermission=" + SdkUtil.hasSdPermission());
                                boolean cacheDirMissing = false;
                                // Files already in an app-specific directory are used in place.
                                // Any other local file is copied first, keeping its name.
                                if (!isAppSpecificDir) {
                                    Context context2 = AppContext.context;
                                    if (context2 == null) context2 = null;
                                    File dir1 = null;
                                    if (context2 != null) {
                                        File[] dirs = context2.getExternalFilesDirs("Images"); // Data/files/Images目录
                                        if (dirs != null && dirs.length > 0) {
                                            dir1 = dirs[0];
                                        }
                                    }
                                    String astr;
                                    // The first external "Images" files directory is used when
                                    // present; otherwise the cache directory is used, and a null
                                    // cache directory skips the media URI step.
                                    if (dir1 != null) {
                                        astr = dir1.getAbsolutePath() + File.separator + Constants.IMAGE_DIR;
                                    } else {
                                        Context context3 = AppContext.context;
                                        if (context3 == null) context3 = null;
                                        File cacheDir = context3.getCacheDir();
                                        if (cacheDir == null) {
                                            SdkLog.warn("openSDK_LOG.Util", "getMediaFileUri error, cacheDir is null");
                                            cacheDirMissing = true;
                                            astr = null;
                                        } else {
                                            astr = cacheDir.getAbsolutePath() + File.separator + Constants.IMAGE_DIR;
                                        }
                                    }
                                    if (astr != null) {
                                        File file = new File(imagePath);
                                        String path = file.getAbsolutePath();
                                        String name = file.getName();
                                        imagePath = astr + File.separator + name;
                                        // A failed copy sets imagePath to null before getMediaUri
                                        // is called with it.
                                        if (!SdkUtil.copyFile(path, imagePath)) {
                                            imagePath = null;
                                        }
                                    }
                                }
                                if (!cacheDirMissing) {
                                    Uri uri2 = SdkUtil.getMediaUri(context, appId, imagePath);
                                    if (uri2 != null) {
                                        uri = uri2.toString();
                                    }
                                }
                            } catch (Exception e2) {
                                SdkLog.error("openSDK_LOG.Util", "getMediaFileUri error", e2);
                                uri = null;
                            }

                            // image_uri is added only when a media URI was obtained. Otherwise the
                            // URI carries only image_url for this image.
                            if (!TextUtils.isEmpty(uri)) {
                                stringBufferSTZ.append("&image_uri=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(URLEncoder.encode(uri)), 2));
                            }
                        }
                    }

                    // Title, description, url, app name and audio URL are each Base64 encoded
                    // without URL encoding. For example, a title "Hi" becomes "&title=SGk=".
                    if (!TextUtils.isEmpty(shareTitle)) {
                        stringBufferSTZ.append("&title=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(shareTitle), 2));
                    }

                    if (!TextUtils.isEmpty(description)) {
                        stringBufferSTZ.append("&description=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(description), 2));
                    }

                    if (!TextUtils.isEmpty(appId)) {
                        stringBufferSTZ.append("&share_id=" + appId);
                    }

                    if (!TextUtils.isEmpty(url)) {
                        stringBufferSTZ.append("&url=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(url), 2));
                    }

                    if (!TextUtils.isEmpty(sourceAppName)) {
                        stringBufferSTZ.append("&app_name=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(sourceAppName), 2));
                    }

                    if (!SdkUtil.isTextEmpty(openId)) {
                        stringBufferSTZ.append("&open_id=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(openId), 2));
                    }

                    if (!SdkUtil.isTextEmpty(audioUrl)) {
                        stringBufferSTZ.append("&audioUrl=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(audioUrl), 2));
                    }

                    // req_type is sent even when absent from the bundle, using the default 1, so
                    // the field is never missing.
                    stringBufferSTZ.append("&req_type" + "=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(String.valueOf(reqType)), 2));

                    if (!TextUtils.isEmpty(miniProgramAppId)) {
                        stringBufferSTZ.append("&mini_program_appid=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(String.valueOf(miniProgramAppId)), 2));
                    }

                    if (!TextUtils.isEmpty(miniProgramPath)) {
                        stringBufferSTZ.append("&mini_program_path=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(String.valueOf(miniProgramPath)), 2));
                    }

                    if (!TextUtils.isEmpty(miniProgramType)) {
                        stringBufferSTZ.append("&mini_program_type=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(String.valueOf(miniProgramType)), 2));
                    }

                    if (!SdkUtil.isTextEmpty(qqExtStr)) {
                        stringBufferSTZ.append("&share_qq_ext_str=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(qqExtStr), 2));
                    }

                    if (!TextUtils.isEmpty(json)) {
                        stringBufferSTZ.append("&share_qzone_ext_str=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(json), 2));
                    }

                    // cflag is sent unconditionally as well, with a default of 0.
                    stringBufferSTZ.append("&cflag=" + Base64.encodeToString(SdkUtil.toUtf8Bytes(String.valueOf(cflag)), 2));
                    SdkLog.trace("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + stringBufferSTZ.toString());
                    Context context2 = AppContext.context;
                    if (null == context2) {
                        context2 = null;
                    }
                    reportEvent("shareToNativeQQ");
                    // The built URI is opened as a VIEW intent, together with the calling package
                    // name and an extras bundle built from the token store and shareType.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(stringBufferSTZ.toString()));
                    intent.putExtra("pkg_name", context.getPackageName());
                    Bundle buildBundle = SdkUtil.buildBundle(tokenStore.openId, "11", "3", "ANDROIDQQ.SHARETOQZ.XX", tokenStore.appId, qzoneShare.shareType, "", "", "0", "1", "0");
                    intent.putExtra(Constants.EXTRA_BUNDLE, buildBundle);
                    // This check repeats the outer 4.6.0 check. When it passes, the listener is
                    // registered under 11104 so handleActivityResult can find it later, even if no
                    // listener is passed then.
                    if (SdkUtil.isQQVersionAtLeast(context, "4.6.0")) {
                        UiListenerManager.getInstance().setListener(11104, listener);
                        ActivityLauncher.startActivityForResult(context, intent, 11104);
                        SdkLog.debug("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0");
                    } else {
                        SdkLog.debug("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0");
                        if (UiListenerManager.getInstance().removeListener("shareToQzone", listener) != null) {
                            SdkLog.debug("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()");
                        }
                        ActivityLauncher.startActivity(context, 10104, intent, false);
                    }
                    SdkLog.debug("openSDK_LOG", "doShareToQzone() --end");

                } else if (SdkUtils.compareQQVersion(context, "4.2.0") < 0 || SdkUtils.compareQQVersion(context, "4.6.0") >= 0) {
                    SdkLog.notice("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog");
                    ShareDialog dialog = new ShareDialog(context, qzoneShare.getAppId(), null, qzoneShare.params);
                    dialog.show();
                } else {
                    SdkLog.notice("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare");
                    // Older QQ versions share through QQShare. The first filtered image is passed
                    // as imageLocalUrl, and a req_type 5 share with a non-local first image fails
                    // with error -6.
                    QQShare qq = new QQShare(tokenStore);
                    if (imageList != null && imageList.size() > 0) {
                        if (shareType == 5 && !SdkUtil.isLocalPath(imageList.get(0))) {
                            CommandListBuilder.notifyError(-6, "手Q版本过低，纯图分享不支持网路图片", null, listener);
                            // 纯图分享不支持网络图片
                            SdkLog.warn("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                            ReportStat reportStat = ReportStat.getInstance();
                            String reportAppId = tokenStore.appId;
                            String.valueOf(4);
                            SystemClock.elapsedRealtime();
                            reportStat.getClass();
                            return;
                        }
                        bundle.putString("imageLocalUrl", imageList.get(0));
                    }

                    // Below QQ 4.5.0 cflag is forced to 1, overwriting any cflag the caller set.
                    if (!SdkUtil.isQQVersionAtLeast(context, "4.5.0")) {
                        bundle.putInt("cflag", 1);
                    }
                    // QQShare receives the same bundle, already rewritten by the checks above,
                    // including the truncated title and filtered images.
                    qq.share(context, bundle, listener);
                }

                SdkLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() --end");
            }
        }
    }
}
