/*
 * Counts started activities to tell when the app is in the background, and records when the last
 * one stopped. When an activity starts again more than 30 seconds later, adverts are on and the
 * login value does not mark a VIP, it opens SpalshActivity. onCreate stores the static instance
 * and registers these callbacks. It then starts MMKV before any stored value is read, sets up and
 * loads adverts depending on stored flags, and creates and registers the WeChat API.
 */
package com.brameza.formatconver.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.brameza.formatconver.ui.activity.SpalshActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import tencent.openapi.ShareResultHandler;

import ads.AdManager;
import app.common.MmkvStore;

import text.StringCheck;

public final class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate, so it is null until the application has been created; AppInstanceHolder
     * reads it.
     */
    public static BaseApplication instance;

    public static final AppInstanceHolder instanceHolder = new AppInstanceHolder();
    /**
     * Started activities minus stopped ones; zero means no activity is visible.
     */
    public int activityCount;
    /**
     * Time in milliseconds when the count last fell to zero; zero means no background period is
     * pending.
     */
    public long backgroundSince;

    public IWXAPI wxApi;
    public static ShareResultHandler appHelper;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity p0) {
        activityCount++;
        MMKV mmkv = MmkvStore.mmkv;
        boolean code = mmkv.a("showAdvert");
        String loginCode = MmkvStore.getString("LoginSatus", "UserNotLogin");
        // A login value beginning with "UserIsVip" turns the splash relaunch off, whatever the
        // advert flag says.
        boolean loginStatus = StringCheck.startsWith(loginCode, "UserIsVip", false);
        if (loginStatus) {
            code = false;
        }
        // 非 VIP 且开启广告时，从后台返回超过 30 秒则重新打开开屏页
        if (code) {
            // Example: stopped at 1,000,000 ms and started at 1,031,000 ms gives 31,000 > 30,000,
            // so the splash opens. Resetting to zero first stops later starts in the same return
            // from triggering it again.
            if (backgroundSince != 0 && System.currentTimeMillis() - backgroundSince > 30000) {
                backgroundSince = 0;
                Intent intent = new Intent(getApplicationContext(), SpalshActivity.class);
                // Needed because the activity is started from the application context, which has
                // no task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        // The first activity started after a background period ends that period.
        if (activityCount == 1) {
            backgroundSince = 0;
        }
    }

    @Override
    public void onActivityStopped(Activity p0) {
        activityCount--;
        // Only the stop of the last visible activity starts the background timer.
        if (activityCount == 0) {
            backgroundSince = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        // Must run before the MmkvStore reads below and in onActivityStarted.
        MMKV.initialize(this);
        Integer appFirst = MmkvStore.getInt("TAG_FIRST_LAUNCH");

        // A missing value or any value other than -1 sets up adverts; only a stored -1 skips them.
        if (appFirst == null || appFirst != -1) {
            AdManager adManager = AdManager.INSTANCE;
            AdManager.init(this);
            MMKV mmkv = MmkvStore.mmkv;
            boolean code = mmkv.a("showAdvert");
            if (code) {
                adManager.loadAd(this);
            }
        }
        // 初始化微信 API
        wxApi = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder", false);
        // 将应用的appId注册到微信
        if (wxApi != null) {
            wxApi.registerApp("wx_app_id_placeholder");
        }
    }

    public static final class AppInstanceHolder {
        /**
         * Synchronized read of the static field, so it may be called from any thread after
         * onCreate.
         */
        public synchronized BaseApplication getApplication() {
            return BaseApplication.instance;
        }

        /** The same instance, under the name most callers use. */
        public BaseApplication getInstance() {
            return getApplication();
        }
    }
}
