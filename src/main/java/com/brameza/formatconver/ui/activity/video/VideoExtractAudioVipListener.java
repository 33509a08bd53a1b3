/*
 * Reacts to choices in the comment dialog shown on the extract-audio screen. The share buttons
 * start QQ or WeChat shares, and QQ results report back through the activity's shareCallback. The
 * comment button loads a rewarded video ad, with the activity registered as the AdManager
 * listener. The VIP button writes a counter derived from "MAX_TIMES" under the activity's tag.
 */
package com.brameza.formatconver.ui.activity.video;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdListener;
import ads.AdManager;
import app.common.AppNavigator;
import app.common.MmkvStore;
import app.dialog.CommentDialog;

import java.util.Objects;

public final class VideoExtractAudioVipListener implements CommentDialog.CommentDialogListener {
    private final VideoExtractAudioActivity activity;

    public VideoExtractAudioVipListener(VideoExtractAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentShare(int shareType) {
        VideoExtractAudioActivity act = activity;
        // Both -1 and 0 share to a QQ friend, and 1 shares to QZone. Any other value does nothing.
        switch (shareType) {
            case -1:
            case 0:
                AppNavigator.shareToQQFriend(act, act.shareCallback);
                break;
            case 1:
                AppNavigator.shareToQZone(act, act.shareCallback);
                break;
        }
    }

    @Override
    public void onAdvertisement(int adType) {
        VideoExtractAudioActivity act = activity;
        // Same mapping for WeChat: -1 and 0 share to a friend, 1 shares to the timeline, and other
        // values are ignored.
        switch (adType) {
            case -1:
            case 0:
                AppNavigator.shareToWeChatFriend(act);
                break;
            case 1:
                AppNavigator.shareToWeChatTimeline(act);
                break;
        }
    }

    @Override
    public void onCommentClick() {
        VideoExtractAudioActivity act = activity;
        // AdManager's static fields are set before loading, so its callbacks reach this activity.
        // Resetting rewarded to false keeps an earlier ad's reward from counting for this one.
        AdManager.context = act;
        AdManager.listener = act;
        AdManager.rewarded = false;
        Context context = AdManager.context;
        AdListener adListener = new AdListener();
        (AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", adListener, false)).loadAD();
    }

    @Override
    public void onVipClick() {
        // The activity's tag is used as the MMKV key and must be non-null, otherwise this throws
        // NullPointerException.
        String key = activity.tagType;
        Objects.requireNonNull(key);
        Integer intOrZero = MmkvStore.getIntOrZero("MAX_TIMES");
        int count = intOrZero;
        // Stores "MAX_TIMES" minus one under the tag key, so a stored 5 writes 4. A missing value
        // writes -1, assuming the zero default the helper's name suggests.
        MmkvStore.putValue(count - 1, key);
    }
}
