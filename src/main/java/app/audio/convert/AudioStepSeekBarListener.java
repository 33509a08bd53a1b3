/*
 * Turns seek bar movement into playback speed on the step screen. Each progress change is divided
 * by ten, stored on the activity, shown as a label and applied to the activity's MediaPlayer. Then
 * the play button shows the pause icon and the video view starts. Touch start and stop only check
 * their argument.
 */
package app.audio.convert;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioStepSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioStepActivity activity;

    public AudioStepSeekBarListener(AudioStepActivity audioStepActivity) {
        this.activity = audioStepActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress maps to tenths: 15 gives 1.5f and the label "1.5x", and 0 gives 0.0f and
        // "0.0x".
        float speed = ((float) progress) / 10.0f;
        AudioStepActivity audioStepActivity = activity;
        audioStepActivity.speed = speed;
        audioStepActivity.getBinding().tvStep.setText(speed + "x");
        MediaPlayer mediaPlayer = audioStepActivity.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        MediaPlayer sourcePlayer = audioStepActivity.mediaPlayer;
        Intrinsics.checkNotNull(sourcePlayer);
        // Reads the player's current playback params, changes only the speed and sets them back; a
        // null mediaPlayer makes checkNotNull throw before this.
        mediaPlayer.setPlaybackParams(sourcePlayer.getPlaybackParams().setSpeed(audioStepActivity.speed));
        Drawable drawable = audioStepActivity.getResources().getDrawable((int) R.mipmap.ic_zt_blue);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_zt_blue)");
        // Bounds are set to the drawable's minimum size before it is placed on the play button.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        audioStepActivity.getBinding().viewPlay.setImageDrawable(drawable);
        audioStepActivity.getBinding().videoView.start();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
