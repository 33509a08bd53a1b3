/*
 * Tracks the volume step chosen on a seek bar: every progress change, whether from the user or set
 * in code, is stored in the activity's currentVolume and shown in tvStep. VolumePlayClickListener
 * reads that field when saving, so the bar's value is what gets applied.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoVolumeBinding;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeStepSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoVolumeActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    @SuppressLint({"SetTextI18n"})
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        VideoVolumeActivity videoVolumeActivity = this.activity;
        // Concatenating with "" turns the int into text, so progress 7 shows "7"; the lint
        // suppression covers this concatenated setText.
        videoVolumeActivity.currentVolume = i;
        ((ActivityVideoVolumeBinding) videoVolumeActivity.getBinding()).tvStep.setText("" + i);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public VolumeStepSeekListener(VideoVolumeActivity videoVolumeActivity) {
        this.activity = videoVolumeActivity;
    }
}
