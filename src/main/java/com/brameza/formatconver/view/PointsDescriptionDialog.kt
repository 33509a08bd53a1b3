/*
 * Centered, full-width, cancelable dialog whose only wired control is the confirm view, which just
 * dismisses it. Nothing is reported back to the caller.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogPointsDescriptionBinding

class PointsDescriptionDialog(
    activity: FragmentActivity,
) : BaseBindingDialog<DialogPointsDescriptionBinding>(activity, R.style.LoadingDialog) {
    init {
        setCancelable(true)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        binding.viewConfirm.setOnClickListener {
            dismiss()
        }
    }
}
