/*
 * Centered, non-cancelable chooser that offers FileListActivity two options, Kaisu and OCR, and
 * hands the choice to OnTypeActionListener. Each option calls its listener method first and then
 * dismisses. The close icon dismisses without a callback, and the back key cannot cancel the
 * dialog.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogPdfTotypeBinding
import com.brameza.formatconver.ui.activity.FileListActivity

class PDFToTypeDialog(activity: FileListActivity, val listener: OnTypeActionListener) :
    BaseBindingDialog<DialogPdfTotypeBinding>(activity, R.style.LoadingDialog) {

    interface OnTypeActionListener {
        fun onKaisuClick()
        fun onOcrClick()

    }

    init {
        setCancelable(false)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvKaisu.setOnClickListener {
            listener.onKaisuClick()
            dismiss()
        }
        binding.tvOcr.setOnClickListener {
            listener.onOcrClick()
            dismiss()
        }
    }

}
