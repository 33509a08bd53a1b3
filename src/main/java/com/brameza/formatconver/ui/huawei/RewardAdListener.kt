/*
 * Routes a comment dialog's choices for the video-crop screen: share choices open QQ, QZone or
 * WeChat sharing, the comment choice loads a reward video ad with the activity registered in
 * AdManager, and the VIP choice sets a counter.
 */
package com.brameza.formatconver.ui.huawei

import app.ad.AdListener
import ads.AdManager
import com.qq.e.ads.rewardvideo.RewardVideoAD
import app.common.AppNavigator as ShareHelper
import app.dialog.CommentDialog
import command.CommandListBuilder

class RewardAdListener(val activity: VideoCutSizeHwActivity) :
    CommentDialog.CommentDialogListener {
    override fun onCommentShare(options: Int) {
        // Both 0 and -1 share to a QQ friend and 1 shares to QZone; any other value does nothing.
        when (options) {
            0 -> ShareHelper.shareToQQFriend(activity, activity.shareCallback)
            1 -> ShareHelper.shareToQZone(activity, activity.shareCallback)
            -1 -> ShareHelper.shareToQQFriend(activity, activity.shareCallback)
        }
    }

    override fun onAdvertisement(options: Int) {
        // WeChat uses the same mapping: 0 and -1 share to a friend, 1 to the timeline.
        when (options) {
            0 -> ShareHelper.shareToWeChatFriend(activity)
            1 -> ShareHelper.shareToWeChatTimeline(activity)
            -1 -> ShareHelper.shareToWeChatFriend(activity)
        }
    }

    override fun onCommentClick() {
        // AdManager is pointed at the activity and rewarded is cleared before the ad is built and
        // loaded.
        AdManager.context = activity
        AdManager.listener = activity
        AdManager.rewarded = false
        val context = AdManager.context ?: throw UninitializedPropertyAccessException("mContext")
        val listener = AdListener()
        AdManager.rewardVideoAD = RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", listener, false)
        AdManager.rewardVideoAD!!.loadAD()
    }

    override fun onVipClick() {
        CommandListBuilder.setCounter("MAX_TIMES",-1, "VIDEO_TAG_CUTSIZE")
    }
}
