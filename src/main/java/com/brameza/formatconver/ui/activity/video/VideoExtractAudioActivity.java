/*
 * Screen that plays a video given by path, lets the user choose a time range and an output format,
 * and extracts that range's audio with FFmpeg. ActivityLauncher passes the path in the "type"
 * extra. initView loads the path into the player and subscribes to the sticky "WX_CODE_SHARE"
 * event, and refreshTaskStatus sets the title and the range cut view. Range callbacks store
 * seekStart and seekEnd, onFormatSelected3 stores outputFormat, and extractAudio reads all three.
 * Extraction starts from a completed QQ share, from a WeChat share event, or from a successful
 * reward result.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import ads.AdManager;
import app.audio.convert.PlaybackCompletionListener;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.dialog.AudioShareDialog;
import app.format.bracket.FfmpegRunner;
import tencent.openapi.ShareResultHandler;
import app.ui.handlers.ExtractAudioCallback;
import app.ui.handlers.VideoExtractAudioClickListener;
import app.ui.handlers.ExtractAudioSeekListener;
import app.ui.handlers.MediaPreparedListener;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityVideoExtractaudioBinding;
import com.brameza.formatconver.view.VDurationCutView;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 视频提取音频
 */
public final class VideoExtractAudioActivity extends BaseBindingActivity<ActivityVideoExtractaudioBinding>
        implements AdManager.RangeChangeListener,
        AudioShareDialog.FormatListener, VDurationCutView.RangeChangeCallback {
    /**
     * The dialog is built on first access of the lazy value, with this activity as both its
     * context and its format listener.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(new AudioShareDialogSupplier());
    /**
     * Range end in milliseconds, as passed to seekTo. It stays 0 until the first range callback,
     * so an early extraction gets "-t 0".
     */
    public int seekEnd;
    /**
     * Range start in milliseconds. extractAudio divides it by 1000 to get whole seconds for "-ss".
     */
    public int seekStart;
    public String sourcePath = "";
    public String tagType = "";
    public final ArrayList<FormatBean> formatList = new ArrayList<>();
    /**
     * Only minutes and seconds are shown, so times past an hour wrap: 3,725,000 ms prints as
     * 02:05.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        // UTC makes a millisecond count format as elapsed time, with no local offset added.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Bound to the looper of the thread that builds the activity. It schedules the repeating
     * progressUpdater.
     */
    public final Handler progressHandler = new Handler();
    public String outputFormat = "mp3"; // 默认输出 MP3 格式
    public static final int DEFAULT_INDEX = 0;
    public String countKey = "";

    @Override
    public void onRangeChanged(int start, int end) {
        // 跳转视频到起始位置
        getBinding().videoPlayer.seekTo(start);
        // The preview jumps to the new start so the user sees where the selected range begins.
        seekStart = start;
        seekEnd = end;
    }

    @Override
    public void initView() {
        // 内容延伸到状态栏下方
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 透明状态栏，深色状态栏图标
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Replaces the flags set above instead of adding to them. After this call, light
        // status-bar icons with fullscreen layout remain, without LAYOUT_STABLE.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // A missing extra becomes "", so later string operations and FileNameUtil calls never
        // receive null.
        sourcePath = this.getIntent().getStringExtra("type");
        if (sourcePath == null) {
            sourcePath = "";
        }
        tagType = MmkvStore.getString("VIDEO_TAG_TYPE");
        new File(sourcePath).length();

        // A failure to load or start the video is only logged, and the screen stays open.
        try {
            getBinding().videoPlayer.setVideoPath(sourcePath);
            getBinding().videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getBinding().videoPlayer.setOnPreparedListener(new MediaPreparedListener(this, 2));
        getBinding().videoPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 10));
        getBinding().prossBar.setOnSeekBarChangeListener(new ExtractAudioSeekListener(this));
        // A sticky observation also delivers a value posted before this subscription. That value
        // reaches ShareTypeCallback, which starts extraction, and delivery follows this activity's
        // lifecycle.
        LiveEventBus
                .getOrCreate("WX_CODE_SHARE")
                .observeSticky(this, new FunctionObserver(new ShareTypeCallback(this)));

    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void refreshTaskStatus() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "");
        // 判断是视频提取还是视频转音频
        if (Objects.equals(tagType, "VIDEO_TAG_ZHUAN_AUDIO")) {
            getBinding().tvTitle.setText("视频转音频");
        } else {
            getBinding().tvTitle.setText("音频提取");
        }
        getBinding().cutView.setRangeChangeListener(this);
        getBinding().cutView.setMediaFileInfo(FileNameUtil.getVideoInfo(sourcePath));
        getBinding().cutView.hintView.setText("滑动调节提取时间");
        getBinding().viewPlays.setOnClickListener(new VideoExtractAudioClickListener(this, 0));
        getBinding().saveVideo.setOnClickListener(new ClickDispatcher(this, 24));
    }

    public VideoExtractAudioActivity() {
    }

    /**
     * Builds the FFmpeg arguments as one space-joined string from the current range and format.
     * For example, seekStart 5500 and seekEnd 12400 give "-ss 5 -t 6", because integer division
     * drops the fractions (6900 / 1000 = 6).
     */
    public void extractAudio() {
        String str;
        showLoading("视频正在处理中...");
        str = outputFormat;
        // The output name is the source file name plus a fixed suffix, with outputFormat as the
        // extension.
        String circledFile = FileNameUtil.getOutputPath(this, "." + str, FileNameUtil.getFileName(sourcePath == null ? "NULL" : sourcePath) + "视频音频提取");

        // 构建 FFmpeg 命令
        String vtag = tagType;
        // The tag is passed to FfmpegRunner and must be non-null, otherwise this throws
        // NullPointerException before anything runs.
        Objects.requireNonNull(vtag);
        String srcPath = sourcePath;
        int startTime = seekStart;
        int endTime = seekEnd;
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("-i");
        // Arguments are joined with spaces into one string, so a path that contains a space is
        // wrapped in quotes to keep it as one argument.
        cmdList.add(srcPath.contains(" ") ? "\"" + srcPath + "\"" : srcPath);
        cmdList.add("-ss");
        cmdList.add("" + startTime / 1000);
        cmdList.add("-t");
        cmdList.add("" + (endTime - startTime) / 1000);
        // "-vn" drops the video stream, so only audio is written.
        cmdList.add("-vn");
        cmdList.add("-vcodec");
        cmdList.add("copy");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(circledFile.contains(" ") ? "\"" + circledFile + "\"" : circledFile);
        String cmd = String.join(" ", cmdList);
        // 执行命令
        FfmpegRunner.execute(vtag, BaseBindingActivity.readDurationMs(sourcePath), cmd, new ExtractAudioCallback(this, circledFile));
    }

    @Override
    public void onRewardResult(boolean success, String msg, Integer v) {
        // On success, extraction starts first. Then the counter stored under countKey goes up by
        // one, for example from 2 to 3.
        if (success) {
            this.extractAudio();
            String countKey = this.countKey;
            MMKV mmkv = MmkvStore.mmkv;
            Integer intOrZero = MmkvStore.getIntOrZero(String.valueOf(countKey));
            int count = intOrZero + 1;
            Log.i("=======", countKey + "：" + count);

            String key = String.valueOf(countKey);
            MmkvStore.putValue(count, key);  // 保存新次数到 MMKV
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Tencent handler together with shareCallback, so a completed
        // QQ share reaches ShareListener.onComplete.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressHandler != null) {
            // Removes pending progress updates so the self-reposting runnable stops touching the
            // views after destroy.
            progressHandler.removeCallbacks(progressUpdater);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoView videoPlayer = getBinding().videoPlayer;
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            // Switches the play icon to match the paused state before pausing the video.
            getBinding().viewPlays.setImageResource(R.mipmap.stop);
            videoPlayer.pause();
        }
    }

    public void onCancelled() {
    }

    @Override
    public void onFormatSelected3(FormatBean format) {
        // The format's file name is used as the output extension in extractAudio.
        outputFormat = format.getFileName();
        getBinding().targetFormatText.setText(format.getFileName());
    }

    /**
     * Each run reschedules itself 500 ms later, whether or not the video is playing. Only
     * onDestroy removes the pending runs.
     */
    public final Runnable progressUpdater = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            VideoView videoPlayer = getBinding().videoPlayer;
            if (videoPlayer.isPlaying()) {
                getBinding().startTime.setText(timeFormat.format(videoPlayer.getCurrentPosition()));
                getBinding().endTime.setText(timeFormat.format(videoPlayer.getDuration()));
                // The seek bar progress is set to the playback position in milliseconds.
                getBinding().prossBar.setProgress(videoPlayer.getCurrentPosition());
            }
            progressHandler.postDelayed(this,500);
        }
    };

    public static final class ActivityLauncher {
        // 启动这个 Activity 的静态方法
        public static void launch(BaseBindingActivity context, String type) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, VideoExtractAudioActivity.class);
            // initView reads the video path back under this same "type" key.
            bundle.putString("type", type); // 传递视频路径
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void initListeners() {
        getBinding().targetFormatLay.setOnClickListener(new VideoExtractAudioClickListener(VideoExtractAudioActivity.this, 1));
    }

    /**
     * This single instance is shared by onActivityResult and by the QQ share calls in
     * VideoExtractAudioVipListener.
     */
    public final ShareListener shareCallback = new ShareListener(this);

    /**
     * Lazy factory for presenter$delegate. It is run once, on first access.
     */
    private final class AudioShareDialogSupplier extends Lambda implements Function0 {

        AudioShareDialogSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new AudioShareDialog(VideoExtractAudioActivity.this, VideoExtractAudioActivity.this);
        }
    }

}
