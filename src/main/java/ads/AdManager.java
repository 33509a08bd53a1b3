package ads;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdListener;
import app.common.SdkInitializer;

/**
 * The reward video a screen asks for before a locked tool runs: the screen puts itself here as
 * context and listener, clears rewarded and loads rewardVideoAD; AdListener shows the video and
 * tells the listener how it ended.
 */
public final class AdManager {
    /**
     * One shared instance; the fields below are static, so every screen works with the same state.
     */
    public static final AdManager INSTANCE = new AdManager();

    /**
     * Static and shared: a screen that sets itself as listener replaces the one before, and only
     * the last one hears the result.
     */
    public static Context context;
    public static RangeChangeListener listener;
    public static boolean rewarded;
    public static RewardVideoAD rewardVideoAD;

    private AdManager() {
    }

    /** Starts the ad SDK once for the app. */
    public static void init(Context context) {
        SdkInitializer.INSTANCE.initAdSdk(context);
    }

    /** Loads the reward video for the screen put here as listener; AdListener shows it. */
    public void loadAd(Context context) {
        init(context);
        // rewardVideoAD is assigned before loadAD, because AdListener.onADLoad reads this field to
        // show the video.
        rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", new AdListener(), false);
        rewardVideoAD.loadAD();
    }

    /** A screen waiting for a reward video: told whether the reward was earned. */
    public interface RangeChangeListener {
        void onRewardResult(boolean rewarded, String message, Integer code);
    }
}
