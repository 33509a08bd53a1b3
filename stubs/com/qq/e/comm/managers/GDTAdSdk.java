package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the Tencent ad SDK's entry point (com.qq.e.comm.managers.GDTAdSdk), which is not
 * served here. There is no ad service: init only keeps the app id, and start reports that the
 * service did not start, so the app runs without ads.
 */
public class GDTAdSdk {

    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("no ad service here (app id " + appId + ")"));
    }
}
