/*
 * Plays an audio file for volume adjustment alongside a looping background video, a volume seek
 * bar and a playback seek bar. initView takes the path from the "type" extra and an optional
 * "mark"; refreshTaskStatus prepares the player and starts a 500 ms updater; onPause and onResume
 * pause and restart playback. onDestroy stops the updater, deletes and rescans the file when mark
 * is delete_music, then releases the player. Button clicks go to listener objects that hold this
 * activity.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingActivity;
import app.dialog.ToastHelper;
import app.audio2.FileNameUtil;

import com.brameza.formatconver.databinding.ActivityAudioVolumeBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioVolumeActivity extends BaseBindingActivity<ActivityAudioVolumeBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy toastHelper = LazyKt.lazy(new Function0<ToastHelper>() {
        @Override
        public final ToastHelper invoke() {
      return new ToastHelper(AudioVolumeActivity.this);
   }
    });
    /**
     * Only the value delete_music has an effect, in onDestroy; Launcher.start sets no mark extra,
     * so mark is then null and nothing is deleted.
     */
    public String mark = "";
    /**
     * Formats millisecond positions as minutes:seconds, and the UTC zone set just below keeps the
     * device offset out, so 75000 ms shows 01:15; anything past an hour wraps, so 3,660,000 ms
     * shows 01:00.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, which is
     * the main thread, so the updater can touch views.
     */
    public final Handler handler = new Handler();
    public int progress;
    // Refreshes the elapsed time and the playback bar every 500 ms.
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public final void run() {
      ((ActivityAudioVolumeBinding) AudioVolumeActivity.this.getBinding()).startTime.setText(AudioVolumeActivity.this.timeFormat.format(Integer.valueOf(AudioVolumeActivity.this.mediaPlayer.getCurrentPosition())));
      ((ActivityAudioVolumeBinding) AudioVolumeActivity.this.getBinding()).prossBar02.setProgress(AudioVolumeActivity.this.mediaPlayer.getCurrentPosition());
      ((ActivityAudioVolumeBinding) AudioVolumeActivity.this.getBinding()).prossBar02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         }

         public void onStartTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         }

         public void onStopTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            // Seeking happens only on release, not on every drag step; the bar's max is the
            // duration, so its progress is a position in milliseconds.
            AudioVolumeActivity.this.mediaPlayer.seekTo(seekBar.getProgress());
         }
      });
      // Reposting keeps the loop going every 500 ms until onDestroy removes it; the seek listener
      // is set again on each tick.
      AudioVolumeActivity.this.handler.postDelayed(this, 500L);
   }
    };
    public MediaPlayer mediaPlayer;
    public String filePath = "";

    @Override
    public final void initListeners() {
        ((ActivityAudioVolumeBinding)this.getBinding()).volReduce.setOnClickListener(new app.audio.convert.VolumeClickListener(this, 0));
        ((ActivityAudioVolumeBinding)this.getBinding()).volAdd.setOnClickListener(new app.audio.convert.AudioVolumeClickListener(this, 0));
        ((ActivityAudioVolumeBinding)this.getBinding()).saveVideo.setOnClickListener(new app.audio.convert.VolumeClickListener(this, 1));
        ((ActivityAudioVolumeBinding)this.getBinding()).viewPlay.setOnClickListener((view) -> {
            this.startActivity(new Intent(this, PlayMusicActivity.class));
        });
    }

    @Override
    public final void initView() {
        // The file path travels in the "type" extra; it is the player's data source and, with the
        // delete mark, the file removed in onDestroy.
        this.filePath = this.getIntent().getStringExtra("type");
        this.mark = this.getIntent().getStringExtra("mark");
    }

    @Override
    public final void refreshTaskStatus() {
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        Toolbar toolbar = ((ActivityAudioVolumeBinding)this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        this.setupToolbar(toolbar, "音频音量调节");
        ((ActivityAudioVolumeBinding)this.getBinding()).toolbar.setNavigationIcon(2131230816);
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/raw/2131755008");
        ((ActivityAudioVolumeBinding)this.getBinding()).videoView.setVideoURI(uri);
        ((ActivityAudioVolumeBinding)this.getBinding()).videoView.start();
        ((ActivityAudioVolumeBinding)this.getBinding()).videoView.setOnPreparedListener((mp) -> {
            Intrinsics.checkNotNullParameter(mp, "mp");
            mp.setLooping(true);
        });
        ((ActivityAudioVolumeBinding)this.getBinding()).prossBar.setProgress(this.progress);
        ((ActivityAudioVolumeBinding)this.getBinding()).prossBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The value is kept on every change, so it stays current even while the thumb is
                // still being dragged.
                AudioVolumeActivity.this.progress = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                AudioVolumeActivity.this.progress = seekBar.getProgress();
            }
        });

        try {
            // Only the first call builds and prepares a player; later calls just restart one that
            // is not already playing.
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(this.filePath);
                // prepare() is synchronous and throws for a missing or unreadable file, which
                // lands in the catch and shows a failure toast.
                this.mediaPlayer.prepare();
                ((ActivityAudioVolumeBinding)this.getBinding()).prossBar02.setProgress(this.mediaPlayer.getCurrentPosition());
                ((ActivityAudioVolumeBinding)this.getBinding()).prossBar02.setMax(this.mediaPlayer.getDuration());
                ((ActivityAudioVolumeBinding)this.getBinding()).endTime.setText(this.timeFormat.format(this.mediaPlayer.getDuration()));
                this.handler.post(this.progressUpdater);
                this.mediaPlayer.start();
            } else if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }

            this.mediaPlayer.setOnCompletionListener((mp) -> {
                Intrinsics.checkNotNullParameter(mp, "mp");
            });
        } catch (Exception e) {
            e.printStackTrace();
            ((ToastHelper) this.toastHelper.getValue()).showMessage("播放失败！");
        }

        this.mediaPlayer.setOnCompletionListener((mediaPlayer) -> {
            Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Removing the callbacks stops the self-reposting updater, so it no longer reads the
            // player after release.
            this.handler.removeCallbacks(this.progressUpdater);
        }

        if (Intrinsics.areEqual(this.mark, "delete_music")) {
            // The delete is followed by a scan of the same path so media listings catch up with
            // the removal.
            FileNameUtil.deleteFile(this.filePath);
            String path = this.filePath;
            Intrinsics.checkNotNull(path);
            FileNameUtil.scanFile(this, path);
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and resume track the activity lifecycle and rely on refreshTaskStatus having
        // created the player.
        this.mediaPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mediaPlayer.start();
    }

   public static final class Launcher {
        public static void start(FragmentActivity context, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioVolumeActivity.class);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
