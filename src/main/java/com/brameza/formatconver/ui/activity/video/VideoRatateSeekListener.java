/*
 * Seeks the rotate screen's player to the seek bar's position once the user lets go of the bar, so
 * dragging alone never moves playback. The other two callbacks only check that the bar is
 * non-null.
 */
package com.brameza.formatconver.ui.activity.video;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoRatateBinding;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRatateSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final VideoRatateActivity activity;

    public VideoRatateSeekListener(VideoRatateActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo = ((ActivityVideoRatateBinding) this.activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo);
        // Progress is in milliseconds, because the activity sets the bar's max to the player's
        // duration; releasing at 12000 seeks to 12 s.
        jZVideoPlayerStandardLoopVideo.seekTo(seekBar.getProgress());
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
