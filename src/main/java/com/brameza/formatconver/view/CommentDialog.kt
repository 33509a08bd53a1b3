/*
 * Shows a centred dialog of ways to earn uses or upgrade: comment, an advert option, sharing to
 * WeChat or QQ, and VIP. Which options appear, and the share button texts, are decided once in
 * init from MMKV flags and integer settings. Each button makes one CommentListener call and then
 * dismisses the dialog.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.common.MmkvStore.mmkv
import app.common.MmkvStore.getInt as readIntSetting
import app.common.MmkvStore.getTimes as readNumberTimes
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogCommentBinding

class CommentDialog(
    context: Context?,
    type: String,
    val commentListener: CommentListener?
) : BaseBindingDialog<DialogCommentBinding>(
    context!!, R.style.CustomDialog
) {

    interface CommentListener {
        fun onCommentClicked()
        fun onShareSelected(shareType: Int)
        fun onVipSelected(vipType: Int)
        fun onCloseClicked()
    }

    init {
        // Back and outside taps do not close it, so it ends only through the buttons, each of
        // which calls dismiss().
        setCancelable(false)
        //设置窗口的布局
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // The comment option shows only when showDiscuss is on and HasDiscuss is off.
        if (mmkv!!.decodeBool("showDiscuss")) {
            if (!mmkv!!.decodeBool("HasDiscuss")) {
                binding.tvComment.visibility = View.VISIBLE
            } else {
                binding.tvComment.visibility = View.GONE
            }
        } else {
            binding.tvComment.visibility = View.GONE
        }
        if (mmkv!!.decodeBool("aBooleanViewWeChat")) {
            binding.tvShare.visibility = View.VISIBLE
        } else {
            binding.tvShare.visibility = View.GONE
        }
        if (mmkv!!.decodeBool("aBooleanViewQQ")) {
            binding.tvShare02.visibility = View.VISIBLE
        } else {
            binding.tvShare02.visibility = View.GONE
        }
        // A share_type of -1 keeps the friend-sharing text; 0 and 1 pick the group and moments
        // texts; any other value, or null, hides the WeChat button even when aBooleanViewWeChat
        // showed it.
        val shareType = readIntSetting("share_type")
        if (shareType == null || shareType != -1) {
            if (readIntSetting("share_type") == 0) {
                binding.tvShare.text = "分享微信群得次数"
            } else if (readIntSetting("share_type") == 1) {
                binding.tvShare.text = "分享朋友圈得次数"
            } else {
                binding.tvShare.visibility = View.GONE
            }
        } else {
            binding.tvShare.text = "分享微信好友得次数"
        }

        // share_type_qq follows the same rule for the QQ button: -1 friends, 0 group, 1 QQ Zone,
        // anything else hidden.
        val shareTypeQq = readIntSetting("share_type_qq")
        if (shareTypeQq == null || shareTypeQq != -1) {
            if (readIntSetting("share_type_qq") == 0) {
                binding.tvShare02.text = "分享QQ群得次数"
            } else if (readIntSetting("share_type_qq") == 1) {
                binding.tvShare02.text = "分享QQ空间得次数"
            } else {
                binding.tvShare02.visibility = View.GONE
            }
        } else {
            binding.tvShare02.text = "分享QQ好友得次数"
        }
        binding.ivClose.setOnClickListener {
            commentListener?.onCloseClicked()
            dismiss()
        }
        val videoTime = readIntSetting("VIDEO_TIME")
        // Example: with showAdvert on, a stored count of 2 for type and VIDEO_TIME 3, the advert
        // option shows; at a count of 3 it hides. A null count or limit makes the !! throw.
        if (mmkv!!.decodeBool("showAdvert")) {
            val mNumberTimes = readNumberTimes(type)
            Log.i("=====", "mNumberTimes:$mNumberTimes")
            if (mNumberTimes!! < videoTime!!) {
                binding.tvAdvertisement.visibility = View.VISIBLE
            } else {
                binding.tvAdvertisement.visibility = View.GONE
            }
        } else {
            binding.tvAdvertisement.visibility = View.GONE
        }
        binding.tvComment.setOnClickListener {
            commentListener?.onCommentClicked()
            dismiss()
        }
        // The advert option sends onShareSelected(0), the WeChat button 1 and the QQ button 2.
        binding.tvAdvertisement.setOnClickListener {
            commentListener?.onShareSelected(0)
            dismiss()
        }
        binding.tvShare.setOnClickListener {
            commentListener?.onShareSelected(1)
            dismiss()
        }
        binding.tvShare02.setOnClickListener {
            commentListener?.onShareSelected(2)
            dismiss()
        }
        binding.tvVip.setOnClickListener {
            commentListener?.onVipSelected(0)
            dismiss()
        }
    }
}
