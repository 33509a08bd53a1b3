/*
 * Bottom-anchored, cancelable volume dialog whose seek bar starts at the given value and whose
 * complete button reports volume to the listener before closing.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.DialogVolBinding
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity

class VolDialog(
    activity: AudioFormatActivity,
    integer: Int? ,
    private val listener: VolumeListener
) :
    BaseBindingDialog<DialogVolBinding>(
        activity, R.style.Theme_dialog) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    fun interface VolumeListener {
        fun onVolumeChanged(progress: Int)
    }
    /**
     * Starts at 100 and is the value the complete button reports; when it is null the callback is
     * skipped but the dialog still dismisses.
     */
    var volume: Int? = 100

    init {
        setCancelable(true)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.BottomSheetDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)

        binding.sbVolume.setOnSeekBarChangeListener(VolumeSeekBarListener(this))
        // A null starting value throws here. The seek bar listener is attached first, so a
        // progress change caused by this assignment reaches it.
        binding.sbVolume.progress = integer!!

        binding.viewClose.setOnClickListener {
            dismiss()
        }
        binding.tvComplete.setOnClickListener {
            volume?.let { it1 -> listener.onVolumeChanged(it1) }
            dismiss()
        }
    }
}
