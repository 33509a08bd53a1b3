/*
 * Seek-bar listener for the mixed playback position. Only the release of a drag does work: it
 * resets playback and then moves both MediaPlayers to the chosen point.
 */
package app.convert.done;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.brameza.formatconver.ui.activity.MixAudioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 *   播放进度拖动监听器
 */
public final class MixSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MixAudioActivity activity;



    public MixSeekBarListener(MixAudioActivity mixAudioActivity) {
        this.activity =mixAudioActivity;
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int code = MixAudioActivity.DEFAULT_CODE;
        activity.resetPlayback();

        int progress = seekBar.getProgress();
        double duration = activity.firstLength;
        final MediaPlayer firstPlayer = activity.firstPlayer;
        if (firstPlayer != null) {
            // Progress is an offset into the selected ranges, so each player seeks relative to its
            // own start. With progress 3000 and firstStart 1500.7, the first player seeks to 4500
            // after truncation.
            firstPlayer.seekTo((int) (((double) seekBar.getProgress()) + activity.firstStart));
        }
        // Either player may be null, and then only the other one is moved.
        final MediaPlayer secondPlayer = activity.secondPlayer;
        if (secondPlayer != null) {
            secondPlayer.seekTo((int) (((double) seekBar.getProgress()) + activity.secondStart));
        }
    }
}
