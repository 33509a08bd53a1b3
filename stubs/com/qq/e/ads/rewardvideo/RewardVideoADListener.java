package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Stand-in for the Tencent ad SDK's reward video listener
 * (com.qq.e.ads.rewardvideo.RewardVideoADListener). With the stand-in RewardVideoAD only onError
 * is ever called.
 */
public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
