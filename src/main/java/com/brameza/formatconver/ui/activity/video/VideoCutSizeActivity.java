/*
 * The video starts playing as soon as the screen opens, with prepare and layout listeners on the
 * player and the crop view cvVideo drawn over it. On export, stopPlayback reads the video's real
 * size, maps the frame from view pixels to video pixels, builds an FFmpeg crop command and runs
 * it, with the loading text following the progress. A failure is handed to a coroutine on the
 * lifecycle scope, and success opens FolderPickerDialog on the output file. progressRunnable keeps
 * the time label and seek bar current until onDestroy removes it.
 */
package com.brameza.formatconver.ui.activity.video;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.databinding.ActivityVideoCutSizeBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Locale;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ViewClickHandler;
import app.convert.done.ConvertDoneTask;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import app.ui.handlers.CutSizePlayClickListener;
import app.ui.handlers.VideoPreparedListener;
import app.ui.listener2.AspectCheckListener;
import app.ui.listener2.LayoutChangeListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

/**
 * Crops a video's picture: the crop frame (CutView, free or at a fixed aspect) lies over the
 * playing video, and the export (CutSizePlayClickListener 1) crops that part out with FFmpeg.
 */
public final class VideoCutSizeActivity extends BaseBindingActivity<ActivityVideoCutSizeBinding> {
    public static final int DEFAULT_MODE = 0;
    public static final int INIT_FLAG = 0;

    public String videoPath = "";
    /** Set once the crop frame has been laid over the video's picture. */
    public boolean isLayoutReady;
    /**
     * Milliseconds are formatted as a Date, so UTC keeps the epoch offset at zero: 75,000 ms gives
     * "01:15". A zone such as UTC+5:30 would shift the minutes by 30. mm wraps each hour, so
     * 3,725,000 ms shows "02:05".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));
    /** Shows the play position every 500 ms until the screen closes. */
    public final Runnable progressRunnable = new Runnable() {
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
        // The path comes from the "type" extra, and a missing extra replaces the "" default with
        // null.
        videoPath = getIntent().getStringExtra("type");
        getBinding().videoPlayer.setVideoPath(videoPath);
        getBinding().videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 1));
        getBinding().videoPlayer.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
        getBinding().videoPlayer.start();
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("视频画面裁剪");
    }

    @Override
    public void initListeners() {
        getBinding().radioGroup.setOnCheckedChangeListener(new AspectCheckListener(this, 2));
        getBinding().viewPlays.setOnClickListener(new CutSizePlayClickListener(this, 0));
        getBinding().actionExport.setOnClickListener(new CutSizePlayClickListener(this, 1));
        getBinding().viewHt.setOnClickListener(new ViewClickHandler(this, 18));
    }

    /** Crops the framed part of the picture out of the whole video. */
    public void stopPlayback() {
        // Both sizes start at 0, so a failed or missing metadata read, such as parseInt on a null
        // value, leaves a zero that the guard below turns into a message.
        int videoWidth = 0;
        int videoHeight = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // For a 90 or 270 degree rotation the stored frame is sideways to the picture as
            // shown, so width and height swap to match the orientation the crop view covers.
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int swap = videoWidth;
                videoWidth = videoHeight;
                videoHeight = swap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int viewWidth = getBinding().cvVideo.getWidth();
        int viewHeight = getBinding().cvVideo.getHeight();
        // The guard also covers a crop view that has not been laid out yet, whose zero size would
        // otherwise give scales of infinity.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            toastHelper.getValue().showMessage("操作失败,请稍后重试！");
            return;
        }
        // The frame is in the view's pixels; the view covers the whole picture.
        float[] cut = getBinding().cvVideo.getCutArr();
        // For example, a 1920×1080 video under a 960×540 view gives scaleX = scaleY = 2.0, so a
        // frame corner at view pixel (100, 50) lands at video pixel (200, 100).
        float scaleX = videoWidth / (float) viewWidth;
        float scaleY = videoHeight / (float) viewHeight;
        int x = Math.max(0, (int) (cut[0] * scaleX));
        int y = Math.max(0, (int) (cut[1] * scaleY));
        // The size is clamped so the crop stays inside the picture, then rounded down to an even
        // number. For example, a frame 400.5 view pixels wide at scale 2 gives 801, which becomes
        // 800. With x = 1500, the width is limited to 1920 − 1500 = 420.
        int w = Math.min(videoWidth - x, (int) ((cut[2] - cut[0]) * scaleX)) / 2 * 2;
        int h = Math.min(videoHeight - y, (int) ((cut[3] - cut[1]) * scaleY)) / 2 * 2;
        String outputPath = FileNameUtil.getOutputPath(this, ".mp4", FileNameUtil.getFileName(videoPath == null ? "NULL" : videoPath) + "视频画面裁剪");
        // Locale.US keeps the %d digits ASCII whatever the device language is, so FFmpeg can parse
        // the crop values.
        String cmd = "-y -i " + FfmpegCommands.quotePathIfSpaced(videoPath) + " -vf "
                + String.format(Locale.US, "crop=%d:%d:%d:%d", w, h, x, y) + " " + FfmpegCommands.quotePathIfSpaced(outputPath);
        showLoading("视频正在处理中...");
        // Each callback moves its work to the main thread, through the main dispatcher or
        // runOnUiThread, before it touches dialogs or views. The percentage from onProgress is
        // appended to the loading text.
        FfmpegRunner.execute("VIDEO_TAG_CUTSIZE", readDurationMs(videoPath), cmd, new FfmpegRunner.ConvertListener() {
            @Override
            public void onError() {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(VideoCutSizeActivity.this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) new VideoCutSizeSaveErrorCoroutine(VideoCutSizeActivity.this, null));
            }

            @Override
            public void onFinish() {
                runOnUiThread(() -> new FolderPickerDialog(VideoCutSizeActivity.this, outputPath, new ConvertDoneTask(20, VideoCutSizeActivity.this, outputPath)));
            }

            @Override
            public void onProgress(int progress) {
                runOnUiThread(() -> showLoading("视频正在处理中..." + progress + "%"));
            }
        });
    }

    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable ends the 500 ms repost chain, which would otherwise keep reading
        // the player after the screen is gone.
        handler.removeCallbacks(progressRunnable);
    }
}
