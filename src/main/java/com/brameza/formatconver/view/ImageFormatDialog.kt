/*
 * Bottom sheet for choosing between png and jpg output. format holds the current choice, and the
 * two rows rewrite it and call updateCheckIcons to move the tick. convertBtn reports the choice
 * through ImageFormatSelectListener and dismisses, while closeDialogLay dismisses without
 * reporting.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogImageFormatBinding
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity

class ImageFormatDialog(
    activity: GifFrameExtractionActivity,
    private var format: String,
    private val listener: ImageFormatSelectListener
    ) : BaseBindingDialog<DialogImageFormatBinding>(activity, R.style.TransparentDialog) {


    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Only "png" counts as a match. Any other string, such as "jpg" or an unexpected starting
     * value, ticks ivCheck and clears ivCheck02.
     */
    fun updateCheckIcons() {
        val isPng = format == "png"
        binding.apply {
            if (isPng) {
                ivCheck.setImageDrawable(context.getDrawable(R.drawable.tick_default))
                ivCheck02.setImageDrawable(context.getDrawable(R.drawable.tick_selected))
            } else {
                ivCheck.setImageDrawable(context.getDrawable(R.drawable.tick_selected))
                ivCheck02.setImageDrawable(context.getDrawable(R.drawable.tick_default))
            }
        }
    }

    init {
        // Not cancelable, so the sheet closes only through convertBtn or closeDialogLay.
        setCancelable(false)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Runs once at construction so the tick reflects the format passed in before any row is
        // tapped.
        updateCheckIcons()

        binding.rlPng.setOnClickListener {
            format = "png"
            updateCheckIcons()
        }

        binding.rlJpg.setOnClickListener {
            format = "jpg"
            updateCheckIcons()
        }

        binding.convertBtn.setOnClickListener {
            listener.onFormatChosen(format)
            dismiss()
        }

        binding.closeDialogLay.setOnClickListener { dismiss() }
    }

    interface ImageFormatSelectListener{
        fun onFormatChosen(str:String)
    }
}
