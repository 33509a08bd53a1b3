/*
 * Handles CommentDialog choices for ImgListMultipleActivity the same way as RewardCallbackFile. QQ
 * and WeChat shares are routed by position, and a comment click loads a reward video whose outcome
 * goes to the activity as AdManager.listener. The only difference is the key used by the VIP
 * choice: it writes its times entry under IMAGE_TAG_PDF.
 */
package com.brameza.formatconver.ui.activity.image

import com.qq.e.ads.rewardvideo.RewardVideoAD
import app.dialog.CommentDialog
import command.CommandListBuilder as LogPrefs
import app.common.AppNavigator as ShareUtils
import app.ad.AdListener
import ads.AdManager

class RewardCallbackImage(private val activity: ImgListMultipleActivity) : CommentDialog.CommentDialogListener {

    override fun onCommentShare(position: Int) {
        // Positions -1 and 0 both share to a QQ friend and 1 to QZone; any other position does
        // nothing.
        when (position) {
            -1 -> ShareUtils.shareToQQFriend(
                activity,
                activity.qqShareListener
            )

            0 ->ShareUtils.shareToQQFriend(
                activity,
                activity.qqShareListener
            )

            1 -> ShareUtils.shareToQZone(
                activity,
                activity.qqShareListener
            )
        }
    }

    override fun onAdvertisement(position: Int) {
        // WeChat uses the same mapping: -1 and 0 go to a friend, 1 to the timeline.
        when (position) {
            -1 -> ShareUtils.shareToWeChatFriend(activity)
            0 -> ShareUtils.shareToWeChatFriend(activity)
            1 -> ShareUtils.shareToWeChatTimeline(activity)
        }
    }

    override fun onCommentClick() {
        val adManager =  AdManager.INSTANCE
        // Context and listener are set before the RewardVideoAD is built, since its constructor
        // takes AdManager.context; rewarded is reset so a flag left by an earlier ad is not
        // reused.
        AdManager.context = activity
        AdManager.listener = activity
        // --- 重点：将公共的广告加载逻辑放在这里 ---
        AdManager.rewarded = false
        AdManager.rewardVideoAD = RewardVideoAD(AdManager.context, "REWARD_VIDEO_POS_ID", AdListener(), false)
        AdManager.rewardVideoAD?.loadAD()
        // --- 加载逻辑结束 ---
    }

    /**
     * Stores MAX_TIMES - 1 as the used count of IMAGE_TAG_PDF, so one more free run is left.
     */
    override fun onVipClick() {
        LogPrefs.putTimes("MAX_TIMES", -1, "IMAGE_TAG_PDF"
        )
    }
}
