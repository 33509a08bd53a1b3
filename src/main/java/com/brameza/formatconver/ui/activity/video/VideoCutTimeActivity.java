/*
 * The path arrives in the "type" extra. The video plays right away while cutView shows the file's
 * frames, and each range the user drags is reported through onRangeChanged, which seeks the player
 * and updates startTimeLong and endTimeLong for the export listener. progressUpdater keeps the
 * time label and seek bar current until onDestroy removes it.
 */
package com.brameza.formatconver.ui.activity.video;

import android.os.Handler;
import android.os.Looper;

import com.brameza.formatconver.databinding.ActivityVideoCutTimeBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.dialog.ToastHelper;
import app.ui.handlers.MediaPreparedListener;
import app.ui.handlers.VideoCutTimeClickListener;
import com.brameza.formatconver.view.VDurationCutView;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps a part of a video: the user picks it on the frame strip (VDurationCutView) while the video
 * plays, and the export (VideoCutTimeClickListener 1) cuts it out with FFmpeg.
 */
public final class VideoCutTimeActivity extends BaseBindingActivity<ActivityVideoCutTimeBinding> implements VDurationCutView.RangeChangeListener {
    public String inputPath = "";
    /** The part kept, in ms. */
    public int startTimeLong;
    public int endTimeLong;
    /**
     * UTC keeps the Date epoch offset at zero, so position ms format as elapsed mm:ss, for example
     * 75,000 gives "01:15".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));
    /** Shows the play position every 500 ms until the screen closes. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            getBinding().startTime.setText(timeFormat.format(getBinding().videoPlayer.getCurrentPosition()));
            getBinding().prossBar.setProgress(getBinding().videoPlayer.getCurrentPosition());
            handler.postDelayed(this, 500L);
        }
    };

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
        inputPath = getIntent().getStringExtra("type");
        // The end starts at the full length and the start at 0, so exporting before any drag keeps
        // the whole video. An int holds about 596 hours of milliseconds.
        endTimeLong = (int) readDurationMs(inputPath);
        getBinding().videoPlayer.setVideoPath(inputPath);
        getBinding().videoPlayer.setOnPreparedListener(new MediaPreparedListener(this, 1));
        getBinding().videoPlayer.start();
        getBinding().cutView.setRangeChangeListener(this);
        getBinding().cutView.setMediaFileInfo(app.audio2.FileNameUtil.getVideoInfo(inputPath));
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("视频时长裁剪");
    }

    @Override
    public void initListeners() {
        getBinding().viewPlays.setOnClickListener(new ClickDispatcher(this, 23));
        getBinding().viewHt.setOnClickListener(new VideoCutTimeClickListener(this, 0));
        getBinding().actionExport.setOnClickListener(new VideoCutTimeClickListener(this, 1));
    }

    @Override
    public void onRangeChanged(int start, int end) {
        // Seeking to the new start lets the preview show where the kept part begins. Both fields
        // are then replaced together, so the pair always comes from the same drag.
        getBinding().videoPlayer.seekTo(start);
        startTimeLong = start;
        endTimeLong = end;
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops the 500 ms repost chain once the screen closes.
        handler.removeCallbacks(progressUpdater);
    }
}
