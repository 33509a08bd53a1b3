/*
 * Plays the audio file named by the "type" extra with a MediaPlayer while a video from a raw
 * resource plays alongside. refreshTaskStatus creates and prepares the player on its first call
 * and starts progressUpdater, which reschedules itself on handler every 500 ms to show the
 * position. AudioInversionSeekListener seeks the same player. onPause pauses both players, and
 * onDestroy stops the loop before releasing the player. A banner ad loads only for users who are
 * not VIP, and only when the showAdvert flag is set.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brameza.formatconver.databinding.ActivityAudioInversionBinding;
import com.tencent.mmkv.MMKV;

import app.ad.AdLoader;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.functional.LazyValue;
import app.dialog.ToastHelper;
import kotlin.jvm.functions.Function0;
import app.audio.convert.PlaybackCompletionListener2;
import app.audio.convert.PreparedPlayerListener;
import kotlin.jvm.internal.Lambda;
import app.common.MmkvStore;
import util.ToastHolder;
import text.StringCheck;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class AudioInversionActivity extends BaseBindingActivity<ActivityAudioInversionBinding> {
    public static final int COMPANION;
    /**
     * Null until the first refreshTaskStatus and again after onDestroy; the seek listener and the
     * progress loop share it.
     */
    public MediaPlayer mediaPlayer;
    public final LazyValue toastHelper;
    public String filePath;
    /**
     * Formats millisecond positions as minutes and seconds: 75000 becomes "01:15". Hours are
     * dropped, so 3675000 also shows "01:15".
     */
    public final SimpleDateFormat timeFormat;
    public final Handler handler;
    public final Runnable progressUpdater;

    static {
        COMPANION = 0;
    }

    public AudioInversionActivity() {
        final class ToastSupplier extends Lambda implements Function0 {
            public ToastSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ToastHelper(AudioInversionActivity.this);
            }
        }
        toastHelper = ToastHolder.lazyOf(new ToastSupplier());
        filePath = "";
        timeFormat = new SimpleDateFormat("mm:ss");
        // positions are durations, not wall-clock times
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        handler = new Handler();
        // refreshes the elapsed time and progress every 500 ms
        progressUpdater = new Runnable() {
            @Override
            public final void run() {
                AudioInversionActivity activity = AudioInversionActivity.this;
                TextView startTime = activity.getBinding().startTime;
                Format format = activity.timeFormat;
                MediaPlayer player = activity.mediaPlayer;
                // Reads the position on each tick, so the player must be non-null while this
                // runnable is scheduled.
                startTime.setText(format.format(Integer.valueOf(player.getCurrentPosition())));
                ProgressBar progressBar = activity.getBinding().prossBar;
                // The progress is in milliseconds, because the bar's maximum is set to the
                // duration.
                progressBar.setProgress(activity.mediaPlayer.getCurrentPosition());
                activity.getBinding().prossBar
                        .setOnSeekBarChangeListener(new AudioInversionSeekListener(activity));
                // Rescheduling itself keeps the loop running until onDestroy removes it.
                activity.handler.postDelayed(this, 500L);
            }
        };
    }

    @Override
    public final void initListeners() {
        getBinding().viewPlay.setOnClickListener(new ViewClickHandler(this, 6));
        getBinding().saveVideo.setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final void initView() {
        filePath = getIntent().getStringExtra("type");
        MMKV mmkv = MmkvStore.mmkv;
        boolean showAdvert = mmkv.a("showAdvert");
        // The banner loads only when the stored login status, which defaults to "UserNotLogin",
        // does not match "UserIsVip" and showAdvert is true.
        if (StringCheck.textEquals(MmkvStore.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false) ? false : showAdvert) {
            FrameLayout viewAd = getBinding().viewAd;
            AdLoader.loadBanner(this, this, viewAd);
        }
    }

    @Override
    public final void refreshTaskStatus() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "\u97f3\u9891\u5012\u653e");
        getBinding().toolbar.setNavigationIcon(2131230816);
        try {
            MediaPlayer current = this.mediaPlayer;
            // The first call creates and synchronously prepares the player, sets the bar's range
            // and the end time, starts the progress loop and plays. Later calls only resume the
            // player when it is not playing.
            if (current == null) {
                (this.mediaPlayer = new MediaPlayer()).setDataSource(filePath);
                this.mediaPlayer.prepare();
                ProgressBar progressBar = getBinding().prossBar;
                progressBar.setProgress(this.mediaPlayer.getCurrentPosition());
                ProgressBar durationBar = getBinding().prossBar;
                durationBar.setMax(this.mediaPlayer.getDuration());
                TextView endTime = getBinding().endTime;
                Format format = timeFormat;
                endTime.setText(format.format(Integer.valueOf(this.mediaPlayer.getDuration())));
                handler.post(progressUpdater);
                this.mediaPlayer.start();
            } else if (!current.isPlaying()) {
                this.mediaPlayer.start();
            }
            // Registered on every call, replacing the previous completion listener.
            this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener2(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The video is loaded by its numeric raw resource id and started whether or not the audio
        // opened.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/2131755008");
        getBinding().videoView.setVideoURI(uri);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new PreparedPlayerListener(1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // Removing the loop first keeps it from reading a stopped or nulled player after
            // release.
            handler.removeCallbacks(progressUpdater);
        }
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Drawable drawable = getResources().getDrawable(2131624056);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        MediaPlayer player = this.mediaPlayer;
        // Pauses both the audio and the video.
        player.pause();
        getBinding().videoView.pause();
    }

    public static final class AudioInversionLauncher {
        public static void start(BaseBindingActivity context, String path) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioInversionActivity.class);
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
