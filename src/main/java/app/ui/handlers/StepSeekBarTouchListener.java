/*
 * Seeks VideoStepActivity's player to the seek bar position when the user lets go. Moving the bar
 * and starting a drag do nothing, so the video jumps once per release instead of following the
 * drag.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoStepBinding;
import com.brameza.formatconver.ui.activity.video.VideoStepActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

import kotlin.jvm.internal.Intrinsics;

public final class StepSeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoStepActivity activity;

    public StepSeekBarTouchListener(VideoStepActivity videoStepActivity) {
        this.activity = videoStepActivity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo = ((ActivityVideoStepBinding) this.activity.getBinding()).videoPlayer;
        // Throws NullPointerException before seekTo if the binding has no player. The raw progress
        // value is passed on unchanged.
        Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo);
        jZVideoPlayerStandardLoopVideo.seekTo(seekBar.getProgress());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }
}
