/*
 * Moves the video-volume screen's player to the seek bar's progress when the user lifts the thumb;
 * progress and touch-start events only reject a null SeekBar.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoVolumeBinding;
import com.brameza.formatconver.ui.activity.video.VideoVolumeActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoVolumeActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The player is read from the activity binding at release time, not stored in the
        // listener.
        JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo = ((ActivityVideoVolumeBinding) this.activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo);
        // The raw progress is passed unchanged, so the bar's range must use the same unit as the
        // player's seekTo. Seeking happens once on release, never while dragging.
        jZVideoPlayerStandardLoopVideo.seekTo(seekBar.getProgress());
    }

    public VolumeSeekBarListener(VideoVolumeActivity videoVolumeActivity) {
        this.activity = videoVolumeActivity;
    }
}
