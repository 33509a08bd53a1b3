/*
 * Seeks the separation screen's video player to the bar's position once the user releases the bar.
 * Progress changes while dragging and the start of a touch only null-check the bar, so the video
 * does not jump on every intermediate value.
 */
package app.audio.convert;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioVideoSeparationActivity activity;

    public VideoSeekBarListener(AudioVideoSeparationActivity audioVideoSeparationActivity) {
        this.activity = audioVideoSeparationActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's progress value is passed unchanged as the seek position, so the bar's range
        // must be set in the units seekTo expects.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((ActivityAudioVideoSeparationBinding) this.activity.getBinding()).videoPlayer.seekTo(seekBar.getProgress());
    }
}
