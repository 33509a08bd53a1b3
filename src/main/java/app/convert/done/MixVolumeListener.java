/*
 * Applies the second track's volume slider to MixAudioActivity. The label shows the raw progress,
 * and progress divided by 100 becomes the second player's left and right volume.
 */
package app.convert.done;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.brameza.formatconver.ui.activity.MixAudioActivity;

/**
 * 第二导入音量滑动监听器
 */
public final class MixVolumeListener implements SeekBar.OnSeekBarChangeListener {

    public final MixAudioActivity activity;

    public MixVolumeListener(MixAudioActivity mixAudioActivity) {
        this.activity = mixAudioActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A null seekBar still updates the label, whose number then reads null.
        activity.getBinding().viewSecondVoice.setText("音量调节：" + (seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null));

        if (seekBar != null) {
            // Float division, so progress 50 gives 0.5f. The value is kept in secondVolume even
            // when no second player exists.
            float volume = (float) seekBar.getProgress() / 100;
            final MediaPlayer secondPlayer = activity.secondPlayer;
            if (secondPlayer != null) {
                secondPlayer.setVolume(volume, volume);
            }
            activity.secondVolume = volume;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
