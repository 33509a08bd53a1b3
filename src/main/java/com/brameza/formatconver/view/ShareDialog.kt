/*
 * Bottom-anchored, full-width sheet offering four share targets, with each tap forwarded to the
 * matching method on the listener. The dialog never dismisses itself on a tap, so closing it after
 * a choice falls to the listener or to the user cancelling.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogShareBinding
import com.brameza.formatconver.ui.fragment.MinFragment

class ShareDialog(activity: FragmentActivity,private val listener: MinFragment) : BaseBindingDialog<DialogShareBinding>(activity, 2131887175) {

    /**
     * One callback per share view wired in the init block; the labels above name each target.
     */
    interface OnShareClickListener {
        /** 微信好友 */
        fun onWeChatClick()
        /** 微信朋友圈 */
        fun onWeChatFriendClick()
        /** QQ好友 */
        fun onQqClick()
        /** QQ空间 */
        fun onQqFriendClick()
    }

    init {
        setCancelable(true)
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        //去掉弹出框默认得padding
        window?.getDecorView()?.setPadding(0, 0, 0, 0);

        // Each handler only forwards the tap and does nothing else.
        binding.viewWx.setOnClickListener{
            listener.onWeChatClick()
        }
        binding.viewWxFriend.setOnClickListener{
            listener.onWeChatFriendClick()
        }
        binding.viewQq.setOnClickListener{
            listener.onQqClick()
        }
        binding.viewQqFriend.setOnClickListener{
            listener.onQqFriendClick()
        }


    }



}
