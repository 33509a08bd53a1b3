/*
 * Screen that plays a chosen video and saves a copy with its audio removed. initView takes the
 * source path from the intent. refreshTaskStatus, which needs that path, sets the title, starts
 * the VideoView and attaches its prepared and seek listeners. Once posted to handler,
 * progressUpdater refreshes the time label and seek bar every 500 ms. A successful onRewardResult
 * calls clearAudioAndSave, which passes an FFmpeg command and output path to FfmpegRunner.
 * onDestroy stops the update loop.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoClearAudioBinding;

import ads.AdManager;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegRunner;
import app.audio2.FileNameUtil;
import app.ui.handlers.ClearAudioClickListener;
import app.ui.handlers.ClearAudioSeekListener;
import app.ui.handlers.MediaPreparedListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import cn.jzvd.Jzvd;

public final class VideoClearAudioActivity extends BaseBindingActivity<ActivityVideoClearAudioBinding> implements AdManager.RangeChangeListener {
    public static final int defaultCode = 0;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    public String filePath = "===VideoClearAudioActivity";
    public final String logTag = "";
    /**
     * Formats a position in milliseconds as minutes and seconds. UTC keeps the local offset out,
     * so 75000 shows "01:15". There is no hour field, so 3600000 shows "00:00".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler();
    public final Lazy toastHelper = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new ToastHelper(VideoClearAudioActivity.this);
        }
    });
    public final Runnable progressUpdater = new Runnable() {
        @Override
        @SuppressLint("SetTextI18n")
        public void run() {

            VideoView videoView = ((ActivityVideoClearAudioBinding) getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView);
            // While the video is paused, only the repost below runs, so the label and bar keep
            // their last values.
            if (videoView.isPlaying()) {
                ((ActivityVideoClearAudioBinding) getBinding()).startTime.setText(timeFormat.format(Integer.valueOf(((ActivityVideoClearAudioBinding) getBinding()).videoPlayer.getCurrentPosition())));
                ((ActivityVideoClearAudioBinding) getBinding()).prossBar.setProgress(((ActivityVideoClearAudioBinding) getBinding()).videoPlayer.getCurrentPosition());
            }
            // Reposts itself unconditionally; only removeCallbacks in onDestroy ends the loop.
            handler.postDelayed(this, 500L);
        }
    };

    /**
     * The same listener class drives the play and save buttons, told apart by its second argument.
     */
    @Override
    public void initListeners() {
        ((ActivityVideoClearAudioBinding) getBinding()).viewPlays
                .setOnClickListener(new ClearAudioClickListener(this, 0));

        ((ActivityVideoClearAudioBinding) getBinding()).viewHt
                .setOnClickListener(new ClickDispatcher(this, 21));

        ((ActivityVideoClearAudioBinding) getBinding()).saveVideo
                .setOnClickListener(new ClearAudioClickListener(this, 1));
    }

    @Override
    public void initView() {
        View rootView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(rootView, "activity.window.decorView");
        // setSystemUiVisibility replaces the whole flag set, so the second call decides the final
        // flags. Status bar color 0 is fully transparent.
        rootView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(9216);
        this.filePath = getIntent().getStringExtra("INTENT_KER");
    }

    @Override
    public void refreshTaskStatus() {
        Toolbar toolbar = ((ActivityVideoClearAudioBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityVideoClearAudioBinding) getBinding()).tvTitle.setText("视频消音");
        // A failure to set the path or start playback is printed and swallowed, so the listeners
        // below are still attached.
        try {
            VideoView videoView = ((ActivityVideoClearAudioBinding) getBinding()).videoPlayer;
            String str = this.filePath;
            videoView.setVideoPath(str);
            ((ActivityVideoClearAudioBinding) getBinding()).videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        VideoView player = ((ActivityVideoClearAudioBinding) getBinding()).videoPlayer;
        player.setOnPreparedListener(new MediaPreparedListener(this, 0));
        SeekBar seekBar = ((ActivityVideoClearAudioBinding) getBinding()).prossBar;
        seekBar.setOnSeekBarChangeListener(new ClearAudioSeekListener(this));
    }

    public final void clearAudioAndSave() {
        showLoading("视频正在处理中...");
        String str = this.filePath;
        // A null path still yields a base name, taken from "NULL". The output is that name plus
        // the mute suffix, saved as an .mp4 file.
        String baseName = FileNameUtil.sanitizeName(str == null ? "NULL" : str);
        StringBuilder sb = new StringBuilder();
        sb.append(baseName);
        sb.append("视频消音");
        String outputPath = FileNameUtil.newOutputPath(this, ".mp4", sb.toString());
        String inputPath = this.filePath;
        // Both the duration read and the command need a real source path; checkNotNull throws when
        // it is null.
        Intrinsics.checkNotNull(inputPath);
        long durationMs = readDurationMs(inputPath);
        String sourcePath = this.filePath;
        Intrinsics.checkNotNull(sourcePath);
        // The duration and output path travel with the command, and SaveVideoCallback receives the
        // output path for the result.
        FfmpegRunner.convert("VIDEO_TAG_CLEARAUDIO", durationMs, util.ToastHolder.buildCommand(sourcePath, outputPath), new SaveVideoCallback(this, outputPath));
    }

    @Override
    public void onRewardResult(boolean z, String str, Integer num) {
        // On success the save starts. Otherwise the message is logged, and it must be non-null or
        // checkNotNull throws.
        if (z) {
            clearAudioAndSave();
            return;
        }
        Intrinsics.checkNotNull(str);
        Log.e(this.logTag, str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.progressUpdater);
        }
        if (((ActivityVideoClearAudioBinding) getBinding()).videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the play button to the play icon, with bounds at the drawable's minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoClearAudioBinding) getBinding()).viewPlays.setImageDrawable(drawable);
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
