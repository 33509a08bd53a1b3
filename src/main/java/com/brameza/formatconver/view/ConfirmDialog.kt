/*
 * Shows a full-width dialog with confirm and cancel buttons that forward their clicks to a
 * ConfirmClickListener. Callers fill in the title, message and confirm label through
 * showDeleteWarning or showConfirm, and each of these then shows the dialog. Neither button
 * dismisses the dialog here, so closing it is left to the listener or the caller.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogConfirmBinding

class ConfirmDialog(
    context: Context,
    private val mOnDiaLogClickListener: ConfirmClickListener
) : BaseBindingDialog<DialogConfirmBinding>(context, R.style.TransparentDialog) {

    interface ConfirmClickListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    init {
        setCancelable(true)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.viewConfirm.setOnClickListener { mOnDiaLogClickListener.onConfirm() }
        binding.viewCancel.setOnClickListener { mOnDiaLogClickListener.onCancel() }
    }

    fun showDeleteWarning(id: Int) {
        binding.apply {
            // These fixed Chinese texts overwrite whatever an earlier showConfirm call set,
            // because the same binding is reused each time the dialog is shown.
            tvMsg.text = "删除后将无法恢复，请谨慎操作！"
            tvTitle.text = "提示"
            viewConfirm.text = "确定"
        }
        show()
    }

    /**
     * A null argument leaves the matching view showing no text.
     */
    fun showConfirm(title: String?, message: String?, actionText: String?) {
        binding.apply {
            tvMsg.text = message
            tvTitle.text = title
            viewConfirm.text = actionText
        }
        show()
    }
}
