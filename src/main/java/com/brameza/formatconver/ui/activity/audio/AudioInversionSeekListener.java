/*
 * Seeks the inversion activity's player to the seek bar's position, in milliseconds, when the user
 * releases the thumb; the other two callbacks do nothing.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class AudioInversionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioInversionActivity activity;

    public AudioInversionSeekListener(AudioInversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer player = activity.mediaPlayer;
        // Seeking only on release avoids a separate seek for every step of a drag.
        player.seekTo(seekBar.getProgress());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }
}
