/*
 * Plays a chosen video with up to three boxes over the preview and, on save, removes the boxed
 * regions with a chain of FFmpeg delogo filters. The path comes in the "type" extra read by
 * initView, and refreshTaskStatus loads it into the player. A self-reposting runnable keeps the
 * time label and seek bar in step with playback. saveVideo rescales each active box from preview
 * to video pixels, builds the command and hands it to FfmpegRunner, whose progress and error
 * callbacks return through lifecycle coroutines. It is called after a QQ share completes, after a
 * WeChat share event, and after a granted reward ad.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.databinding.ActivityVideoClearLogoBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import ads.AdManager;
import app.base.BaseBindingActivity;
import app.convert.done.ConvertDoneTask;
import app.ui.handlers.ClearLogoControlListener;
import app.ui.handlers.ClearLogoSeekListener;
import app.ui.handlers.VideoPreparedListener;
import app.ui.handlers.ClearLogoActionListener;
import app.text.PathJoiner;
import app.ui.CommonUtils;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegRunner;
import app.audio2.FileNameUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.listener2.LayoutChangeListener;
import media2.FolderPickerDialog;
import tencent.openapi.ShareResultHandler;
import app.audio.convert.StrConcat;
import app.common.LiveEventBus;
import app.common.MmkvStore;

public final class VideoClearLogoActivity extends BaseBindingActivity<ActivityVideoClearLogoBinding> implements AdManager.RangeChangeListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    /**
     * Second and third box sizes and offsets in video pixels. saveVideo refreshes them only when
     * areaCount is 2 or 3; otherwise they keep earlier values.
     */
    public double secondCutHeight;
    public double secondCutWidth;
    public double secondLeft;
    public double secondTop;
    public double thirdCutHeight;
    public double thirdCutWidth;
    public double thirdLeft;
    public double thirdTop;
    /**
     * Video dimensions used for scaling, already swapped for 90 and 270 degree rotation; saveVideo
     * fills them.
     */
    public int videoWidth;
    public int videoHeight;
    public boolean isTracking;
    /** Set by LayoutChangeListener once the three boxes have been sized to the player. */
    public boolean isLayoutReady;
    public String videoPath = "";
    /**
     * Formats millisecond positions as minutes and seconds. With UTC no time-zone offset is added,
     * e.g. 75000 gives "01:15". Since there is no hour field, 3661000 gives "01:01".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler();
    // number of logo areas to remove (1 to 3)
    public int areaCount = 1;
    /**
     * Creates the ToastHelper on first access, not at construction.
     */
    public final Lazy dialog;
    /**
     * Reposts itself every 500 ms on handler until onDestroy removes it, updating the time label
     * and seek bar only while the player is playing.
     */
    public final Runnable progressRunnable;
    public final QqShareListener shareListener;

    /**
     * The lazy dialog, the progress loop and the QQ listener are built here because each captures
     * this activity.
     */
    public VideoClearLogoActivity() {
        final class DialogFactory extends Lambda implements Function0 {
            public DialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ToastHelper(VideoClearLogoActivity.this);
            }
        }
        dialog = LazyKt.lazy(new DialogFactory());
        progressRunnable = new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void run() {
                VideoClearLogoActivity activity = VideoClearLogoActivity.this;
                if (activity.getBinding().videoPlayer.isPlaying()) {
                    activity.getBinding().startTime
                            .setText(activity.timeFormat.format(Integer.valueOf(activity.getBinding().videoPlayer
                            .getCurrentPosition())));
                    activity.getBinding().prossBar
                            .setProgress(activity.getBinding().videoPlayer
                            .getCurrentPosition());
                }
                // Reposted whether or not the player is playing, so the loop survives pauses.
                activity.handler.postDelayed(this, 500L);
            }
        };
        shareListener = new QqShareListener(this);
    }

    @Override
    public final void initListeners() {
        // ClearLogoActionListener and ClearLogoControlListener are each reused for two views, told
        // apart by their int argument.
        getBinding().viewPlays.setOnClickListener(new ClearLogoActionListener(this, 0));
        getBinding().btnJian.setOnClickListener(new ClearLogoControlListener(this, 0));
        getBinding().btnJia.setOnClickListener(new ClearLogoActionListener(this, 1));
        getBinding().cvVideo01.setOnTouchListener(new FirstAreaChangeListener());
        getBinding().cvVideo02.setOnTouchListener(new SecondAreaChangeListener());
        getBinding().cvVideo03.setOnTouchListener(new ThirdAreaChangeListener());
        getBinding().viewSave.setOnClickListener(new ClearLogoControlListener(this, 1));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(9216);
        // Requires the extra written by Companion.start: without it videoPath is null and new File
        // throws NullPointerException.
        videoPath = getIntent().getStringExtra("type");
        new File(videoPath).length();
        // Each WX_CODE_SHARE event, observed for this activity's lifecycle, records the share and
        // triggers saveVideo.
        LiveEventBus.EventChannel observable = LiveEventBus.get("WX_CODE_SHARE");
        WechatShareCallback callback = new WechatShareCallback(this);
        observable.observe(this, new WechatShareObserver(callback));
    }

    @Override
    public final void refreshTaskStatus() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "");
        getBinding().tvTitle.setText("\u89c6\u9891\u53bb\u6c34\u5370");
        // A failed setVideoPath or start is only printed, so the listeners below are still
        // attached.
        try {
            getBinding().videoPlayer.setVideoPath(videoPath);
            getBinding().videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prepared, seek and layout listeners are attached after playback has been requested.
        getBinding().videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 0));
        getBinding().prossBar.setOnSeekBarChangeListener(new ClearLogoSeekListener(this));
        getBinding().videoPlayer.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        // checkNotNull throws if this metadata is absent, and parseLong throws if it is not a
        // whole number, so a missing or odd duration ends refreshTaskStatus with an exception.
        String durationText = retriever.extractMetadata(9);
        Intrinsics.checkNotNull(durationText);
        Long.parseLong(durationText);
    }

    @SuppressLint("SuspiciousIndentation")
    public final void saveVideo() {
        showLoading("\u89c6\u9891\u6b63\u5728\u5904\u7406\u4e2d...");
        String path = this.videoPath;
        Intrinsics.checkNotNull(path);
        String extension = PathJoiner.concat(".", FileNameUtil.getExtension(path));
        String namePath = this.videoPath;
        // The base name gets a fixed suffix, and the input's extension is passed separately to
        // createOutputPath.
        String output = FileNameUtil.createOutputPath(this, extension, FileNameUtil.getNameWithoutExtension(namePath == null ? "NULL" : namePath).concat("\u89c6\u9891\u53bb\u6c34\u5370"));
        // NumberFormatException is an IllegalArgumentException, so an unparsable width or height
        // is also caught here, leaving the dimension fields at their earlier values.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this.videoPath);
            String widthText = retriever.extractMetadata(18);
            Intrinsics.checkNotNull(widthText);
            videoWidth = Integer.parseInt(widthText);
            String heightText = retriever.extractMetadata(19);
            Intrinsics.checkNotNull(heightText);
            videoHeight = Integer.parseInt(heightText);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A rotated stream is shown with its sides swapped, so the sizes are swapped to match
            // the preview; e.g. 1920x1080 tagged 90 becomes 1080x1920.
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int swap = videoWidth;
                videoWidth = videoHeight;
                videoHeight = swap;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // scale between the on-screen preview and the real video size
        double scaleY = (double) getBinding().llCe.getHeight() / videoHeight;
        double scaleX = (double) getBinding().llCe.getWidth() / videoWidth;
        int[] leftTopLocation = getBinding().cvVideo01.getLeftTopLocation();
        int cutHeight = getBinding().cvVideo01.getCutHeight();
        int cutWidth = getBinding().cvVideo01.getCutWidth();
        // Dividing by the scale turns preview pixels into video pixels: with a 540-tall preview
        // over a 1080-tall video, scaleY is 0.5, so a box 60 tall at top 100 becomes 120 tall at
        // 200.
        double firstHeight = cutHeight / scaleY;
        double firstWidth = cutWidth / scaleX;
        Intrinsics.checkNotNull(leftTopLocation);
        double firstLeft = leftTopLocation[0] / scaleX;
        double firstTop = leftTopLocation[1] / scaleY;
        // A box spanning the full width or height is shrunk by 2 pixels, e.g. a width of 1920.6 on
        // a 1920-wide video becomes 1918.6.
        if ((int) firstWidth == videoWidth) {
            firstWidth -= (double) 2;
        }
        if ((int) firstHeight == videoHeight) {
            firstHeight -= (double) 2;
        }
        int count = areaCount;
        // The second box is read for two or three areas, the third only for three.
        if (count == 2 || count == 3) {
            int[] secondLocation = getBinding().cvVideo02.getLeftTopLocation();
            int secondHeight = getBinding().cvVideo02.getCutHeight();
            int secondWidth = getBinding().cvVideo02.getCutWidth();
            secondCutHeight = secondHeight / scaleY;
            secondCutWidth = secondWidth / scaleX;
            Intrinsics.checkNotNull(secondLocation);
            secondLeft = secondLocation[0] / scaleX;
            secondTop = secondLocation[1] / scaleY;
            double width = secondCutWidth;
            if ((int) width == videoWidth) {
                secondCutWidth = width - 2;
            }
            double height = secondCutHeight;
            if ((int) height == videoHeight) {
                secondCutHeight = height - 2;
            }
        }
        if (areaCount == 3) {
            int[] thirdLocation = getBinding().cvVideo03.getLeftTopLocation();
            int thirdHeight = getBinding().cvVideo03.getCutHeight();
            int thirdWidth = getBinding().cvVideo03.getCutWidth();
            thirdCutHeight = thirdHeight / scaleY;
            thirdCutWidth = thirdWidth / scaleX;
            Intrinsics.checkNotNull(thirdLocation);
            thirdLeft = thirdLocation[0] / scaleX;
            thirdTop = thirdLocation[1] / scaleY;
            double width = thirdCutWidth;
            if ((int) width == videoWidth) {
                thirdCutWidth = width - 2;
            }
            double height = thirdCutHeight;
            if ((int) height == videoHeight) {
                thirdCutHeight = height - 2;
            }
        }
        // The duration is passed to FfmpegRunner along with the command, under the clear-logo tag.
        String durationPath = this.videoPath;
        Intrinsics.checkNotNull(durationPath);
        long duration = BaseBindingActivity.readDurationMs(durationPath);
        String input = this.videoPath;
        Intrinsics.checkNotNull(input);
        // All box values are truncated to ints for the filter.
        int areas = areaCount;
        int w1 = (int) firstWidth;
        int h1 = (int) firstHeight;
        int x1 = (int) firstLeft;
        int y1 = (int) firstTop;
        int w2 = (int) secondCutWidth;
        int h2 = (int) secondCutHeight;
        int x2 = (int) secondLeft;
        int y2 = (int) secondTop;
        int w3 = (int) thirdCutWidth;
        int h3 = (int) thirdCutHeight;
        int x3 = (int) thirdLeft;
        int y3 = (int) thirdTop;
        // Offsets of zero or less become 1, so a box touching the left or top edge starts one
        // pixel in.
        if (x1 <= 0) {
            x1 = 1;
        }
        if (y1 <= 0) {
            y1 = 1;
        }
        if (x2 <= 0) {
            x2 = 1;
        }
        if (y2 <= 0) {
            y2 = 1;
        }
        if (x3 <= 0) {
            x3 = 1;
        }
        if (y3 <= 0) {
            y3 = 1;
        }
        String filter;
        // Each extra box adds a delogo stage fed by the previous stage's output label. Audio, when
        // the input has any, passes through unchanged as [a1].
        if (areas == 1) {
            filter = String.format(Locale.getDefault(), "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1]",
                    Arrays.copyOf(new Object[]{Integer.valueOf(x1), Integer.valueOf(y1), Integer.valueOf(w1),
                    Integer.valueOf(h1)}, 4));
        } else {
            // For an areaCount outside 1 to 3 the filter stays empty and no video label is mapped.
            filter = "";
        }
        if (areas == 2) {
            filter = String.format(Locale.getDefault(),
                    "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[v1]delogo=x=%d:y=%d:w=%d:h=%d[v2]",
                    Arrays.copyOf(new Object[]{Integer.valueOf(x1), Integer.valueOf(y1), Integer.valueOf(w1),
                    Integer.valueOf(h1), Integer.valueOf(x2), Integer.valueOf(y2), Integer.valueOf(w2),
                    Integer.valueOf(h2)}, 8));
        }
        if (areas == 3) {
            filter = String.format(Locale.getDefault(),
                    "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[v1]delogo=x=%d:y=%d:w=%d:h=%d[v2];[v2]delogo=x=%d:y=%d:w=%d:h=%d[v3]",
                    Arrays.copyOf(new Object[]{Integer.valueOf(x1), Integer.valueOf(y1), Integer.valueOf(w1),
                    Integer.valueOf(h1), Integer.valueOf(x2), Integer.valueOf(y2), Integer.valueOf(w2),
                    Integer.valueOf(h2), Integer.valueOf(x3), Integer.valueOf(y3), Integer.valueOf(w3),
                    Integer.valueOf(h3)}, 12));
        }
        // hasAudio decides whether the audio stage and its -map are added; without audio only the
        // video label is mapped.
        boolean audio = VideoDaoActivity.hasAudio(input);
        if (audio) {
            filter = filter + ";[0:a]volume=1[a1]";
        }
        ArrayList list = CommonUtils.arrayListOf("-i");
        // Input paths containing a space are wrapped in double quotes before being joined into the
        // command string.
        CommonUtils.addAll(list, input.contains(" ") ? StrConcat.concat3("\"", input, "\"") : input, "-filter_complex", filter, "-vcodec");
        CommonUtils.addAll(list, "libx264", "-acodec", "aac", "-map");
        // Maps the last label of the chain, so the video output carries every delogo stage.
        if (areas == 1) {
            list.add("[v1]");
        }
        if (areas == 2) {
            list.add("[v2]");
        }
        if (areas == 3) {
            list.add("[v3]");
        }
        if (audio) {
            CommonUtils.addAll(list, "-map", "[a1]");
        }
        CommonUtils.addAll(list, "-preset", "superfast");
        final String outputPath = output;
        StringBuilder builder = PathJoiner.addAndCreateBuilder(list, outputPath.contains(" ") ? StrConcat.concat3("\"", outputPath, "\"") : outputPath);
        // Joins every element of list with single spaces onto the builder returned for the output
        // path, with no trailing space.
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) " ");
            }
        }
        String command = builder.toString();
        // Callbacks launch their work on the main dispatcher in the activity's lifecycleScope,
        // which is cancelled when the activity is destroyed.
        FfmpegRunner.execute("VIDEO_TAG_CLEARLOGO", duration, command, new FfmpegRunner.ConvertListener() {
            @Override
            public final void onError() {
                VideoClearLogoActivity activity = VideoClearLogoActivity.this;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                // Errors are handled by VideoClearLogoSaveErrorCoroutine on the main thread.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoClearLogoSaveErrorCoroutine(activity, null));
            }

            @Override
            public final void onFinish() {
                VideoClearLogoActivity activity = VideoClearLogoActivity.this;
                String path = outputPath;
                // On success the output path is handed to ConvertDoneTask and FolderPickerDialog
                // together with the activity.
                ConvertDoneTask callback = new ConvertDoneTask(19, activity, path);
                new FolderPickerDialog(activity, path, callback);
            }

            @Override
            public final void onProgress(int progress) {
                VideoClearLogoActivity activity = VideoClearLogoActivity.this;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                // Each progress report launches its own SaveVideoProgressTask.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new SaveVideoProgressTask(activity, progress, null));
            }
        });
    }

    @Override
    public final void onRewardResult(boolean rewarded, String message, Integer code) {
        if (rewarded) {
            saveVideo();
            // checkNotNull throws when MmkvStore returns null.
            Integer watchCount = MmkvStore.getInt("WATCH_TV_VIDEO_CLEARLOGO");
            Intrinsics.checkNotNull(watchCount);
            int newCount = watchCount.intValue() + 1;
            CommonUtils.logAndSave("WATCH_TV_VIDEO_CLEARLOGO\uff1a", newCount, "=======", newCount, "WATCH_TV_VIDEO_CLEARLOGO");
        } else if (message != null) {
            Log.e("===VideoFormatActivity", message);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to the QQ share handler together with shareListener, so share
        // outcomes reach QqShareListener.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, intent, shareListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // Stops the 500 ms progress loop, which would otherwise keep reposting after
            // destruction.
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // R.mipmap.ic_play
        Drawable drawable = getResources().getDrawable(2131624055);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Switches the play button icon and pauses playback while the screen is hidden; onResume
        // reverses both.
        getBinding().viewPlays.setImageDrawable(drawable);
        getBinding().videoPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // R.mipmap.ic_zt
        Drawable drawable = getResources().getDrawable(2131624093);
        // Shows the other icon and resumes playback each time the screen returns.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().viewPlays.setImageDrawable(drawable);
        getBinding().videoPlayer.start();
    }

    public static final class Companion {
        /**
         * Opens the screen for a video path, stored under the key "type" that initView reads.
         */
        public static void start(BaseBindingActivity context, String path) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, VideoClearLogoActivity.class);
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
