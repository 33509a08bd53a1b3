package app.ad;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ads.AdManager;

/**
 * Follows the reward video AdManager loads: shows it once loaded, notes the reward, and when the
 * video closes or fails tells AdManager's listener whether the reward was earned.
 */
public final class AdListener implements RewardVideoADListener {
    @Override
    public void onADLoad() {
        // The null check covers a load callback that arrives after the field is cleared.
        if (AdManager.rewardVideoAD != null) {
            AdManager.rewardVideoAD.showAD();
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // This is the only place rewarded becomes true. Clearing it before each load is up to the
        // screen.
        AdManager.rewarded = true;
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADClose() {
        // With no listener the result is dropped. On close the listener hears whether onReward
        // came, with no message or code.
        if (AdManager.listener != null) {
            AdManager.listener.onRewardResult(AdManager.rewarded, null, null);
        }
    }

    @Override
    public void onError(AdError error) {
        if (AdManager.listener != null) {
            // An error always reports false, whatever rewarded holds, along with the SDK's message
            // and code.
            AdManager.listener.onRewardResult(false, error.getErrorMsg(), error.getErrorCode());
        }
    }
}
