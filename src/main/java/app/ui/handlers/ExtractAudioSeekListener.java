/*
 * Seeks the extract-audio activity's video player when the user lets go of the seek bar; dragging
 * itself does nothing.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoExtractaudioBinding;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractAudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoExtractAudioActivity activity;

    public ExtractAudioSeekListener(VideoExtractAudioActivity vea) {
        this.activity = vea;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((ActivityVideoExtractaudioBinding) activity.getBinding()).videoPlayer.seekTo(seekBar.getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
