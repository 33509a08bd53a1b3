/*
 * Seeks the activity's media player when the user lets go of the seek bar; the other two callbacks
 * only check their argument.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioFormatActivity activity;

    public SeekBarListener(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Seeking happens only on release, not on each progress change. The bar's progress goes to
        // seekTo as milliseconds, and a null player makes checkNotNull throw.
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.seekTo(seekBar.getProgress());
    }
}
