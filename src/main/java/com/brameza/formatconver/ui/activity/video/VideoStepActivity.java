/*
 * Loads the video path from the "type" extra that Launcher.start puts in, loops it in the player,
 * and starts a main-thread ticker that keeps the time labels and position bar current.
 * refreshTaskStatus puts the speed bar at its 1.0x start. The bars and buttons get separate
 * handler classes that are given this activity, so they read and write its public fields such as
 * speed and videoPath. startProcessing turns the picked speed into one FFmpeg command string and
 * hands it to FfmpegRunner, with VideoStepSaveCallback hearing the result. onDestroy removes the
 * ticker before releasing the player.
 */
package com.brameza.formatconver.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoStepBinding;
import com.brameza.formatconver.ui.activity.PayVipActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.Collections;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.dialog.CommentDialog;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import app.ui.handlers.StepSeekBarListener;
import app.ui.handlers.StepSeekBarTouchListener;
import app.ui.handlers.VideoStepClickListener;
import cn.jzvd.JZDataSource;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Changes a video's speed: the preview plays at the speed picked on the bar (0.1x steps), and the
 * save makes a copy whose picture and sound both run at that speed.
 */
public final class VideoStepActivity extends BaseBindingActivity<ActivityVideoStepBinding> {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    public String videoPath = "";
    /** The picked speed; 1.0 leaves the video as it is. */
    public float speed = 1.0f;
    /**
     * UTC keeps a length in milliseconds from being shifted by the local zone offset: 75000 ms
     * prints as "01:15". The hour is not printed, so 3,600,000 ms prints as "00:00".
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
            // Only when T() is true are the labels and bar touched; the repost at the end runs
            // either way, so the loop keeps going.
            if (getBinding().videoPlayer.T()) {
                // An end label that still reads 00:00 means the length has not been shown yet;
                // once it has been filled in, this branch is skipped, so the bar's maximum is set
                // only once.
                if ("00:00".contentEquals(getBinding().endTime.getText())) {
                    getBinding().endTime.setText(timeFormat.format(getBinding().videoPlayer.getDuration()));
                    getBinding().prossBar.setMax((int) getBinding().videoPlayer.getDuration());
                }
                getBinding().startTime.setText(timeFormat.format((int) getBinding().videoPlayer.S()));
                getBinding().prossBar.setProgress((int) getBinding().videoPlayer.S());
            }
            // Reposts itself on the main looper every half second; only the removeCallbacks in
            // onDestroy ends the loop.
            handler.postDelayed(this, 500L);
        }
    };

    public static final class Launcher {
        public static void start(Context context, String path) {
            Intent intent = new Intent(context, VideoStepActivity.class);
            Bundle bundle = new Bundle();
            // The path goes under the "type" key, which initView reads back.
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
        // May be null; startProcessing then names the output after "NULL".
        videoPath = getIntent().getStringExtra("type");
        // A failure while setting up the player is only printed, and the ticker and bar listener
        // below still start.
        try {
            JZDataSource source = new JZDataSource(videoPath);
            // Looping makes the preview repeat until the screen pauses it.
            source.looping = true;
            getBinding().videoPlayer.z(source);
            getBinding().videoPlayer.j.setVisibility(View.GONE);
            getBinding().videoPlayer.i.setVisibility(View.GONE);
            getBinding().videoPlayer.k.setVisibility(View.GONE);
            getBinding().videoPlayer.l.setVisibility(View.GONE);
            getBinding().videoPlayer.G();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBinding().startTime.setText("00:00");
        // Starts the ticker at once; it does nothing until the player reports T() as true.
        handler.post(progressUpdater);
        getBinding().prossBar.setOnSeekBarChangeListener(new StepSeekBarTouchListener(this));
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("视频变速");
        // Progress 10 with the 1.0x label matches speed's starting value of 1.0, so the bar and
        // the field agree before the first drag.
        getBinding().prossStep.setProgress(10);
        getBinding().tvStep.setText("1.0x");
        getBinding().prossStep.setOnSeekBarChangeListener(new StepSeekBarListener(this));
    }

    @Override
    public void initListeners() {
        getBinding().viewPlays.setOnClickListener(new VideoStepClickListener(this, 0));
        getBinding().viewHt.setOnClickListener(new ClickDispatcher(this, 25));
        getBinding().saveVideo.setOnClickListener(new VideoStepClickListener(this, 1));
    }

    /** Writes the video at the picked speed: setpts for the picture, atempo for the sound. */
    public void startProcessing() {
        // Pauses the preview before the loading view covers it.
        getBinding().videoPlayer.pause();
        showLoading("正在操作中...");
        // The output takes the input's file name plus "视频变速" and an .mp4 extension.
        String outputPath = FileNameUtil.getOutputPath(this, ".mp4", FileNameUtil.getFileName(videoPath == null ? "NULL" : videoPath) + "视频变速");
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("-y");
        cmdList.add("-i");
        // Quoted because the list is joined with spaces into one command string at the end.
        cmdList.add(FfmpegCommands.quotePathIfSpaced(videoPath));
        cmdList.add("-filter_complex");
        // One atempo takes 0.5 to 100; a slower speed is split into as many equal steps as it needs
        // (the bar's 0x stays one step, as log(0) would ask for endless ones).
        int steps = speed > 0 ? Math.max(1, (int) Math.ceil(Math.log(speed) / Math.log(0.5))) : 1;
        // For speed 0.3, log 0.3 / log 0.5 ≈ 1.74, so there are 2 steps, each atempo=0.3^(1/2) ≈
        // 0.548, whose product is 0.3. For speed 2.0 the ratio is negative, so max keeps a single
        // atempo=2.0.
        String tempo = String.join(",", Collections.nCopies(steps, "atempo=" + Math.pow(speed, 1.0 / steps)));
        // The audio branch and its map are added only when there is a sound stream, because a
        // filter on [0:a] needs one to exist.
        boolean hasAudio = VideoDaoActivity.hasAudio(videoPath);
        // At speed 2.0 the graph reads "[0:v]setpts=PTS/2.0[v];[0:a]atempo=2.0[a]": halving the
        // timestamps plays the picture twice as fast, matching the sound.
        cmdList.add("[0:v]setpts=PTS/" + speed + "[v]" + (hasAudio ? ";[0:a]" + tempo + "[a]" : ""));
        // Only the labelled filter outputs are mapped, so the file holds just the changed streams.
        cmdList.add("-map");
        cmdList.add("[v]");
        if (hasAudio) {
            cmdList.add("-map");
            cmdList.add("[a]");
        }
        cmdList.add(FfmpegCommands.quotePathIfSpaced(outputPath));
        // The expected output length: a 60000 ms video at speed 2.0 gives 30000, which is passed
        // to FfmpegRunner along with the tag.
        long duration = (long) (readDurationMs(videoPath) / speed);
        FfmpegRunner.execute("VIDEO_TAG_STEP", duration, String.join(" ", cmdList), new VideoStepSaveCallback(this, outputPath));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the play icon back because the player is paused just below, so the button matches
        // the player when the screen returns.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().viewPlays.setImageDrawable(drawable);
        getBinding().videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker first, so no tick reaches the player after it is released.
        handler.removeCallbacks(progressUpdater);
        getBinding().videoPlayer.release();
    }

    /** The locked-feature dialog: VIP opens the purchase screen; its other rows give no reward here. */
    public static final class DialogCallback implements CommentDialog.CommentDialogListener {
        private final VideoStepActivity activity;

        public DialogCallback(VideoStepActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCommentClick() {
        }

        @Override
        public void onCommentShare(int shareType) {
        }

        @Override
        public void onAdvertisement(int advertisement) {
        }

        @Override
        public void onVipClick() {
            PayVipActivity.Companion.start(activity);
        }
    }
}
