package com.brameza.formatconver.ui.huawei

import ads.AdListener
import ads.AdManager
import com.qq.e.ads.rewardvideo.RewardVideoAD
import common.ShareHelper
import app.dialog.CommentDialog
import command.CommandListBuilder

class RewardAdListener(val activity: VideoCutSizeHwActivity) :
    CommentDialog.CommentDialogListener {
    override fun onCommentShare(options: Int) {
        // -1 goes to the same target as 0, and other values do nothing.
        when (options) {
            0 -> ShareHelper.shareToQQFriend(activity, activity.shareCallback)
            1 -> ShareHelper.shareToQZone(activity, activity.shareCallback)
            -1 -> ShareHelper.shareToQQFriend(activity, activity.shareCallback)
        }
    }

    override fun onAdvertisement(options: Int) {
        when (options) {
            // -1 goes to the same target as 0, and other values do nothing.
            0 -> ShareHelper.shareToWeChatFriend(activity)
            1 -> ShareHelper.shareToWeChatTimeline(activity)
            -1 -> ShareHelper.shareToWeChatFriend(activity)
        }
    }

    override fun onCommentClick() {
        AdManager.adContext = activity
        AdManager.adActivity = activity
        // Cleared before loading so a completion from an earlier ad does not carry over.
        AdManager.rewardCompleted = false
        val context = AdManager.adContext ?: throw UninitializedPropertyAccessException("mContext")
        val listener = AdListener()
        AdManager.rewardVideoAd = RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", listener, false)
        AdManager.rewardVideoAd!!.loadAD()
    }

    override fun onVipClick() {
        CommandListBuilder.setCounter("MAX_TIMES",-1, "VIDEO_TAG_CUTSIZE")
    }
}
