/*
 * Maps a seek bar to VideoStepActivity's playback speed. Every move stores progress / 10 in the
 * activity's speed field and shows it in tvStep. Releasing the bar applies that speed to the
 * player only while it is playing.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.brameza.formatconver.databinding.ActivityVideoStepBinding;
import com.brameza.formatconver.ui.activity.video.VideoStepActivity;

public final class StepSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoStepActivity activity;

    public StepSeekBarListener(VideoStepActivity videoStepActivity) {
        this.activity = videoStepActivity;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is in tenths: 15 gives 1.5, shown as 1.5x.
        float f = ((float) i) / 10.0f;
        VideoStepActivity videoStepActivity = this.activity;
        videoStepActivity.speed = f;
        ((ActivityVideoStepBinding) videoStepActivity.getBinding()).tvStep.setText(String.valueOf(f) + "x");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        VideoStepActivity videoStepActivity = this.activity;
        // When the player is paused, only the stored speed changes and the player itself is not
        // touched.
        if (((ActivityVideoStepBinding) videoStepActivity.getBinding()).videoPlayer.isPlaying()) {
            ((ActivityVideoStepBinding) videoStepActivity.getBinding()).videoPlayer.setSpeeding(((float) seekBar.getProgress()) / 10.0f);
        }
    }
}
