/*
 * Bottom sheet for acting on one file. The closeDialog button commits a rename, and the share,
 * cancel and show buttons pass filePath to the EditHomeClickListener. Every button calls the
 * listener first and then dismisses. The sheet is not cancelable, so these buttons are the only
 * way to close it. clearName empties the name field so that a reused sheet opens blank.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogEdithomeBinding
import java.text.SimpleDateFormat
import java.util.Date

class EditHomeDialog(context: Context, private val mOnDiaLogClickListener: EditHomeClickListener) :
    BaseBindingDialog<DialogEdithomeBinding>(context, R.style.TransparentDialog) {

    /**
     * Never reassigned, so onShare, onCancel and onShow all receive the value set here.
     */
    private val filePath: String = ""

    interface EditHomeClickListener {
        fun onRename(newName: String)
        fun onCancel(filePath: String)
        fun onShow(filePath: String)
        fun onShare(filePath: String)
    }

    init {
        setCancelable(false)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Despite its id, this button commits the rename. An empty field falls back to a timestamp
        // name, so onRename is never called with an empty string.
        binding.closeDialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.apply {
                    // Check if the text is empty
                    if (editFileName.text.isNullOrEmpty()) {
                        // If it's empty, set the hint to indicate that the name cannot be empty
                        editFileName.hint = "重命名不能为空"

                        // Generate a default name based on the current time
                        val currentTime = System.currentTimeMillis()
                        // The pattern gives a four-digit year, two-digit month and day, an
                        // underscore, then hours, minutes and seconds. Two renames in the same
                        // second therefore produce the same name.
                        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
                        val strName = formatter.format(Date(currentTime))

                        // Call the rename listener with the default name
                        mOnDiaLogClickListener.onRename(strName)

                        // Dismiss the dialog
                        dismiss()
                    } else {
                        // If it's not empty, call the rename listener with the text
                        mOnDiaLogClickListener.onRename(editFileName.editableText.toString())

                        // Dismiss the dialog
                        dismiss()
                    }
                }

            }
        })

        binding.viewShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mOnDiaLogClickListener.onShare(filePath)
                dismiss()
            }
        })

        binding.viewCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mOnDiaLogClickListener.onCancel(filePath)
                dismiss()
            }
        })

        binding.viewShow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mOnDiaLogClickListener.onShow(filePath)
                dismiss()
            }
        })
    }

    /**
     * setText with a zero-length range clears the field, so the next rename takes the timestamp
     * branch unless the user types a name.
     */
    fun clearName() {
        val charArray = "".toCharArray()
        binding.editFileName.setText(charArray, 0, 0)
    }
}
