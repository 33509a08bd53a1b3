/*
 * Handles the choices made in a dialog on the audio segmentation screen. Share choices go to share
 * helpers, and the QQ ones carry the activity's shareListener so that a finished share can start
 * cutting. The ad choice loads a reward video with the activity set as AdManager's listener, and
 * the VIP choice sets a limit.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Context;

import ads.AdManager;
import app.ad.AdListener;
import command.CommandListBuilder;
import app.common.AppNavigator;
import app.dialog.CommentDialog;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public final class AudioSegmentationVipListener implements CommentDialog.CommentDialogListener {
    public final AudioSegmentationActivity activity;

    public AudioSegmentationVipListener(AudioSegmentationActivity activity) {
        this.activity = activity;
    }

    /**
     * Types -1 and 0 both share to a QQ friend, 1 shares to QZone, and any other value does
     * nothing.
     */
    @Override
    public final void onCommentShare(int type) {
        AudioSegmentationActivity current;
        switch (type) {
            case -1:
                current = this.activity;
                AppNavigator.shareToQQFriend(current, current.shareListener);
                break;
            case 0:
                current = this.activity;
                AppNavigator.shareToQQFriend(current, current.shareListener);
                break;
            case 1:
                current = this.activity;
                AppNavigator.shareToQZone(current, current.shareListener);
                break;
        }

    }

    /**
     * Types -1 and 0 go to shareToWeChatFriend, 1 goes to shareToWeChatTimeline, and other values
     * are ignored.
     */
    @Override
    public final void onAdvertisement(int type) {
        AudioSegmentationActivity current;
        switch (type) {
            case -1:
                current = this.activity;
                AppNavigator.shareToWeChatFriend(current);
                break;
            case 0:
                current = this.activity;
                AppNavigator.shareToWeChatFriend(current);
                break;
            case 1:
                current = this.activity;
                AppNavigator.shareToWeChatTimeline(current);
                break;
        }

    }

    @Override
    public final void onCommentClick() {
        AudioSegmentationActivity current = this.activity;
        // AdManager's static context and listener point at this activity, which implements
        // AdManager.RangeChangeListener and its onRewardResult. rewarded is cleared before each
        // new load.
        AdManager.context = current;
        AdManager.listener = current;
        AdManager.rewarded = false;
        Context context = AdManager.context;
        AdListener adListener = new AdListener();
        AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", adListener, false);
        AdManager.rewardVideoAD.loadAD();
    }

    @Override
    public final void onVipClick() {
        // Stores -1 under MAX_TIMES for the AUDIO_TAG_SEGMENTATION key.
        CommandListBuilder.setLimit("MAX_TIMES", -1, "AUDIO_TAG_SEGMENTATION");
    }
}
