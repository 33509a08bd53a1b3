/*
 * Seek bar listener for the batch compression screen that copies the slider position into the
 * tvProportion label as a percentage. It does this on every change, whether the user or code moved
 * the bar. Touch start and stop are ignored.
 */
package app.audio.convert;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioBatchZipBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

public final class ProportionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioBatchZipActivity activity;

    public ProportionSeekListener(AudioBatchZipActivity audioBatchZipActivity) {
        this.activity = audioBatchZipActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // For a position of 60, StrConcat.setCountText gets 60 and the percent suffix for the
        // label; the fromUser flag z is not checked.
        StrConcat.setCountText(i, "%", ((ActivityAudioBatchZipBinding) this.activity.getBinding()).tvProportion);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
