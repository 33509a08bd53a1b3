/*
 * Handles the buttons of a comment dialog on the audio format screen. Share buttons go to
 * AppNavigator share helpers, the comment button loads a reward video ad, and the VIP button
 * writes a stored value. All work goes through the activity given to the constructor, which also
 * supplies the share listener and serves as the ad listener.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Context;

import ads.AdManager;
import app.ad.AdListener;
import command.CommandListBuilder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import app.dialog.CommentDialog;
import kotlin.jvm.internal.Intrinsics;
import app.common.AppNavigator;

public final class RewardAdListener implements CommentDialog.CommentDialogListener {
    @Override
    public void onCommentShare(int type) {
        // Types -1 and 0 both call shareToQQFriend, 1 calls shareToQZone, and any other value does
        // nothing.
        if (type == -1) {
            AppNavigator.shareToQQFriend(this.activity, this.activity.shareListener);
        } else if (type != 0) {
            if (type == 1) {
                AppNavigator.shareToQZone(this.activity, this.activity.shareListener);
            }
        } else {
            AppNavigator.shareToQQFriend(this.activity, this.activity.shareListener);
        }
    }

    public RewardAdListener(AudioFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentClick() {
        AudioFormatActivity audioFormatActivity = this.activity;
        Intrinsics.checkNotNullParameter(audioFormatActivity, "mContext");
        // AdManager is filled in before loading: the activity becomes both context and listener,
        // and rewarded is set to false for this new ad.
        AdManager.context = audioFormatActivity;
        AdManager.listener = audioFormatActivity;
        AdManager.rewarded = false;
        Context context = AdManager.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AdListener adCallback = new AdListener();
        (AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_AD_POS_ID", adCallback, false)).loadAD();
    }

    @Override
    public void onAdvertisement(int type) {
        // Same mapping as onCommentShare: -1 and 0 call the friend helper, 1 the timeline helper,
        // and other values nothing.
        if (type == -1) {
            AppNavigator.shareToWeChatFriend(this.activity);
        } else if (type != 0) {
            if (type == 1) {
                AppNavigator.shareToWeChatTimeline(this.activity);
            }
        } else {
            AppNavigator.shareToWeChatFriend(this.activity);
        }
    }

    @Override
    public void onVipClick() {
        // Calls saveValue with key MAX_TIMES, value -1 and AUDIO_TAG_FORMAT.
        CommandListBuilder.saveValue("MAX_TIMES", -1, "AUDIO_TAG_FORMAT");
    }

    public final AudioFormatActivity activity;
}
