/*
 * Seeks the VideoView of VideoZipActivity when the user releases its SeekBar; touching or dragging
 * the thumb alone does nothing.
 */
package app.ui.handlers;

import android.widget.SeekBar;
import android.widget.VideoView;

import com.brameza.formatconver.databinding.ActivityVideoZipBinding;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoZipActivity activity;

    public VideoSeekListener(VideoZipActivity videoZipActivity) {
        this.activity = videoZipActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        VideoView videoView = ((ActivityVideoZipBinding) this.activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        // The bar's progress goes straight to seekTo, which takes milliseconds, so the bar must be
        // scaled in milliseconds for the seek to land where the thumb points.
        videoView.seekTo(seekBar.getProgress());
    }
}
