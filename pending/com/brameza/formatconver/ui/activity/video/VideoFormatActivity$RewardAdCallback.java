package com.brameza.formatconver.ui.activity.video;

import android.content.Context;

import app.ad.AdListener;
import ads.AdManager;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.dialog.CommentDialog;

import command.CommandListBuilder;

import app.common.AppNavigator;

/**
 * Routes comment-dialog choices. A type of -1 is handled like 0, and any other unlisted type does
 * nothing.
 */
public final class VideoFormatActivity$RewardAdCallback implements CommentDialog.CommentDialogListener {
    public final VideoFormatActivity activity;

    public VideoFormatActivity$RewardAdCallback(VideoFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCommentShare(int type) {
        VideoFormatActivity activity = this.activity;
        if (type != -1) {
            if (type != 0) {
                if (type == 1) {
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
    public final void onAdvertisement(int type) {
        VideoFormatActivity activity = this.activity;
        if (type != -1) {
            if (type != 0) {
                if (type == 1) {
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
    public final void onCommentClick() {
        VideoFormatActivity activity = this.activity;
        // The AdManager statics are set before the ad is built. Clearing mLoaded marks the new ad
        // as not yet loaded.
        AdManager.context = activity;
        AdManager.listener = activity;
        AdManager.rewarded = false;
        Context context = AdManager.context;
        AdListener adListener = new AdListener();
        AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", adListener, false);
        AdManager.rewardVideoAD.loadAD();
    }

    @Override
    public final void onVipClick() {
        // Saves -1 under "MAX_TIMES" for "VIDEO_TAG_FORMAT".
        CommandListBuilder.saveInt("MAX_TIMES", -1, "VIDEO_TAG_FORMAT");
    }
}
