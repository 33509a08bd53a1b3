/*
 * Seek-bar listener that moves playback to wherever the user releases the thumb, so the player
 * seeks once per gesture. The bar's max is the track duration in ms, so progress maps directly to
 * a seekTo position.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioNoiseReductionActivity activity;

    public ProgressSeekListener(AudioNoiseReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Requires activity.player to exist; after onDestroy nulls it, checkNotNull throws.
        MediaPlayer mediaPlayer = activity.player;
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.seekTo(seekBar.getProgress());
    }

    /**
     * Ignored, because progressUpdater also sets progress every tick and seeking here would fight
     * playback.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

}
