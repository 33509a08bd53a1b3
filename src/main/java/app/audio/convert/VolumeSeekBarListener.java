/*
 * Mirrors the volume bar into the activity. Each progress change, whether from the user or from
 * code, writes the number into the changeVol label and stores it in the activity's volume field.
 * Touch start and end do nothing beyond the null check.
 */
package app.audio.convert;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioBatchVolumeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioBatchVolumeActivity activity;

    public VolumeSeekBarListener(AudioBatchVolumeActivity audioBatchVolumeActivity) {
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((ActivityAudioBatchVolumeBinding) this.activity.getBinding()).changeVol.setText(String.valueOf(i));
        // The stored value is the raw progress: a bar at 35 shows "35" and sets volume to 35, with
        // no scaling.
        this.activity.volume = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
