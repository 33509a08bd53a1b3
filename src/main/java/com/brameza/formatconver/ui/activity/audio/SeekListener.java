/*
 * Moves the activity's player when the user lets go of the seek bar. The bar's progress is in ms,
 * because its maximum is set to the player's duration.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioSegmentationActivity activity;

    public SeekListener(AudioSegmentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeking happens only on release, not on each progress change; mediaPlayer must be non-null
     * or checkNotNull throws.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer player = this.activity.mediaPlayer;
        Intrinsics.checkNotNull(player);
        player.seekTo(seekBar.getProgress());
    }
}
