/*
 * Handles the choices made in the comment dialog on the noise-reduction screen, acting on the one
 * activity it is built with. The two share callbacks map an index to a QQ or WeChat share target,
 * and QQ shares pass the activity's shareListener, so a completed QQ share reaches ShareListener.
 * onCommentClick registers the activity with AdManager and starts loading a reward video.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import ads.AdManager;
import app.ad.AdListener;
import command.CommandListBuilder;
import app.common.AppNavigator;
import app.dialog.CommentDialog.CommentDialogListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback implements CommentDialogListener {

    public final AudioNoiseReductionActivity activity;

    public AdLoadCallback(AudioNoiseReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentShare(int i) {
        // Both -1 and 0 share to a QQ friend, 1 shares to QZone, and any other index does nothing.
        if (i != -1) {
            if (i == 0) {
                AppNavigator.shareToQQFriend(activity, activity.shareListener);
            } else {
                if (i != 1) {
                    return;
                }
                AppNavigator.shareToQZone(activity, activity.shareListener);
            }
            return;
        }
        AppNavigator.shareToQQFriend(activity, activity.shareListener);
    }

    @Override
    public void onAdvertisement(int i) {
        // Same index mapping for WeChat: -1 and 0 go to a friend, 1 goes to the timeline, and
        // other indexes are ignored.
        if (i != -1) {
            if (i == 0) {
                AppNavigator.shareToWeChatFriend(activity);
            } else {
                if (i != 1) {
                    return;
                }
                AppNavigator.shareToWeChatTimeline(activity);
            }
            return;
        }
        AppNavigator.shareToWeChatFriend(activity);
    }

    @Override
    public void onCommentClick() {
        AudioNoiseReductionActivity audioNoiseReductionActivity = activity;
        Intrinsics.checkNotNullParameter(audioNoiseReductionActivity, "mContext");
        AdManager.context = audioNoiseReductionActivity;
        AdManager.listener = audioNoiseReductionActivity;
        // AdManager holds context, listener and the rewarded flag in static fields shared by every
        // caller, so all three are reset before the new ad is created and loaded.
        AdManager.rewarded = false;
        Context context = AdManager.context;
        if (context != null) {
            AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_AD_POS_ID", new AdListener(), false);
            AdManager.rewardVideoAD.loadAD();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    @Override
    public void onVipClick() {
        CommandListBuilder.saveInt("MAX_TIMES", -1, "AUDIO_TAG_NOISE_REDUCTION");
    }
}
