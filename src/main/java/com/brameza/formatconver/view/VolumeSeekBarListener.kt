package com.brameza.formatconver.view

import android.widget.SeekBar

/**
 * Keeps VolDialog's volume label and volume field in step with the bar.
 */
class VolumeSeekBarListener(private val dialog: VolDialog) : SeekBar.OnSeekBarChangeListener {
    /**
     * Runs for user drags and for code changes alike. fromUser is ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        dialog.binding.tvVoiceVolume.text = progress.toString()
        dialog.volume = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
