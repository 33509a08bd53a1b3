/*
 * Small centred message box: showMessage puts the given text into viewMsg and shows it, and either
 * the confirm button or a back press closes it.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogHintBinding

class HintDialog(activity: FragmentActivity) :
    BaseBindingDialog<DialogHintBinding>(activity, R.style.TransparentDialog) {

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        setCancelable(true)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // WRAP_CONTENT in both directions lets the message length decide the size of the box,
            // which is centred on screen.
            setGravity(Gravity.CENTER)
        }

        binding.apply {
            viewConfirm.setOnClickListener { dismiss() }
        }
    }

    fun showMessage(msg: String?) {
        binding.apply {
            viewMsg.text = msg
        }
        show()
    }
}
