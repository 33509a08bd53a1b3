/*
 * Seeks the clear-audio screen's video player to the point where the user leaves the seek bar,
 * acting only when a drag ends, not on every progress step.
 */
package app.ui.handlers;

import android.widget.SeekBar;
import android.widget.VideoView;

import com.brameza.formatconver.databinding.ActivityVideoClearAudioBinding;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearAudioSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoClearAudioActivity activity;

    public ClearAudioSeekListener(VideoClearAudioActivity videoClearAudioActivity) {
        this.activity = videoClearAudioActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The bar's max is set to the media duration in milliseconds when playback is prepared, so its
     * progress is a position that seekTo takes as is.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        VideoView videoView = ((ActivityVideoClearAudioBinding) this.activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        videoView.seekTo(seekBar.getProgress());
    }
}
