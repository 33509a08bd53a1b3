/*
 * Text-input dialog that hands the typed name to OnRenameListener on confirm. Confirm and cancel
 * both clear the field before dismissing, so the next show starts empty. A back-key cancel skips
 * that clearing. showWithHint sets the input hint and then shows the dialog.
 */
package com.brameza.formatconver.view

import android.view.ViewGroup
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogRenameBinding

class ReNameDialog(activity: BaseActivityKt, val listener: OnRenameListener) :
    BaseBindingDialog<DialogRenameBinding>(activity, R.style.LoadingDialog) {

    interface OnRenameListener {
        fun onRename(newName: String)
    }
    init {
        setCancelable(true)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.viewConfirm.setOnClickListener {
            // The text is passed untrimmed and unchecked, so an empty string can reach onRename.
            listener.onRename(binding.inputText.text.toString())
            clearInput()
            dismiss()
        }
        binding.viewCancel.setOnClickListener {
            clearInput()
            dismiss()
        }

    }
    fun clearInput() {
        binding.inputText.setText("".toCharArray(), 0, 0)
    }
    fun showWithHint(type: Int, hint: String) {
        binding.inputText.hint = hint
        show()
    }
}
