/*
 * Moves the clear-logo activity's video player to the seek bar position when the user releases the
 * thumb; the progress and touch-start callbacks only reject a null SeekBar.
 */
package app.ui.handlers;

import android.widget.SeekBar;
import android.widget.VideoView;

import com.brameza.formatconver.databinding.ActivityVideoClearLogoBinding;
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearLogoSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoClearLogoActivity activity;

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
        VideoView videoView = ((ActivityVideoClearLogoBinding) activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        // VideoView.seekTo takes milliseconds, so the raw progress is read as a position in ms:
        // progress 15000 jumps to 15 s. The bar's range must therefore match the video's length in
        // ms, and nothing is sought while dragging.
        videoView.seekTo(seekBar.getProgress());
    }

    public ClearLogoSeekListener(VideoClearLogoActivity videoClearLogoActivity) {
        this.activity = videoClearLogoActivity;
    }
}
