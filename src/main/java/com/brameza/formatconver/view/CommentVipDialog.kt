/*
 * Reuses the comment dialog layout as a VIP prompt: the title and every earning option are hidden
 * and the body text is replaced. Only the close and VIP buttons remain, and both just dismiss the
 * dialog.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogCommentBinding

class CommentVipDialog(context: Context?) : BaseBindingDialog<DialogCommentBinding>(
    context!!, R.style.CustomDialog
) {

    init {
        // Not cancelable, so one of those two buttons must close it.
        setCancelable(false)
        //设置窗口的布局
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

            binding.tvComment.visibility = View.GONE
            binding.tvShare.visibility = View.GONE
            binding.tvTitle.visibility =View.GONE
            binding.tvShare02.visibility = View.GONE
            binding.tvAdvertisement.visibility = View.GONE
        binding.tvText.text="升级会员尊享批量操作特权"
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvVip.setOnClickListener {
            dismiss()
        }
    }
}
