/*
 * Follows the volume seek bar on the mix screen. Each progress change writes the value into the
 * activity's label. It also converts the value to a player volume, stores it on the activity, and
 * applies it to the first MediaPlayer if that player exists.
 */
package app.convert.done;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brameza.formatconver.databinding.ActivityMixAudioBinding;
import com.brameza.formatconver.ui.activity.MixAudioActivity;

public final class MixVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MixAudioActivity activity;

    public MixVolumeSeekListener(MixAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        MixAudioActivity mixAudioActivity = this.activity;
        TextView textView = ((ActivityMixAudioBinding) mixAudioActivity.getBinding()).viewFirstVoice;
        StringBuilder sb = new StringBuilder();
        sb.append("音量调节：");
        // A null seek bar puts the text null into the label, and the volume update below is
        // skipped.
        sb.append(seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null);
        textView.setText(sb.toString());
        if (seekBar != null) {
            // Progress is divided by 100, so 50 becomes 0.5f; the same value is applied to both
            // left and right channels.
            float progress = seekBar.getProgress() / 100.0f;
            MediaPlayer mediaPlayer = mixAudioActivity.firstPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(progress, progress);
            }
            mixAudioActivity.firstVolume = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
