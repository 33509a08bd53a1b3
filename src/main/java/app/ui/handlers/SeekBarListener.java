/*
 * Seeks the GIF screen's loop video player when the user lets go of the seek bar. The
 * progress-changed and start-tracking callbacks are empty, so dragging alone never seeks.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoGifBinding;
import com.brameza.formatconver.ui.activity.video.VideoGifActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoGifActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public SeekBarListener(VideoGifActivity videoGifActivity) {
        this.activity = videoGifActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        JZVideoPlayerStandardLoopVideo loopVideoPlayer = ((ActivityVideoGifBinding) this.activity.getBinding()).videoPlayer;
        // The bar's raw progress value is passed straight to seekTo, so the bar's range must match
        // the player's position units.
        loopVideoPlayer.seekTo(seekBar.getProgress());
    }
}
