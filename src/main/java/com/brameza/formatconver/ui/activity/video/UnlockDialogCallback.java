/*
 * Routes the choices made in the unlock dialog of VideoClearLogoActivity: share to QQ or WeChat,
 * load a reward ad, or take the VIP path. Share targets are picked by an int type. The ad path
 * registers the activity in AdManager's static fields as context and listener, then creates and
 * loads the ad.
 */
package com.brameza.formatconver.ui.activity.video;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdListener;
import ads.AdManager;
import app.ui.CommonUtils;
import app.dialog.CommentDialog;
import app.common.AppNavigator;

public final class UnlockDialogCallback implements CommentDialog.CommentDialogListener {
    public final VideoClearLogoActivity activity;

    public UnlockDialogCallback(VideoClearLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCommentShare(int type) {
        VideoClearLogoActivity activity = this.activity;
        // Types -1 and 0 both share to a QQ friend, 1 shares to QZone, and any other value does
        // nothing.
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
        VideoClearLogoActivity activity = this.activity;
        // Same mapping for WeChat: -1 and 0 go to a friend chat, 1 to the timeline, and other
        // values are ignored.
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
        VideoClearLogoActivity activity = this.activity;
        AdManager.context = activity;
        AdManager.listener = activity;
        // Resets the reward flag before a new ad is created and loaded.
        AdManager.rewarded = false;
        Context context = AdManager.context;
        AdListener listener = new AdListener();
        (AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_POS_ID", listener, false)).loadAD();
    }

    @Override
    public final void onVipClick() {
        CommonUtils.putInt("MAX_TIMES", -1, "VIDEO_TAG_CLEARLOGO");
    }
}
