/*
 * Seeks the AudioStepActivity player when the user releases its progress bar, using the bar's
 * progress, which is in milliseconds because the bar's maximum is the duration.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class StepSeekListener implements SeekBar.OnSeekBarChangeListener {

  public final AudioStepActivity activity;

  public StepSeekListener(AudioStepActivity audioStepActivity) {
    this.activity = audioStepActivity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Progress changes while dragging are ignored; a single seek happens on release.
    MediaPlayer mediaPlayer = this.activity.mediaPlayer;
    mediaPlayer.seekTo(seekBar.getProgress());
  }
}
