package com.brameza.formatconver.ui.activity.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioshowBinding;

import app.base.BaseBindingActivity;
import app.util.CoroutineBuilders;

/**
 * Plays the app's example music (raw/audio_ex_play, the clip the volume and compression screens
 * show behind their controls), with play/pause and a seek bar. Those screens' play buttons open
 * it with no extras; the result actions of the audio result screen are hidden here.
 */
public final class PlayMusicActivity extends BaseBindingActivity<ActivityAudioshowBinding> {
    /**
     * Null when the clip can't be loaded. Every use below checks for that first.
     */
    public MediaPlayer mediaPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Moves the seek bar and the elapsed time along while playing; reposts itself every 500 ms. */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                int position = mediaPlayer.getCurrentPosition();
                getBinding().prossBar.setProgress(position);
                getBinding().startTime.setText(CoroutineBuilders.formatDuration(position));
            }
            // This reposts even while the player is null. Only onDestroy stops the loop.
            handler.postDelayed(this, 500L);
        }
    };

    @Override
    public void initView() {
        // MediaPlayer.create returns null if the resource can't be prepared. The screen then shows
        // its labels but plays nothing.
        mediaPlayer = MediaPlayer.create(this, R.raw.audio_ex_play);
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "音乐播放");
        getBinding().tvTitle.setText("audio_ex_play");
        getBinding().rlBottm.setVisibility(View.GONE);
        if (mediaPlayer == null) {
            return;
        }
        // The seek bar works in the clip's milliseconds, so getCurrentPosition and seekTo use the
        // bar's values without conversion.
        getBinding().prossBar.setMax(mediaPlayer.getDuration());
        getBinding().endTime.setText(CoroutineBuilders.formatDuration(mediaPlayer.getDuration()));
        // At the end of the clip the button goes back to its paused state. The next press starts
        // from there.
        mediaPlayer.setOnCompletionListener(mp -> getBinding().viewPlays.setSelected(false));
        handler.post(progressTask);
    }

    @Override
    public void initListeners() {
        getBinding().viewPlays.setOnClickListener(view -> {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                getBinding().videoView.pause();
                getBinding().viewPlays.setSelected(false);
            } else {
                mediaPlayer.start();
                getBinding().videoView.start();
                getBinding().viewPlays.setSelected(true);
            }
        });
        getBinding().prossBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the finger lifts, as on the volume screen.
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop is removed before the player is released. After that the field is nulled, so a
        // pending run skips the player.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
