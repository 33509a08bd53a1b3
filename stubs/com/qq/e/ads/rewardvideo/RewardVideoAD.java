package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent ad SDK's reward video (com.qq.e.ads.rewardvideo.RewardVideoAD), which
 * is not served here. There is no ad service: loadAD finds no ad, and the listener hears onError
 * on the main thread with the SDK's no-fill code 5004, as the SDK reports an empty fill. No ad is
 * shown and no reward is granted.
 */
public class RewardVideoAD {

    /** The SDK's error code for "no ad to show". */
    public static final int NO_AD = 5004;

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(NO_AD, "no ad to show")));
    }

    /** Shows the loaded ad; none is ever loaded, so nothing shows. */
    public void showAD() {
    }
}
