/*
 * Shows a chosen video with a size estimate and a bitrate slider, and compresses it with ffmpeg
 * once the user earns a run by sharing or by watching a reward ad. Three paths lead to
 * startCompression: a reward ad reported to onRewardResult, a QQ share result routed from
 * onActivityResult to shareListener, and a WX_CODE_SHARE event handled by ShareCallback.
 * startCompression derives a bitrate from file size and totalDuration, scales it by prossStep,
 * joins the ffmpeg arguments into one string and hands it to FfmpegRunner. A 500 ms handler loop
 * mirrors playback position into startTime and prossBar until onDestroy.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brameza.formatconver.databinding.ActivityVideoZipBinding;

import ads.AdManager;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import command.CommandListBuilder;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegRunner;
import app.audio2.FileNameUtil;
import app.ui.handlers.MediaPreparedListener;
import app.ui.handlers.VideoSeekListener;
import app.ui.handlers.VideoZipClickListener;
import app.ui.handlers.VideoZipSeekListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.text.PathJoiner;

import app.audio.convert.StrConcat;

import kotlin.LazyKt;

import app.ui.CommonUtils;

import app.util.CoroutineBuilders;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;

/** 视频文件压缩页。 */
public final class VideoZipActivity
    extends BaseBindingActivity<ActivityVideoZipBinding>
    implements AdManager.RangeChangeListener {

    public final Lazy playerHelper;
    public String videoPath;
    /**
     * Parsed in refreshTaskStatus from metadata field 9; startCompression divides the file's bit
     * count by it.
     */
    public long totalDuration;
    /**
     * Source size in bytes from File.length in initView; File.length gives 0 for a missing file,
     * and the value feeds both size labels.
     */
    public long fileSize;
    public static final int DEFAULT_VALUE = 0;
    public final SimpleDateFormat timeFormat;
    public final Handler handler;
    /**
     * Used only for the after-compression label: a file of 20,000,000 bytes shows the formatted
     * size of 10,000,000 bytes. The real bitrate comes from prossStep.
     */
    public float compressRatio;
    public final Runnable progressUpdater;
    /**
     * One instance is shared by the QQ shares in RewardAdCallback and by onActivityResult, so a QQ
     * share result reaches this activity's startCompression.
     */
    public final VideoZipShareListener shareListener;

    /** 初始化视频文件压缩控件。 */
    public VideoZipActivity() {
        this.playerHelper = LazyKt.lazy(new Function0<ToastHelper>() {
            @Override
            public final ToastHelper invoke() {
                return new ToastHelper(VideoZipActivity.this);
            }
        });
        this.videoPath = "";
        this.timeFormat = new SimpleDateFormat("mm:ss");
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.handler = new Handler();
        this.compressRatio = 0.5F;
        this.progressUpdater = new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void run() {
                // Updates only while the player is playing, but reposts itself every 500 ms either
                // way until onDestroy removes it.
                if (((ActivityVideoZipBinding)VideoZipActivity.this.getBinding()).videoPlayer.isPlaying()) {
                    ((ActivityVideoZipBinding)VideoZipActivity.this.getBinding()).startTime.setText((CharSequence)VideoZipActivity.this.timeFormat.format(((ActivityVideoZipBinding)VideoZipActivity.this.getBinding()).videoPlayer.getCurrentPosition()));
                    ((ActivityVideoZipBinding)VideoZipActivity.this.getBinding()).prossBar.setProgress(((ActivityVideoZipBinding)VideoZipActivity.this.getBinding()).videoPlayer.getCurrentPosition());
                }

                VideoZipActivity.this.handler.postDelayed(this, 500L);
            }
        };
        this.shareListener = new VideoZipShareListener(this);
    }

    /** 初始化事件监听。 */
    @Override
    public void initListeners() {
        ((ActivityVideoZipBinding)this.getBinding()).viewPlays.setOnClickListener(new VideoZipClickListener(this, 0));
        ((ActivityVideoZipBinding)this.getBinding()).viewHt.setOnClickListener((android.view.View.OnClickListener)(new ClickDispatcher(this, 27)));
        ((ActivityVideoZipBinding)this.getBinding()).saveVideo.setOnClickListener(new VideoZipClickListener(this, 1));
    }

    /** 初始化视图内容。 */
    @Override
    public void initView() {
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().getDecorView().setSystemUiVisibility(9216);
        // The path comes from the type extra that Launcher.start writes.
        this.videoPath = this.getIntent().getStringExtra("type");
        this.fileSize = (new File(this.videoPath)).length();
        // Observes WX_CODE_SHARE with this activity as lifecycle owner; ShareCallback counts each
        // delivered value and then calls startCompression.
        LiveEventBus.getOrCreate("WX_CODE_SHARE").observeSticky(this, new FunctionObserver(new ShareCallback(this)));
    }

    /** 设置标题栏、播放器和压缩参数。 */
    @Override
    public void refreshTaskStatus() {
        Toolbar toolbar = ((ActivityVideoZipBinding)this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        this.setupToolbar(toolbar, "");
        ((ActivityVideoZipBinding)this.getBinding()).tvTitle.setText((CharSequence)"视频压缩");

        // Playback failures are printed and swallowed; the metadata read below still runs on the
        // same path.
        try {
            ((ActivityVideoZipBinding)this.getBinding()).videoPlayer.setVideoPath(this.videoPath);
            ((ActivityVideoZipBinding)this.getBinding()).videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ActivityVideoZipBinding)this.getBinding()).videoPlayer.setOnPreparedListener(new MediaPreparedListener(this, 3));
        ((ActivityVideoZipBinding)this.getBinding()).prossBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        // Metadata field 9 is parsed as a long into totalDuration. checkNotNull throws if the
        // retriever returns null, parseLong throws on non-numeric text, and neither is caught
        // here.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(this.videoPath);
        String duration = mediaMetadataRetriever.extractMetadata(9);
        Intrinsics.checkNotNull(duration);
        this.totalDuration = Long.parseLong(duration);
        ((ActivityVideoZipBinding)this.getBinding()).beforZip.setText((CharSequence)Formatter.formatFileSize(this, this.fileSize));
        ((ActivityVideoZipBinding)this.getBinding()).afterZip.setText((CharSequence)Formatter.formatFileSize(this, (long)((float)this.fileSize * this.compressRatio)));
        ((ActivityVideoZipBinding)this.getBinding()).prossStep.setOnSeekBarChangeListener(new VideoZipSeekListener(this));
    }

    /** 按所选比例计算码率，并调用 ffmpeg 压缩视频。 */
    public final void startCompression() {
        // Shows the loading view first. The rest builds one ffmpeg command string and starts it,
        // with VideoZipSaveCallback receiving the outcome for outputPath.
        this.showLoading("视频正在处理中...");
        String videoPath1 = this.videoPath;
        Intrinsics.checkNotNull(videoPath1);
        // basePath is a dot joined with what getExtension returns for the source path.
        String baseName = FileNameUtil.getExtension(videoPath1);
        String basePath = CommandListBuilder.concat(".", baseName);
        String sourcePath = this.videoPath;
        // A null path becomes the text NULL, so stripExtension still gets a string.
        if (sourcePath == null) {
            sourcePath = "NULL";
        }

        String videoPath2 = FileNameUtil.stripExtension(sourcePath);
        String suffix = "视频压缩";
        // buildOutputPath gets basePath and the source path without its extension, with 视频压缩
        // appended.
        String outputPath = FileNameUtil.buildOutputPath(this, basePath, videoPath2.concat(suffix));
        long duration = this.totalDuration;
        // lastFileSize and lastBitRate are static fields of CoroutineBuilders that are assigned
        // inside these log calls, so the logging lines also store the values used below.
        Log.i("===", "mFileSize:" + (CoroutineBuilders.lastFileSize = (int)(new File(this.videoPath)).length()));
        Log.i("===", "mFileSize:" + CoroutineBuilders.lastFileSize * 8);
        Log.i("===", "duration:" + (int)duration);
        // Bytes times 8, divided by totalDuration in integer arithmetic: 10,000,000 bytes over a
        // duration of 100,000 gives 800.
        Log.i("===", "bitRate:" + (CoroutineBuilders.lastBitRate = (int)((new File(this.videoPath)).length() * 8L / duration)));
        int mBitRate = CoroutineBuilders.lastBitRate;
        // prossStep's progress is used as a percentage of that bitrate. At 50 the example gives
        // 800 * 50 / 100 = 400, passed as 400k. Multiplying before dividing keeps small progress
        // values from rounding to 0 too early.
        int selectedBit = mBitRate * ((ActivityVideoZipBinding)this.getBinding()).prossStep.getProgress() / 100;
        String videoPath3 = this.videoPath;
        Intrinsics.checkNotNull(videoPath3);
        // A second duration read, this one for FfmpegRunner, kept apart from totalDuration.
        long total = BaseBindingActivity.readDurationMs(videoPath3);
        int kbps = selectedBit;
        String unitSuffix = "k";
        String bv = kbps + unitSuffix;
        String videoPath4 = this.videoPath;
        Intrinsics.checkNotNull(videoPath4);
        Intrinsics.checkNotNullParameter(bv, "bv");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        String inputArg;
        // A path that contains a space is wrapped in double quotes, because all the arguments are
        // later joined into one space-separated string.
        if (StringsKt.contains(videoPath4, " ", false)) {
            inputArg = StrConcat.concat3("\"", videoPath4, "\"");
        } else {
            inputArg = videoPath4;
        }

        // With the lines below, the list reads -i input -b:v Nk -vcodec libx264 -acodec copy
        // -preset superfast -y. Video is re-encoded with libx264 at the chosen bitrate, audio is
        // copied unchanged and an existing output file is overwritten.
        CommandListBuilder.addAll(cmdList, inputArg, "-b:v", bv, "-vcodec");
        CommandListBuilder.addAll(cmdList, "libx264", "-acodec", "copy", "-preset");
        cmdList.add("superfast");
        cmdList.add("-y");
        // startCommand takes the list and the output path, quoted if it contains a space, and
        // returns the builder that the loop fills.
        StringBuilder builder = PathJoiner.startCommand(cmdList, StringsKt.contains(outputPath, " ", false) ? StrConcat.concat3("\"", outputPath, "\"") : outputPath);
        Iterator tag = cmdList.iterator();
        // Appends the items with one space between them and none at the end; an empty list leaves
        // the builder as it was returned.
        if (tag.hasNext()) {
            while (true) {
                builder.append((CharSequence)tag.next());
                if (!tag.hasNext()) {
                    break;
                }
                builder.append((CharSequence)" ");
            }
        }

        String command = builder.toString();
        Intrinsics.checkNotNullExpressionValue(command, "join(\" \", cmdList)");
        FfmpegRunner.convert("VIDEO_TAG_ZIP", total, command, new VideoZipSaveCallback(this, outputPath));
    }

    /** 激励视频广告结果回调，成功后开始压缩。 */
    @Override
    public void onRewardResult(boolean isSuccess, String errorMessage, Integer errorCode) {
        // On success, compression starts before the counter is touched. The stored
        // WATCH_TV_VIDEO_ZIP count is read, increased by one and passed to logAndSave under the
        // same key.
        if (isSuccess) {
            this.startCompression();
            Integer result = MmkvStore.getIntOrZero("WATCH_TV_VIDEO_ZIP");
            Intrinsics.checkNotNull(result);
            int invoke = result + 1;
            CommonUtils.logAndSave("WATCH_TV_VIDEO_ZIP：", invoke, "=======", invoke, "WATCH_TV_VIDEO_ZIP");
        } else {
            // A failure starts nothing, and only a non-null message is logged.
            if (errorMessage != null) {
                Log.e("===VideoZipActivity", errorMessage);
            }

        }
    }

    /** 处理 Activity 返回结果。 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===");
        // Passes the result to ShareResultHandler with shareListener, so a completed QQ share ends
        // in startCompression.
        tencent.openapi.ShareResultHandler.handleActivityResult(requestCode, resultCode, data, this.shareListener);
    }

    /** 销毁播放和异步回调。 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Stops the 500 ms loop so it no longer touches the binding.
            this.handler.removeCallbacks(this.progressUpdater);
        }

    }

    /** 页面暂停时停用当前功能。 */
    @Override
    public void onPause() {
        super.onPause();
        Drawable drawable = this.getResources().getDrawable(2131624055);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoZipBinding)this.getBinding()).viewPlays.setImageDrawable(drawable);
        ((ActivityVideoZipBinding)this.getBinding()).videoPlayer.pause();
    }

    /** 页面恢复时更新播放图标并继续播放。 */
    @Override
    public void onResume() {
        super.onResume();
        // On every resume the icon is swapped and playback restarts, even if the user had paused
        // before leaving.
        Drawable drawable = this.getResources().getDrawable(2131624093);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_zt)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoZipBinding)this.getBinding()).viewPlays.setImageDrawable(drawable);
        ((ActivityVideoZipBinding)this.getBinding()).videoPlayer.start();
    }

    /**
     * Puts the path in a Bundle under the type key, which initView reads back with getStringExtra.
     */
    public static final class Launcher {
        /** 启动视频压缩页并传入视频路径。 */
        public static void start(BaseBindingActivity context, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, VideoZipActivity.class);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
