/*
 * Full-width confirmation prompt that reports the user's choice to an OnConfirmListener. Confirm
 * and cancel each notify the listener before dismissing. The close view dismisses without any
 * callback, and so does a back-key cancel, since the dialog is cancelable. showConfirm fills in
 * the message and shows the dialog.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogConfirmBinding

class OtherConfimDialog(
    context: Context,
    val listener: OnConfirmListener
) : BaseBindingDialog<DialogConfirmBinding>(context, R.style.LoadingDialog) {
    init {
        setCancelable(true)
        binding.tvMsg.setTextColor(this.context.getColor(R.color.color_gray343))
        window?.apply { setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

        binding.viewConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        binding.viewClose.setOnClickListener {
            dismiss()
        }
        binding.viewCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

    }
    fun showConfirm(title: String, message: String, confirmText: String) {
        binding.tvMsg.text = message
        binding.tvTitle.text = "提示"
        binding.viewConfirm.text = "确定"
        show()
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
