/*
 * Moves VideoDaoActivity's player to the point where the user lets go of its seek bar. Progress
 * changes during a drag are ignored, so the video jumps once, on release, to the bar's progress
 * taken as a millisecond position.
 */
package app.ui.handlers;

import android.widget.SeekBar;
import android.widget.VideoView;

import com.brameza.formatconver.databinding.ActivityVideoDaoBinding;
import com.brameza.formatconver.ui.activity.video.VideoDaoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDaoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoDaoActivity activity;

    public VideoDaoSeekListener(VideoDaoActivity videoDaoActivity) {
        this.activity = videoDaoActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        VideoView videoView = ((ActivityVideoDaoBinding) this.activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        // The progress value is used as the seek target unchanged, so the bar's range must match
        // the video length in milliseconds.
        videoView.seekTo(seekBar.getProgress());
    }
}
