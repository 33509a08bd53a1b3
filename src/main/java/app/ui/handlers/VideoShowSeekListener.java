/*
 * Seeks the preview screen's VideoView when the user lets go of the seek bar. Only
 * onStopTrackingTouch acts, so dragging alone never moves playback.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoshowBinding;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

public final class VideoShowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoShowActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public VideoShowSeekListener(VideoShowActivity videoShowActivity) {
        this.activity = videoShowActivity;
    }

    /**
     * VideoView.seekTo takes milliseconds, so the bar's progress must be kept in milliseconds for
     * this seek to land correctly.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ((ActivityVideoshowBinding) this.activity.getBinding()).videoView.seekTo(seekBar.getProgress());
    }
}
