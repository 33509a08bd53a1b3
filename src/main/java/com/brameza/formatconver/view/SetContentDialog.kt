/*
 * Shows a title and an editable text field, and on confirm hands the field's current text to the
 * listener, while cancel just closes the dialog. showContent fills both views before calling show,
 * so the field always opens holding the text passed in.
 */
package com.brameza.formatconver.view

import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogSetContentBinding
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity

class SetContentDialog(activity: AudioFormatActivity, private val listener: OnContentSetListener) : BaseBindingDialog<DialogSetContentBinding>(activity,R.style.ThemeDialog) {
    init {
        setCancelable(true)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Confirm does not dismiss the dialog, so closing it after a confirm is left to the
        // listener.
        binding.viewConfirm.setOnClickListener{
            listener.onContentSet(binding.inputText.text.toString())
        }
        binding.viewCancel.setOnClickListener { dismiss()  }
    }
    interface OnContentSetListener{
        fun onContentSet(content: String)
    }
    fun showContent(title:String,content:String){
        binding.tvTitle.text = title
        binding.inputText.setText(content)
        show()
    }

}
