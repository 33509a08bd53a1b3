package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent ad SDK's splash ad (com.qq.e.ads.splash.SplashAD), which is not served
 * here. There is no ad service: fetchAndShowIn finds no ad and shows nothing in the container, and
 * the listener hears onNoAD on the main thread with the SDK's no-fill code 5004, so the splash goes
 * on as it does when no ad comes.
 */
public class SplashAD {

    /** The SDK's error code for "no ad to show". */
    public static final int NO_AD = 5004;

    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad to show")));
    }
}
