/*
 * Starts the third-party SDKs the app uses. initAdSdk starts the GDT ad SDK at most once per
 * process, guarded by the volatile initialized flag and a lock. initAnalytics reads the
 * distribution channel from manifest meta-data and pre-initializes UMeng analytics with it. While
 * BaseApplication.appHelper is null, it also creates or reuses the shared ShareResultHandler
 * instance and stores it in appHelper.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import kotlin.Unit;

import com.brameza.formatconver.base.BaseApplication;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import util.AppContext;
import opensdk.OpenConfig;
import reporting.SdkReporter;
import kotlin.jvm.internal.Intrinsics;
import log.SdkLog;
import tencent.openapi.ShareResultHandler;

public final class SdkInitializer {

    public static final SdkInitializer INSTANCE = new SdkInitializer();
    /**
     * Volatile so that the unlocked check in initAdSdk sees a true written inside the lock by
     * another thread.
     */
    public static volatile boolean initialized;

    public final void initAdSdk(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        if (initialized) return;
        synchronized (this) {
            if (!initialized) {
                // initWithoutStart 在 start 之前调用
                GDTAdSdk.initWithoutStart(mContext, "YOUR_GDT_APP_ID");
                GDTAdSdk.start(new SdkStartListener());
                // Set only after start is called, so if either call throws, a later call retries.
                initialized = true;
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public static void initAnalytics(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Default channel, kept when the lookup fails or the manifest has no meta-data.
        String UMENG_CHANNEL = "UMENG_CHANNEL";
        try {
            PackageManager packageManager = mContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "mContext.packageManager");
            ApplicationInfo appInfo = packageManager.getApplicationInfo(mContext.getPackageName(),
                    PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(appInfo, "packageManager.getApplic\u2026TA_DATA\n                )");
            BaseBundle metaData = appInfo.metaData;
            if (metaData != null) {
                // A manifest without this key yields the text "null", because String.valueOf of a
                // null object returns "null".
                UMENG_CHANNEL = String.valueOf(metaData.get("UMENG_CHANNEL"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", UMENG_CHANNEL);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        BaseApplication.AppInstanceHolder holder = BaseApplication.instanceHolder;
        // Skipped once appHelper holds a handler; while it stays null, every call repeats this
        // block.
        if (BaseApplication.appHelper == null) {
            ShareResultHandler.setIsPermissionGranted();
            ShareResultHandler entity = null;
            BaseApplication context = holder.getApplication();
            synchronized (ShareResultHandler.class) {
                AppContext.context = context.getApplicationContext();
                SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + "YOUR_QQ_APP_ID");
                if (TextUtils.isEmpty("YOUR_QQ_APP_ID")) {
                    SdkLog.error("openSDK_LOG.Tencent", "appId should not be empty!");
                } else {
                    if (ShareResultHandler.sInstance == null) {
                        ShareResultHandler.sInstance = new ShareResultHandler(context);
                    } else if (!"YOUR_QQ_APP_ID".equals(ShareResultHandler.sInstance.getAppId2())) {
                        ShareResultHandler.sInstance.logout2();
                        ShareResultHandler.sInstance = new ShareResultHandler(context);
                    }
                    // If the manifest check fails, entity stays null, so appHelper stays null and
                    // the next call tries again.
                    if (ShareResultHandler.checkManifestConfig(context)) {
                        ShareResultHandler.reportEvent("createInstance", "appid", "YOUR_QQ_APP_ID");
                        OpenConfig config = OpenConfig.forApp(context, "YOUR_QQ_APP_ID");
                        SdkReporter reporter = SdkReporter.getInstance();
                        // The reporter is given its config before start is called.
                        reporter.config = config;
                        reporter.start();
                        SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- end");
                        entity = ShareResultHandler.sInstance;
                    }
                }
            }
            BaseApplication.appHelper = entity;
        }
    }
}
