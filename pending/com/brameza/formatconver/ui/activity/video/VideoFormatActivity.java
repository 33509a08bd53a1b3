package com.brameza.formatconver.ui.activity.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdManager;

import app.base.BaseBindingActivity;

import app.convert.done.ActivityCallback;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityVideoFormatBinding;
import com.umeng.analytics.MobclickAgent;

import app.ui.CommonUtils;

import app.dialog.AudioShareDialog;
import dialog.ResolutionDialog;
import dialog.SharePanelDialog;
import app.dialog.TargetFormatDialog;
import app.dialog.ToastHelper;
import app.dialog.WarningDialog;

import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;

import handlers.ActionClickListener;
import handlers.SelectClickListener;
import handlers.VideoErrorListener;

import command.CommandListBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import la.m_2;

import media2.FolderPickerDialog;

import app.audio.convert.PreparedPlayerListener;

import app.common.LiveEventBus;
import app.common.MmkvStore;

import app.audio2.FileNameUtil;

/**
 * Screen that converts one video to a chosen format with ffmpeg. It is reached from
 * VideoFormatLauncher, and the source path arrives in the "INTENT_KER" extra.
 */
public final class VideoFormatActivity extends BaseBindingActivity<ActivityVideoFormatBinding> implements WarningDialog.WarningDialogListener, AudioShareDialog.AudioShareDialogListener, TargetFormatDialog.TargetFormatDialogListener, ResolutionDialog.ResolutionDialogListener, AdManager.RangeChangeListener, SharePanelDialog.SharePanelDialogListener {
    public String videoPath;
    /**
     * Each helper is built lazily by s1.b_2.n0 from a lambda that captures this activity.
     */
    public final t9.i_2 formatPresenter = s1.b_2.n0(() -> new ToastHelper(VideoFormatActivity.this));
    public final t9.i_2 dialogPresenter = s1.b_2.n0(() -> new AudioShareDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final t9.i_2 previewPresenter = s1.b_2.n0(() -> new TargetFormatDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final t9.i_2 resolutionPresenter = s1.b_2.n0(() -> new ResolutionDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final t9.i_2 sharePresenter = s1.b_2.n0(() -> new SharePanelDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final t9.i_2 progressDialog = s1.b_2.n0(() -> new WarningDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final ArrayList<FormatBean> formatList = new ArrayList<>();
    public static final int DEFAULT_CODE = 0;
    public String targetFormat = "mp4";
    public String resolution = "";
    public int frameRate = 15;
    public String videoHeight = "";
    public String videoWidth = "";
    public final String defaultFrameRate = "25";
    public String bitRate = "";
    public String originalBitRate = "";
    public String outputPath = "";
    /**
     * Passed to g9.d_2.f in onActivityResult and to AppNavigator for share flows. A completed
     * share starts a conversion.
     */
    public final VideoFormatActivity$ShareListener shareListener = new VideoFormatActivity$ShareListener(this);

    /**
     * The warning dialog's cancel only closes the dialog and leaves the screen open.
     */
    @Override
    public final void onCancel() {
        ((WarningDialog) progressDialog.getValue()).dismiss();
    }

    /**
     * Confirming the warning closes the dialog and leaves the screen.
     */
    @Override
    public final void onConfirm() {
        ((WarningDialog) progressDialog.getValue()).dismiss();
        finish();
    }

    @Override
    public final void onTargetFormatSelected(@NonNull FormatBean formatBean) {
        targetFormat = formatBean.getFileName();
        getBinding().targetFormatText.setText(formatBean.getFileName());
    }

    @Override
    public final void onResolutionSelected(@NonNull String selectedRe) {
        resolution = selectedRe;
        getBinding().videoResolution.setText(selectedRe);
    }

    @Override
    public final void onResolutionItemSelected(@NonNull FormatBean formatBean) {
        getBinding().videoResolution.setText(formatBean.getFileName());
        resolution = formatBean.getFileName();
    }

    /**
     * Throws NumberFormatException if the chosen name is not an integer. The value is clamped to
     * 15..115, and the label is rewritten when clamping changes it.
     */
    @Override
    public final void onFrameRateSelected(@NonNull FormatBean formatBean) {
        getBinding().videoFrame.setText(formatBean.getFileName());
        frameRate = Integer.parseInt(formatBean.getFileName());
        if (frameRate < 15) {
            frameRate = 15;
            getBinding().videoFrame.setText(String.valueOf(frameRate));
        }
        if (frameRate > 115) {
            frameRate = 115;
            getBinding().videoFrame.setText(String.valueOf(frameRate));
        }
    }

    /**
     * The chosen value is in kbps and clamped to 250..25000, so 100 becomes "250".
     * Integer.parseInt throws on non-numeric names.
     */
    @Override
    public final void onBitRateSelected(@NonNull FormatBean formatBean) {
        Log.i("====", formatBean.getFileName());
        getBinding().videoBit.setText(formatBean.getFileName() + "kbps");
        bitRate = formatBean.getFileName();
        int bit = Integer.parseInt(formatBean.getFileName());
        if (bit < 250) {
            bitRate = "250";
            getBinding().videoBit.setText(bitRate + "kbps");
        }
        if (bit > 25000) {
            bitRate = "25000";
            getBinding().videoBit.setText(bitRate + "kbps");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBinding().videoView.stopPlayback();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().videoView.start();
    }

    /**
     * Reads the source path before initViews uses it. Every value on the "WX_CODE_SHARE" channel
     * starts a conversion through ShareSuccessHandler.
     */
    @Override
    public final void initWxShare() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("INTENT_KER");
        LiveEventBus.EventChannel channel = LiveEventBus.channel("WX_CODE_SHARE");
        VideoFormatActivity$ShareSuccessHandler handler = new VideoFormatActivity$ShareSuccessHandler(this);
        channel.observe(this, new VideoFormatActivity$FunctionObserver(handler));
    }

    @Override
    public final void initViews() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "视频格式转换");
        // Any metadata failure is swallowed, and the fallbacks below fill the gaps.
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            bitRate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        } catch (Exception e) {
        }
        // If either dimension equals "", both are replaced with 1280x720.
        if (la.i_2.L(videoWidth, "", false) || la.i_2.L(videoHeight, "", false)) {
            videoWidth = "1280";
            videoHeight = "720";
        }
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        final Date date = new Date(System.currentTimeMillis());
        final String fileName = format.format(date);
        getBinding().videoResolution.setText(videoWidth + "*" + videoHeight + "(原始分辨率)");
        // Stored as "W*H". runFormatFFmpeg turns "*" into ":" for ffmpeg, so 1280*720 becomes
        // 1280:720.
        resolution = CommonUtils.concatThree(videoWidth, "*", videoHeight);
        getBinding().videoFrame.setText(defaultFrameRate + "(原始帧率)");
        try {
            frameRate = Integer.parseInt(defaultFrameRate);
        } catch (Exception exception) {
            frameRate = 15;
        }
        // Metadata bitrate is in bits per second and is converted to kbps, so 4000000 becomes
        // "4000". A missing or non-numeric value falls back to "2000".
        try {
            getBinding().videoBit.setText(Integer.parseInt(bitRate) / 1000 + "kbps(原始码率)");
            bitRate = String.valueOf(Integer.parseInt(bitRate) / 1000);
        } catch (Exception e) {
            getBinding().videoBit.setText("(原始码率)");
            bitRate = "2000";
        }
        originalBitRate = bitRate;
        // The current format is the text after the last '.' in the path, and the target format
        // starts out the same.
        getBinding().curFormat.setText(videoPath.substring(m_2.c0(videoPath, ".", 6) + 1, videoPath.length()));
        getBinding().targetFormatText.setText(videoPath.substring(m_2.c0(videoPath, ".", 6) + 1, videoPath.length()));
        targetFormat = getBinding().targetFormatText.getText().toString();
        getBinding().resolutionLay.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().frameLay.setOnClickListener(new SelectClickListener(this, 1));
        getBinding().videoView.setVideoPath(videoPath);
        MediaController controller = new MediaController(this);
        getBinding().videoView.setMediaController(controller);
        controller.setVisibility(View.VISIBLE);
        controller.setMediaPlayer(getBinding().videoView);
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new PreparedPlayerListener(6));
        getBinding().videoView.setOnErrorListener(new VideoErrorListener(this, 1));
        getBinding().targetFormatLay.setOnClickListener(new ActionClickListener(this, 2));
        final Drawable drawable = q.b_2.a_2.b(this, R.drawable.ic_img_back);
        if (drawable != null) {
            drawable.setColorFilter(q.b_2.b_3.a(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
        }
        final androidx.appcompat.app.a_2 supportActionBar = a0();
        if (supportActionBar != null) {
            supportActionBar.q(drawable);
        }
    }

    @Override
    public final void bindClickListeners() {
        getBinding().rlBit.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().immediatelyConvertBtn.setOnClickListener(new SelectClickListener(this, 0));
    }

    /**
     * Shows progress starting at 1%. Builds outputPath and an ffmpeg command, then runs it under
     * "VIDEO_TAG_FORMAT". Callbacks are posted to the lifecycle scope, so UI work stops once the
     * activity is destroyed.
     */
    public final void runFormatFFmpeg() {
        showProgress("正在操作中...1%");
        String ffmpegCommand;
        // AMV and AVI outputs go straight into the app's external "video" folder
        if ("amv".equals(targetFormat) || "avi".equals(targetFormat)) {
            // Throws if external storage is unavailable, because getExternalFilesDir returned
            // null.
            final File movieDir = getExternalFilesDir("video");
            String dirSize = Objects.requireNonNull(movieDir).getAbsolutePath();
            String sourcePath = videoPath != null ? videoPath : "NULL";
            int pos1 = m_2.c0(sourcePath, "/", 6);
            int pos2 = m_2.c0(sourcePath, ".", 6);
            // The name is the text between the last '/' and the last '.', followed by the fixed
            // suffix. If either separator is missing, only the suffix is used.
            outputPath = dirSize + "/" + (
                    pos1 != -1 && pos2 != -1 ? CommonUtils.substringBetween(pos1, 1, sourcePath, pos2, "substring(...)") : "") + "视频转格式." + targetFormat;
            ffmpegCommand = FfmpegCommands.convertVideoToAvi(Objects.requireNonNull(videoPath), outputPath);
        } else {
            String outputFolder = CommandListBuilder.joinWith(".", targetFormat);
            String originalFileName = FileNameUtil.getBaseName(videoPath != null ? videoPath : "NULL");
            outputPath = FileNameUtil.buildOutputPath(this, outputFolder,
                    originalFileName.concat("视频转格式"));
            String videoSourceFormat = FileNameUtil.getSourceFormat(Objects.requireNonNull(videoPath));
            ffmpegCommand = FfmpegCommands.transcodeVideo(videoPath, targetFormat, outputPath,
                    la.i_2.P(resolution, "*", ":"), frameRate, Objects.requireNonNull(bitRate), Objects.requireNonNull(videoSourceFormat));
        }
        FfmpegRunner.convert("VIDEO_TAG_FORMAT", pathToTag(Objects.requireNonNull(videoPath)), ffmpegCommand, new FfmpegRunner.ConvertListener() {
            @Override
            public final void onStart() {
                VideoFormatActivity activity = VideoFormatActivity.this;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                kotlinx.coroutines.scheduling.c_2 defaultDispatcher = ma.i0_2.a;
                r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new FormatStartCoroutine(activity, null), 2);
            }

            @Override
            public final void onProgress(int progress) {
                VideoFormatActivity activity = VideoFormatActivity.this;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                kotlinx.coroutines.scheduling.c_2 defaultDispatcher = ma.i0_2.a;
                r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a,
                        new VideoFormatActivity$ProgressUpdateCoroutine(activity, progress, null), 2);
            }

            @Override
            public final void onFinish() {
                final VideoFormatActivity activity = VideoFormatActivity.this;
                MobclickAgent.onEvent(activity, "DO_FORMAT_VIDEO_SUCCESS", "DO_FORMAT_VIDEO_SUCCESS");

                // The picker is shown the file name after the last '/' of outputPath.
                String path = activity.outputPath;
                String fileName = path.substring(m_2.c0(path, "/", 6) + 1, activity.outputPath.length()); // the part after the last '/'
                new FolderPickerDialog(activity, activity.outputPath, new ActivityCallback(27, activity, fileName));
            }
        });
    }

    /**
     * Only a successful reward runs the conversion. The watch counter under
     * "WATCH_TV_VIDEO_FORMAT" is then raised by one. A failure only logs the ad code, if there is
     * one.
     */
    @Override
    public final void onRewardResult(boolean success, @Nullable String adCode, @Nullable Integer errorCode) {
        if (success) {
            runFormatFFmpeg();
            Integer currentCount = MmkvStore.getInt("WATCH_TV_VIDEO_FORMAT");
            int newCount = currentCount + 1;
            CommonUtils.logAndSaveInt("WATCH_TV_VIDEO_FORMAT：", newCount, "=======", newCount, "WATCH_TV_VIDEO_FORMAT");
        } else if (adCode != null) {
            Log.e("===VideoFormatActivity", adCode);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===");
        // Hands share results to g9.d_2, and shareListener.c then starts a conversion.
        g9.d_2.f(requestCode, resultCode, data, shareListener);
    }

    public static final class VideoFormatLauncher {
        public static void start(BaseBindingActivity context, String selectedPath) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, VideoFormatActivity.class);
            bundle.putString("INTENT_KER", selectedPath);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
