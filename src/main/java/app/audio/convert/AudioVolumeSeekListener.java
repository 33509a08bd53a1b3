/*
 * Keeps the volume screen's label and the activity's progress field in step with the seek bar.
 * Every change writes the new value to changeVol and to activity.progress, whether it comes from
 * the user or from code calling setProgress, since fromUser is ignored. The touch start and stop
 * callbacks only check their argument.
 */
package app.audio.convert;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioVolumeBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioVolumeActivity activity;

    public AudioVolumeSeekListener(AudioVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({""})
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((ActivityAudioVolumeBinding) this.activity.getBinding()).changeVol.setText(String.valueOf(progress));
        this.activity.progress = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
