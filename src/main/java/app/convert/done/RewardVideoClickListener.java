/*
 * Starts a rewarded video ad from TaskCenterActivity. Type 0 is the watch-for-points task and
 * loads an ad only while pendingTaskType is below pendingFlag. Any other type is the double
 * sign-in and always loads one. Both paths log an analytics event, set one of three pending flags
 * on the activity, point the shared static AdManager fields at the activity and replace
 * AdManager.rewardVideoAD with a newly loaded ad.
 */
package app.convert.done;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.brameza.formatconver.ui.activity.TaskCenterActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.umeng.analytics.MobclickAgent;

import app.ad.AdListener;
import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoClickListener implements View.OnClickListener {
    public final int type;
    public final TaskCenterActivity activity;

    public RewardVideoClickListener(TaskCenterActivity taskCenterActivity, int i) {
        this.type = i;
        this.activity = taskCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TaskCenterActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = TaskCenterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MobclickAgent.onEvent(activity, "POINTS_FOR_WATCH", "POINTS_FOR_WATCH");
                Log.i("=====", "rewardTimes:" + activity.pendingTaskType + "  rewardsum:" + activity.pendingFlag);
                // For example, pendingTaskType 2 and pendingFlag 3 load an ad, while at 3 and 3
                // the click only logs and returns.
                if (activity.pendingTaskType < activity.pendingFlag) {
                    activity.pendingVideoReward = true;
                    activity.pendingFbClaim = false;
                    activity.pendingSignClaim = false;
                    // AdManager's fields are static, so the latest click wins: the activity
                    // becomes both context and listener, and rewarded is reset to false before the
                    // new ad loads.
                    AdManager.context = activity;
                    AdManager.listener = activity;
                    AdManager.rewarded = false;
                    Context context = AdManager.context;
                    if (context != null) {
                        AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", new AdListener(), false);
                        RewardVideoAD rewardVideoAD = AdManager.rewardVideoAD;
                        rewardVideoAD.loadAD();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                return;
            default:
                int i3 = TaskCenterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MobclickAgent.onEvent(activity, "doublesignin", "doublesignin");
                // Here pendingFbClaim is the only one of the three flags set to true, unlike the
                // watch task, which sets pendingVideoReward.
                activity.pendingFbClaim = true;
                activity.pendingSignClaim = false;
                activity.pendingVideoReward = false;
                AdManager.context = activity;
                AdManager.listener = activity;
                AdManager.rewarded = false;
                Context context2 = AdManager.context;
                if (context2 != null) {
                    AdManager.rewardVideoAD = new RewardVideoAD(context2, "YOUR_REWARD_VIDEO_POS_ID", new AdListener(), false);
                    RewardVideoAD rewardVideoAD2 = AdManager.rewardVideoAD;
                    rewardVideoAD2.loadAD();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
        }
    }
}
