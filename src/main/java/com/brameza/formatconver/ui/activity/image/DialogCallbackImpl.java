/*
 * Handles CommentDialog choices for ImageZipActivity. The share buttons call WeChat or QQ share
 * routines, the comment button loads a reward video through AdManager's static fields, and the VIP
 * button stores -1 under MAX_TIMES for IMAGE_TAG_ZIP.
 */
package com.brameza.formatconver.ui.activity.image;

import android.content.Context;

import app.ad.AdListener;
import ads.AdManager;
import app.common.AppNavigator;
import command.CommandListBuilder;
import app.dialog.CommentDialog;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public final class DialogCallbackImpl implements CommentDialog.CommentDialogListener {
   public final ImageZipActivity activity;

   @Override
   public final void onAdvertisement(int adId) {
      ImageZipActivity target = this.activity;
      // Ids -1 and 0 both share to a WeChat friend and 1 shares to the timeline; any other id does
      // nothing.
      switch(adId) {
      case -1:
      case 0:
         AppNavigator.shareToWeChatFriend(target);
         break;
      case 1:
         AppNavigator.shareToWeChatTimeline(target);
      }

   }

   @Override
   public final void onCommentClick() {
      ImageZipActivity mContext = this.activity;
      String rewardVideoPosId = "YOUR_REWARD_VIDEO_POS_ID";
      // These statics must be set before the ad is built: the context read back two lines down is
      // the one stored here, the activity acts as listener through AdManager.RangeChangeListener,
      // and rewarded is cleared for this load.
      AdManager.context = mContext;
      AdManager.listener = mContext;
      AdManager.rewarded = false;
      Context context = AdManager.context;

      AdListener adVideoListener = new AdListener();
      (AdManager.rewardVideoAD = new RewardVideoAD(context, rewardVideoPosId, adVideoListener, false)).loadAD();
   }

   @Override
   public final void onCommentShare(int shareType) {
      ImageZipActivity target = this.activity;
      // This uses the same mapping as onAdvertisement, but for QQ. It passes the activity's
      // ShareListenerImpl, whose onComplete runs compressAndSave.
      switch(shareType) {
      case -1:
      case 0:
         AppNavigator.shareToQQFriend(target, target.shareListener);
         break;
      case 1:
         AppNavigator.shareToQZone(target, target.shareListener);
      }

   }

   @Override
   public final void onVipClick() {
      CommandListBuilder.putIntForKeys("MAX_TIMES", -1, "IMAGE_TAG_ZIP");
   }

   public DialogCallbackImpl(ImageZipActivity activity) {
      this.activity = activity;
   }
}
