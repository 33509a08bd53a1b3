/*
 * Turns the choices made in a CommentDialog on the compression page into a share or a reward-ad
 * load. The two share callbacks each map channel 0 and 1 to two targets and send -1 to the first.
 * The ad click fills AdManager's static fields with the activity before loading, and that activity
 * implements onRewardResult.
 */
package com.brameza.formatconver.ui.activity.video;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdListener;
import ads.AdManager;

import command.CommandListBuilder;

import app.common.AppNavigator;

import app.dialog.CommentDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdCallback implements CommentDialog.CommentDialogListener {
    public RewardAdCallback(VideoZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentShare(int channel) {
        VideoZipActivity target;
        // 0 shares to a QQ friend and 1 to QZone, both passing the activity's shareListener, which
        // onActivityResult also feeds; -1 falls through to the friend share below, and any other
        // value does nothing.
        switch(channel) {
            case 0: {
                target = this.activity;
                AppNavigator.shareToQQFriend(target, target.shareListener);
                return;
            }
            case 1: {
                target = this.activity;
                AppNavigator.shareToQZone(target, target.shareListener);
                return;
            }
        }

        if (channel == -1) {
            target = this.activity;
            AppNavigator.shareToQQFriend(target, target.shareListener);
        }
    }

    @Override
    public void onAdvertisement(int channel) {
        VideoZipActivity target;
        // Same channel mapping as onCommentShare, but for a WeChat friend (0, and -1 below) or the
        // timeline (1), and no listener is passed.
        switch(channel) {
            case 0: {
                target = this.activity;
                AppNavigator.shareToWeChatFriend(target);
                return;
            }
            case 1: {
                target = this.activity;
                AppNavigator.shareToWeChatTimeline(target);
                return;
            }
        }

        if (channel == -1) {
            target = this.activity;
            AppNavigator.shareToWeChatFriend(target);
        }
    }

    @Override
    public void onCommentClick() {
        VideoZipActivity target = this.activity;
        Intrinsics.checkNotNullParameter(target, "mContext");
        // The static state is set before the ad is built because the ad takes AdManager.context.
        // rewarded is cleared on every click, and a later call replaces the stored listener.
        AdManager.context = target;
        AdManager.listener = target;
        AdManager.rewarded = false;
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdManager.context, "YOUR_REWARD_AD_POSITION_ID", new AdListener(), false);
        AdManager.rewardVideoAD = rewardVideoAD;
        rewardVideoAD.loadAD();
    }

    @Override
    public void onVipClick() {
        CommandListBuilder.saveInt("MAX_TIMES", -1, "VIDEO_TAG_ZIP");
    }

    public final VideoZipActivity activity;
}
