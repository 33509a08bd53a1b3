/*
 * Plays a chosen video on a loop, lets the user pick a time range on a cut view, and turns that
 * range into a GIF with ffmpeg. refreshTaskStatus reads the path from the intent extra and starts
 * the player, the progress loop and the cut view. The cut view reports the chosen range through
 * onRangeChanged, which keeps it in startMs and endMs. startConversion later reads those two
 * fields to build the command. Conversion starts from onRewardResult on a successful result, and
 * the lifecycle methods pause, resume and release the player and stop the progress loop.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewClickHandler;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegRunner;
import app.audio.convert.StrConcat;
import app.ui.handlers.ConvertCallback;
import app.ui.handlers.GifClickListener;
import app.ui.handlers.SeekBarListener;
import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;
import kotlin.collections.CollectionsKt;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.LocalVideoBean;
import com.brameza.formatconver.databinding.ActivityVideoGifBinding;
import com.brameza.formatconver.view.VDurationCutView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ads.AdManager;

import util.ToastHolder;

import app.functional.LazyValue;

import app.base.BaseBindingActivity;

import kotlin.text.StringsKt;

import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;

import app.text.PathJoiner;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideoGifActivity extends BaseBindingActivity<ActivityVideoGifBinding> implements AdManager.RangeChangeListener, VDurationCutView.RangeChangeListener {
    public static final int DEFAULT_CODE = 0;
    public static final int INIT_FLAG = 0;
    public static final class Launcher {
        /**
         * Passes the video path under the extra key "type"; refreshTaskStatus reads the same key back as
         * the path, so both sides must keep that name.
         */
        public static void start(BaseBindingActivity context, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, (Class<?>) VideoGifActivity.class);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Path of the source video. It starts empty and refreshTaskStatus replaces it with the extra,
     * which is null if the extra is missing because getStringExtra returns null for an absent key.
     */
    public String videoPath = "";
    /**
     * Start and end of the chosen range in milliseconds; both stay 0 until the cut view calls
     * onRangeChanged.
     */
    public int startMs;
    public int endMs;
    /**
     * Formats millisecond counts as minutes and seconds. With the UTC zone set below, 75000 ms
     * prints as "01:15" and is not shifted by the device's time-zone offset.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler();
    /**
     * The ToastHelper is built on first use and bound to this activity.
     */
    public final LazyValue toastHelper = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ToastHelper(VideoGifActivity.this);
        }
    });

    /**
     * While the player runs, refreshes the elapsed time and the seek bar twice a second, and
     * reposts itself whether or not playback is active.
     */
    public final Runnable progressTask = new Runnable() {
        @SuppressLint("SetTextI18n")
        public void run() {
            if (((ActivityVideoGifBinding) getBinding()).videoPlayer.isPlaying()) {
                // The duration is copied into endTime and the seek bar's max only while endTime
                // still reads "00:00", so once a nonzero duration is shown this branch is skipped.
                if (Intrinsics.areEqual(((ActivityVideoGifBinding) getBinding()).endTime.getText(), "00:00")) {
                    ((ActivityVideoGifBinding) getBinding()).endTime.setText(timeFormat.format(Long.valueOf(((ActivityVideoGifBinding) getBinding()).videoPlayer.getDuration())));
                    ((ActivityVideoGifBinding) getBinding()).prossBar.setMax((int) ((ActivityVideoGifBinding) getBinding()).videoPlayer.getDuration());
                }
                ((ActivityVideoGifBinding) getBinding()).startTime.setText(timeFormat.format(Integer.valueOf((int) ((ActivityVideoGifBinding) getBinding()).videoPlayer.getCurrentPosition())));
                ((ActivityVideoGifBinding) getBinding()).prossBar.setProgress((int) ((ActivityVideoGifBinding) getBinding()).videoPlayer.getCurrentPosition());
            }
            // Keeps the loop going every 500 ms until onDestroy removes the callback.
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Moves playback to the new start so the preview begins at the chosen range, and stores both
     * bounds for startConversion.
     */
    @Override
    public void onRangeChanged(int startMs, int endMs) {
        ((ActivityVideoGifBinding) getBinding()).videoPlayer.seekTo(startMs);
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void initListeners() {
        ((ActivityVideoGifBinding) getBinding()).viewPlays.setOnClickListener(new GifClickListener(this, 0));
        ((ActivityVideoGifBinding) getBinding()).viewHt.setOnClickListener(new ViewClickHandler(this, 20));
        ((ActivityVideoGifBinding) getBinding()).saveVideoAll.setOnClickListener(new GifClickListener(this, 1));
    }

    @Override
    public void initView() {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        // This call replaces the flags set two lines above rather than adding to them.
        getWindow().getDecorView().setSystemUiVisibility(9216);
    }

    @Override
    public void refreshTaskStatus() {
        Toolbar toolbar = ((ActivityVideoGifBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityVideoGifBinding) getBinding()).tvTitle.setText("视频转gif");
        // The key "type" carries the video path here, matching the extra written by
        // Launcher.start.
        this.videoPath = getIntent().getStringExtra("type");

        try {
            JZDataSource source = new JZDataSource(videoPath);
            // The preview loops. Jzvd's saved-progress feature is turned off through a static
            // field, so playback starts from the beginning rather than from a remembered position.
            source.looping = true;
            Jzvd.SAVE_PROGRESS = false;
            ((ActivityVideoGifBinding) getBinding()).videoPlayer.setUp(source);
            ((ActivityVideoGifBinding) getBinding()).videoPlayer.topContainer.setVisibility(8);
            ((ActivityVideoGifBinding) getBinding()).videoPlayer.bottomContainer.setVisibility(8);
            ((ActivityVideoGifBinding) getBinding()).videoPlayer.thumbImage.setVisibility(8);
            ((ActivityVideoGifBinding) getBinding()).videoPlayer.loadingBar.setVisibility(8);
            ((ActivityVideoGifBinding) getBinding()).videoPlayer.start();
        } catch (Exception e) {
            // A failed setup is only printed; the time label, progress loop and cut view below are
            // still set up.
            e.printStackTrace();
        }

        ((ActivityVideoGifBinding) getBinding()).startTime.setText("00:00");
        // Starts the progress loop at once; it changes nothing on screen until the player reports
        // that it is playing.
        handler.post(progressTask);
        ((ActivityVideoGifBinding) getBinding()).prossBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        ((ActivityVideoGifBinding) getBinding()).cutView.setRangeChangeListener(this);
        LocalVideoBean bean = FileNameUtil.getVideoInfo(videoPath);
        ((ActivityVideoGifBinding) getBinding()).cutView.setMediaFileInfo(bean);
    }

    // Builds the ffmpeg command that cuts the selected range into a GIF and runs it.
    public void startConversion() {
        showLoading("视频正在处理中...");
        String tag = "VIDEO_TAG_GIF";
        // The output name is the source's base name with "视频转gif" appended, built with a ".gif"
        // extension. A null path falls back to "NULL" here, though the null check below then
        // throws before ffmpeg runs.
        String outPath = FileNameUtil.buildOutputPath(this, ".gif", FileNameUtil.baseName(videoPath != null ? videoPath : "NULL").concat("视频转gif"));
        String outFile = String.valueOf(FileNameResolver.resolve(this, outPath));
        Intrinsics.checkNotNull(videoPath);
        // The total duration in ms is handed to the runner alongside the command and does not
        // appear in the arguments.
        long total = BaseBindingActivity.readDurationMs(videoPath);
        String input = videoPath;
        Intrinsics.checkNotNull(input);
        int startMs = this.startMs;
        int endMs = this.endMs;
        ArrayList args = CollectionsKt.arrayListOf("-ss");
        // Seconds come from integer division, so fractions are dropped. A range of 2500–7800 ms
        // gives "-ss 2" and "-t 5", since (7800 − 2500) / 1000 is 5.
        args.add(String.valueOf(startMs / 1000));
        args.add("-t");
        args.add(String.valueOf((endMs - startMs) / 1000));
        args.add("-i");
        // Paths containing a space are wrapped in double quotes because the whole command is
        // passed as one space-joined string; /a b.mp4 becomes "/a b.mp4".
        args.add(StringsKt.contains(input, " ", false) ? StrConcat.concat3("\"", input, "\"") : input);
        args.add("-y");
        String target = StringsKt.contains(outFile, " ", false) ? StrConcat.concat3("\"", outFile, "\"") : outFile;
        // The quoted target goes to PathJoiner.addAndCreateBuilder, and the loop below writes
        // every entry of args into the builder it returns.
        StringBuilder builder = PathJoiner.addAndCreateBuilder(args, target);
        Iterator iterator = args.iterator();
        // Entries are separated by single spaces with none after the last; an empty list adds
        // nothing.
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) " ");
            }
        }
        String commandLine = builder.toString();
        Intrinsics.checkNotNullExpressionValue(commandLine, "join(\" \", cmdList)");
        // The runner gets the tag, the total duration and the joined command; the callback is
        // built with this activity and the resolved output file.
        FfmpegRunner.run(tag, total, commandLine, new ConvertCallback(this, outFile));
    }

    @Override
    public void onRewardResult(boolean success, String str, Integer num) {
        // Conversion starts only after a successful reward result. A failure is logged with its
        // message, and nothing is logged when the message is null.
        if (success) {
            startConversion();
        } else if (str != null) {
            Log.e("===VideoGifActivity", str);
        }
    }

    public void onDismiss() {
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // The loop must be stopped here because progressTask keeps reposting itself and
            // reading the binding.
            handler.removeCallbacks(progressTask);
        }
        if (((ActivityVideoGifBinding) getBinding()).videoPlayer != null) {
            // releaseAllVideos is static, so it releases every Jzvd player, not only this
            // screen's.
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the play button to its play icon while the screen is paused, with the drawable's
        // bounds set to its minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoGifBinding) getBinding()).viewPlays.setImageDrawable(drawable);
        // Pauses the current Jzvd player; onResume resumes it through goOnPlayOnResume.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
