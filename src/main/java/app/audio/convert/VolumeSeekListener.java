/*
 * Maps the cut screen's volume slider to activity.volume on each change. It shows the raw value as
 * a percent in tvVoiceVolume and then calls startPlayback after the new volume is stored.
 */
package app.audio.convert;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;

import kotlin.jvm.internal.Intrinsics;

/** Volume slider: percent → linear volume, then refresh playback. */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioCutActivity activity;

    public VolumeSeekListener(AudioCutActivity audioCutActivity) {
        this.activity = audioCutActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // getProgress() and the callback's i carry the same progress here, so 75 gives volume 0.75
        // and the label "75%".
        float volume = ((float) seekBar.getProgress()) / 100;
        AudioCutActivity activity = this.activity;
        activity.volume = volume;
        ((ActivityAudioCutBinding) activity.getBinding()).tvVoiceVolume.setText("音量：" + i + "%");
        this.activity.startPlayback();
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
