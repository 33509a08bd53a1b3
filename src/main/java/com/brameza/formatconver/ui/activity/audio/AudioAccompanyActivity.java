/*
 * Lets the user play a song, tick which parts to keep, and save them by asking the backend to
 * separate the voice from the accompaniment. A MediaPlayer prepared in initView plays the song,
 * and a Runnable posted every 500 ms moves the time label and progress bar along. startSeparation
 * pauses playback, sends the file path to the backend, and passes the returned track URLs to
 * downloadTracks. downloadTracks fetches the ticked parts into SAVE_DIR. The player is paused in
 * onPause, and the progress loop and player are both stopped and released in onDestroy.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.AccompanyInfo;
import com.brameza.formatconver.databinding.ActivityAudioAccompanyBinding;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.net.DownloadUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.audio.convert.CheckedChangeListener;
import app.audio.convert.MediaPlayerPreparedListener;
import app.audio.convert.PlaybackCompletionListener;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.convert.done.AudioOptionCheckListener;
import app.dialog.ToastHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Splits a song into its voice and its accompaniment through the backend's separation service:
 * the user plays the song, ticks what to keep and saves; the tracks the service returns are
 * downloaded into Music/Conver and the last one opens in AudioShowActivity.
 */
public final class AudioAccompanyActivity extends BaseBindingActivity<ActivityAudioAccompanyBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int CLASS_INIT = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * A fixed folder that every downloaded track is written to.
     */
    public static final String SAVE_DIR = "/storage/emulated/0/Music/Conver";

    /**
     * The song's path, taken from the "type" extra in initView.
     */
    public String filePath = "";
    /** What to keep: the voice (人声) and the accompaniment (伴奏). */
    public boolean vocalsChecked;
    /**
     * The two ticks decide in downloadTracks which tracks are fetched.
     */
    public boolean accompanimentChecked;
    /** The song's player; player is the same one. */
    public MediaPlayer mediaPlayer;
    /**
     * Set and cleared together with mediaPlayer.
     */
    public MediaPlayer player;
    /**
     * Durations and positions are in milliseconds. With UTC, 125 000 ms formats as "02:05". With
     * only minutes and seconds, 3 725 000 ms also shows "02:05", because whole hours are dropped.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        // This instance initializer sets the time zone before initView formats any time.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Tied to the main looper, so progressRunnable updates views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The ToastHelper is created on first use.
     */
    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));
    /** Shows the play position every 500 ms until the screen closes. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // This check covers the time after onDestroy sets mediaPlayer to null. The bar's max
            // is the song's duration, so the position can be used as the progress directly.
            if (mediaPlayer != null) {
                getBinding().startTime.setText(timeFormat.format(mediaPlayer.getCurrentPosition()));
                getBinding().prossBar.setProgress(mediaPlayer.getCurrentPosition());
            }
            // The runnable reposts itself whatever the player's state; only removeCallbacks in
            // onDestroy stops it.
            handler.postDelayed(this, 500L);
        }
    };

    public static final class Launcher {
        public static void start(Context context, String path) {
            Intent intent = new Intent(context, AudioAccompanyActivity.class);
            Bundle bundle = new Bundle();
            // The path is put under the "type" key, which initView reads back.
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** The same launcher under the name the audio list uses. */
    public static final class Starter {
        public static void start(Context context, String path) {
            // Only forwards to Launcher.start.
            Launcher.start(context, path);
        }
    }

    @Override
    public void initView() {
        // If the extra is missing, String.valueOf turns the null into the text "null".
        filePath = String.valueOf(getIntent().getStringExtra("type"));
        getBinding().tvTitle.setText("伴奏提取");
        // The looping background clip behind the controls, as on the other audio screens.
        getBinding().videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.audio_ex_play));
        // The 0 argument is passed through to MediaPlayerPreparedListener for the background clip.
        getBinding().videoView.setOnPreparedListener(new MediaPlayerPreparedListener(0));
        getBinding().videoView.start();
        try {
            mediaPlayer = new MediaPlayer();
            player = mediaPlayer;
            mediaPlayer.setDataSource(filePath);
            // prepare runs synchronously, so the duration is known on the next line.
            mediaPlayer.prepare();
            getBinding().prossBar.setMax(mediaPlayer.getDuration());
            getBinding().endTime.setText(timeFormat.format(mediaPlayer.getDuration()));
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress loop starts even if the player failed to load; the null check inside it
        // guards only against a null player.
        handler.post(progressRunnable);
    }

    @Override
    public void refreshTaskStatus() {
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        // The toolbar gets no title here; tvTitle carries the heading instead.
        setupToolbar(getBinding().toolbar, "");
    }

    @Override
    public void initListeners() {
        getBinding().viewRen.setOnCheckedChangeListener(new AudioOptionCheckListener(this, 1));
        getBinding().viewBan.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        getBinding().viewPlays.setOnClickListener(new ViewClickHandler(this, 4));
        // The save button is wired through ClickDispatcher with code 6.
        getBinding().saveVideo.setOnClickListener(new ClickDispatcher(this, 6));
    }

    /** Sends the song to the separation service and downloads what the user keeps. */
    public void startSeparation() {
        // Playback is paused before the upload so the song does not keep playing while the loading
        // message is shown.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        showLoading("正在分离中...");
        ApiManager.INSTANCE.Accompany(filePath).observe(this, new ApiObserver<AccompanyInfo>() {
            @Override
            public void onSuccess(ApiResponse<AccompanyInfo> response) {
                // The response's data holds the URLs of the separated tracks.
                downloadTracks(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
                // On failure the loading message is removed and a retry hint is shown; nothing is
                // downloaded.
                toastHelper.getValue().showMessage("操作失败,请稍后重试！");
            }
        });
    }

    private void downloadTracks(AccompanyInfo info) {
        String name = FileNameUtil.getFileName(filePath);
        // The file names are the song's name from FileNameUtil.getFileName with a 人声 or 伴奏 suffix,
        // for example "song人声.mp3".
        String vocalsName = name + "人声.mp3";
        String accompanimentName = name + "伴奏.mp3";
        // When both are ticked the downloads run one after the other, never at the same time.
        if (vocalsChecked && accompanimentChecked) {
            // The voice first; the accompaniment, once the voice is saved, ends the screen.
            DownloadUtil.get().download(info.getVocals(), SAVE_DIR, vocalsName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // The accompaniment download starts only after the voice file has been saved.
                    DownloadUtil.get().download(info.getAccompaniment(), SAVE_DIR, accompanimentName, new AudioDownloadListener(AudioAccompanyActivity.this, accompanimentName));
                }

                @Override
                public void onDownloading(int progress) {
                    // Progress is shown through runOnUiThread, because views must be updated on
                    // the UI thread.
                    runOnUiThread(() -> showLoading("正在下载中..." + progress + "%"));
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // A failed voice download is handled as AudioDownloadListener handles
                    // failures, and the accompaniment is never started.
                    new AudioDownloadListener(AudioAccompanyActivity.this, vocalsName).onDownloadFailed(e);
                }
            });
        } else if (vocalsChecked) {
            // Only the voice was ticked.
            DownloadUtil.get().download(info.getVocals(), SAVE_DIR, vocalsName, new AudioDownloadListener(this, vocalsName));
        } else {
            // This branch runs when only the accompaniment is ticked, and also when nothing is
            // ticked at all.
            DownloadUtil.get().download(info.getAccompaniment(), SAVE_DIR, accompanimentName, new AudioDownloadListener(this, accompanimentName));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the foreground; it does not resume on its own.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress loop must be stopped first, or it would keep reposting after the screen is
        // gone.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Both fields are cleared so nothing uses the released player.
            mediaPlayer = null;
            player = null;
        }
    }
}
