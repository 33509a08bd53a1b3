/*
 * Handles CommentDialog choices for the GIF activity. The two share methods pick a target by
 * index, a comment click loads a reward video ad, and the VIP click resets a usage counter. Share
 * results go to the activity's shareListener, and the reward outcome goes to the activity through
 * AdManager's listener field.
 */
package com.brameza.formatconver.ui.activity.image;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdListener;
import ads.AdManager;
import app.dialog.CommentDialog;
import kotlin.jvm.internal.Intrinsics;
import command.CommandListBuilder;
import app.common.AppNavigator;

public final class RewardAdCallback implements CommentDialog.CommentDialogListener {
    public final /* synthetic */ GifToVideoActivity activity;

    public RewardAdCallback(GifToVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentShare(int which) {
        // Index -1 and 0 both share to a friend, 1 shares to the other target, and any other index
        // does nothing.
        if (which != -1) {
            if (which != 0) {
                if (which == 1) {
                    AppNavigator.shareToQZone(activity, activity.shareListener);
                }
            } else {
                AppNavigator.shareToQQFriend(activity, activity.shareListener);
            }
        } else {
            AppNavigator.shareToQQFriend(activity, activity.shareListener);
        }
    }

    @Override
    public void onAdvertisement(int which) {
        GifToVideoActivity activity = this.activity;
        if (which != -1) {
            if (which != 0) {
                if (which == 1) {
                    AppNavigator.shareToWeChatTimeline(activity);
                }
            } else {
                AppNavigator.shareToWeChatFriend(activity);
            }
        } else {
            AppNavigator.shareToWeChatFriend(activity);
        }
    }

    @Override
    public void onCommentClick() {
        GifToVideoActivity mContext = this.activity;
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // AdManager keeps the context and listener in static fields, and rewarded is reset to
        // false before loading, so the activity, as listener, is what AdManager reports this new
        // ad to.
        AdManager.context = mContext;
        AdManager.listener = mContext;
        AdManager.rewarded = false;
        Context context = AdManager.context;
        if (context != null) {
            RewardVideoAD rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", new AdListener(), false);
            AdManager.rewardVideoAD = rewardVideoAD;
            rewardVideoAD.loadAD();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public void onVipClick() {
        // Resets the "MAX_TIMES" count with -1 for this converter's tag.
        CommandListBuilder.resetTimes("MAX_TIMES", -1, "IMAGE_TAG_GIF_VIDEO");
    }
}
