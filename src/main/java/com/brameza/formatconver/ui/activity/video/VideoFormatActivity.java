/*
 * Previews one video, lets the user choose a target container, resolution, frame rate and bit
 * rate, and then runs an FFmpeg conversion with those choices. The source path arrives as the
 * "INTENT_KER" extra. refreshTaskStatus reads the video's width, height and bit rate from that
 * path, and uses them to fill both the on-screen labels and the fields that later feed the
 * command. Dialog callbacks overwrite those fields, clamping frame rate and bit rate into fixed
 * ranges. runFormatFFmpeg is started by a successful reward result, a completed QQ share or any
 * value on the "WX_CODE_SHARE" channel; it reports progress through main-dispatcher coroutines and
 * opens a folder dialog when done.
 */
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
import app.dialog.FrameRateDialog;
import app.dialog.VideoBitDialog;
import app.dialog.TargetFormatDialog;
import app.dialog.ToastHelper;
import app.dialog.WarningDialog;

import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;

import app.ui.handlers.FormatClickListener;
import app.ui.handlers.VideoFormatClickListener;
import app.ui.handlers.VideoErrorListener;

import command.CommandListBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import kotlin.text.StringsKt;

import media2.FolderPickerDialog;

import app.audio.convert.PreparedPlayerListener;

import app.common.LiveEventBus;
import app.common.MmkvStore;

import app.audio2.FileNameUtil;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import app.ad.AdListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import app.dialog.CommentDialog;
import app.common.AppNavigator;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import kotlin.Function;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * The activity is itself the listener for every dialog it creates, so each selection callback
 * below writes straight into the shared conversion fields that runFormatFFmpeg later reads.
 */
public final class VideoFormatActivity extends BaseBindingActivity<ActivityVideoFormatBinding> implements WarningDialog.WarningDialogListener, AudioShareDialog.FormatListener, TargetFormatDialog.ResolutionListener, FrameRateDialog.FormatSelectListener, AdManager.RangeChangeListener, VideoBitDialog.VideoBitDialogListener {
    public String videoPath;
    /**
     * Each helper is built lazily by kotlin.LazyKt.lazy from a lambda that captures this activity.
     */
    public final Lazy formatPresenter = kotlin.LazyKt.lazy(() -> new ToastHelper(VideoFormatActivity.this));
    public final Lazy dialogPresenter = kotlin.LazyKt.lazy(() -> new AudioShareDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final Lazy previewPresenter = kotlin.LazyKt.lazy(() -> new TargetFormatDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final Lazy resolutionPresenter = kotlin.LazyKt.lazy(() -> new FrameRateDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final Lazy sharePresenter = kotlin.LazyKt.lazy(() -> new VideoBitDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    /**
     * onCancel and onConfirm both dismiss this dialog; only onConfirm also closes the activity.
     */
    public final Lazy progressDialog = kotlin.LazyKt.lazy(() -> new WarningDialog(VideoFormatActivity.this, VideoFormatActivity.this));
    public final ArrayList<FormatBean> formatList = new ArrayList<>();
    public static final int DEFAULT_CODE = 0;
    public static final int INIT_MARKER = 0;
    /**
     * Replaced by the source file's extension in refreshTaskStatus, so "mp4" only survives if that
     * method never runs.
     */
    public String targetFormat = "mp4";
    /**
     * Holds "width*height", for example "1280*720"; runFormatFFmpeg swaps the '*' for ':' before
     * passing it on.
     */
    public String resolution = "";
    /**
     * Kept between 15 and 115 by onFrameRateSelected.
     */
    public int frameRate = 15;
    public String videoHeight = "";
    public String videoWidth = "";
    public final String defaultFrameRate = "25";
    /**
     * Kilobits per second as a string: metadata bits per second divided by 1000, or "2000" when
     * unreadable; onBitRateSelected keeps it between 250 and 25000.
     */
    public String bitRate = "";
    /**
     * Snapshot of bitRate taken in refreshTaskStatus, before any user choice changes it.
     */
    public String originalBitRate = "";
    /**
     * Written by runFormatFFmpeg and read back in onFinish to build the file name and open the
     * folder dialog.
     */
    public String outputPath = "";
    /**
     * Passed to ShareResultHandler.handleActivityResult in onActivityResult and to AppNavigator for share flows. A completed
     * share starts a conversion.
     */
    public final ShareListener shareListener = new ShareListener(this);

    @Override
    public final void onCancel() {
        ((WarningDialog) progressDialog.getValue()).dismiss();
    }

    @Override
    public final void onConfirm() {
        ((WarningDialog) progressDialog.getValue()).dismiss();
        // Dismissing first, then finishing, closes the dialog before the activity goes away.
        finish();
    }

    @Override
    public final void onFormatSelected3(@NonNull FormatBean formatBean) {
        // The field and the label are set from the same bean, so they always show the same format.
        targetFormat = formatBean.getFileName();
        getBinding().targetFormatText.setText(formatBean.getFileName());
    }

    @Override
    public final void onResolutionSelected(@NonNull String selectedRe) {
        resolution = selectedRe;
        getBinding().videoResolution.setText(selectedRe);
    }

    @Override
    public final void onFormatSelected(@NonNull FormatBean formatBean) {
        getBinding().videoResolution.setText(formatBean.getFileName());
        resolution = formatBean.getFileName();
    }

    @Override
    public final void onFrameRateSelected(@NonNull FormatBean formatBean) {
        getBinding().videoFrame.setText(formatBean.getFileName());
        // parseInt throws NumberFormatException for non-numeric text, and in that case neither
        // clamp runs. The label has already been updated by then.
        frameRate = Integer.parseInt(formatBean.getFileName());
        // Example: a choice of "10" becomes 15 and a choice of "120" becomes 115; the label is
        // rewritten to the clamped value in both cases.
        if (frameRate < 15) {
            frameRate = 15;
            getBinding().videoFrame.setText(String.valueOf(frameRate));
        }
        if (frameRate > 115) {
            frameRate = 115;
            getBinding().videoFrame.setText(String.valueOf(frameRate));
        }
    }

    @Override
    public final void onBitRateSelected(@NonNull FormatBean formatBean) {
        Log.i("====", formatBean.getFileName());
        getBinding().videoBit.setText(formatBean.getFileName() + "kbps");
        bitRate = formatBean.getFileName();
        // Clamping uses the parsed number, but a value inside the range is stored as the original
        // text. For example, "100" becomes "250" with the label "250kbps", while "3000" stays
        // "3000".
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
        // This call replaces the flags set two lines earlier, so the window ends with a light
        // status bar over a full-screen layout and a transparent status bar colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Playback is started in onResume, paused in onPause and stopped here, so the preview
        // follows the activity lifecycle.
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
     * Reads the source path before refreshTaskStatus uses it. Every value on the "WX_CODE_SHARE" channel
     * starts a conversion through ShareSuccessHandler.
     */
    @Override
    public final void initView() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("INTENT_KER");
        LiveEventBus.EventChannel channel = LiveEventBus.channel("WX_CODE_SHARE");
        ShareSuccessHandler handler = new ShareSuccessHandler(this);
        channel.observe(this, new FunctionObserver(handler));
    }

    @Override
    public final void refreshTaskStatus() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "视频格式转换");
        // Any failure here, such as an unreadable path, is swallowed and leaves the fields as they
        // were; the checks below then supply defaults.
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // The metadata bit rate is in bits per second and may be null; the conversion to kbps
            // happens further down.
            bitRate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        } catch (Exception e) {
        }
        // If either dimension is missing or equals "", both are replaced with 1280x720.
        if (videoWidth == null || videoHeight == null || StringsKt.equals(videoWidth, "", false) || StringsKt.equals(videoHeight, "", false)) {
            videoWidth = "1280";
            videoHeight = "720";
        }
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        final Date date = new Date(System.currentTimeMillis());
        final String fileName = format.format(date);
        getBinding().videoResolution.setText(videoWidth + "*" + videoHeight + "(原始分辨率)");
        resolution = CommonUtils.concatThree(videoWidth, "*", videoHeight);
        getBinding().videoFrame.setText(defaultFrameRate + "(原始帧率)");
        try {
            // defaultFrameRate is the constant "25", so this always yields 25, and the label shows
            // that constant rather than a value read from the file.
            frameRate = Integer.parseInt(defaultFrameRate);
        } catch (Exception exception) {
            frameRate = 15;
        }
        try {
            // Example: metadata "4000000" shows "4000kbps" and stores "4000". A null or
            // non-numeric value throws, and the catch stores "2000" instead.
            getBinding().videoBit.setText(Integer.parseInt(bitRate) / 1000 + "kbps(原始码率)");
            bitRate = String.valueOf(Integer.parseInt(bitRate) / 1000);
        } catch (Exception e) {
            getBinding().videoBit.setText("(原始码率)");
            bitRate = "2000";
        }
        originalBitRate = bitRate;
        // Takes the text after the last '.', so "/sdcard/a.mov" gives "mov". A path with no '.'
        // gives lastIndexOf -1, and the whole path is shown instead.
        getBinding().curFormat.setText(videoPath.substring(videoPath.lastIndexOf(".") + 1, videoPath.length()));
        getBinding().targetFormatText.setText(videoPath.substring(videoPath.lastIndexOf(".") + 1, videoPath.length()));
        // The target starts equal to the source format until the target format dialog reports a
        // choice.
        targetFormat = getBinding().targetFormatText.getText().toString();
        // The same listener class serves several views, each given its own integer to tell them
        // apart.
        getBinding().resolutionLay.setOnClickListener(new FormatClickListener(this, 1));
        getBinding().frameLay.setOnClickListener(new VideoFormatClickListener(this, 1));
        getBinding().videoView.setVideoPath(videoPath);
        MediaController controller = new MediaController(this);
        getBinding().videoView.setMediaController(controller);
        controller.setVisibility(View.VISIBLE);
        controller.setMediaPlayer(getBinding().videoView);
        // Playback starts before the prepared and error listeners are attached on the next lines.
        getBinding().videoView.start();
        getBinding().videoView.setOnPreparedListener(new PreparedPlayerListener(6));
        getBinding().videoView.setOnErrorListener(new VideoErrorListener(this, 1));
        getBinding().targetFormatLay.setOnClickListener(new FormatClickListener(this, 2));
        // The back icon is tinted black before being set as the up indicator. If it cannot be
        // loaded, null is passed, which leaves the theme's default indicator.
        final Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_img_back);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
        }
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
    }

    @Override
    public final void initListeners() {
        getBinding().rlBit.setOnClickListener(new FormatClickListener(this, 0));
        getBinding().immediatelyConvertBtn.setOnClickListener(new VideoFormatClickListener(this, 0));
    }

    public final void runFormatFFmpeg() {
        // The loading text begins at 1% and is replaced by each onProgress update.
        showLoading("正在操作中...1%");
        String ffmpegCommand;
        // AMV and AVI outputs go straight into the app's external "video" folder
        if ("amv".equals(targetFormat) || "avi".equals(targetFormat)) {
            // getExternalFilesDir can return null when external storage is unavailable, and
            // requireNonNull then throws before any command is built.
            final File movieDir = getExternalFilesDir("video");
            String dirSize = Objects.requireNonNull(movieDir).getAbsolutePath();
            String sourcePath = videoPath != null ? videoPath : "NULL";
            int pos1 = sourcePath.lastIndexOf("/");
            int pos2 = sourcePath.lastIndexOf(".");
            // The middle part is taken from between the last '/' and the last '.' of the source,
            // and only when both are present; otherwise it is empty, and the name starts directly
            // with the fixed suffix.
            outputPath = dirSize + "/" + (
                    pos1 != -1 && pos2 != -1 ? CommonUtils.substringBetween(pos1, 1, sourcePath, pos2, "substring(...)") : "") + "视频转格式." + targetFormat;
            // AMV and AVI use a dedicated command that takes only the source and output paths, so
            // the chosen resolution, frame rate and bit rate are not applied to them.
            ffmpegCommand = FfmpegCommands.convertVideoToAvi(Objects.requireNonNull(videoPath), outputPath);
        } else {
            String outputFolder = CommandListBuilder.joinWith(".", targetFormat);
            String originalFileName = FileNameUtil.getBaseName(videoPath != null ? videoPath : "NULL");
            outputPath = FileNameUtil.buildOutputPath(this, outputFolder,
                    originalFileName.concat("视频转格式"));
            String videoSourceFormat = FileNameUtil.getSourceFormat(Objects.requireNonNull(videoPath));
            // For example, a resolution of "1280*720" is passed as "1280:720", alongside the frame
            // rate, the kbps bit rate and the source format read from the path.
            ffmpegCommand = FfmpegCommands.transcodeVideo(videoPath, targetFormat, outputPath,
                    StringsKt.replace(resolution, "*", ":", false), frameRate, Objects.requireNonNull(bitRate), Objects.requireNonNull(videoSourceFormat));
        }
        // The runner receives a tag, the source duration in milliseconds, the command and the
        // callbacks. The callbacks below move UI work onto the activity's lifecycle scope.
        FfmpegRunner.convert("VIDEO_TAG_FORMAT", readDurationMs(Objects.requireNonNull(videoPath)), ffmpegCommand, new FfmpegRunner.ConvertListener() {
            @Override
            public final void onError() {
                VideoFormatActivity activity = VideoFormatActivity.this;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The launch uses the main dispatcher inside lifecycleScope, so the error handling
                // runs on the UI thread and is cancelled if the activity is destroyed.
                BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoFormatErrorCoroutine(activity, null));
            }

            @Override
            public final void onProgress(int progress) {
                VideoFormatActivity activity = VideoFormatActivity.this;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Each progress value starts its own coroutine, which rewrites the loading text on
                // the main thread.
                BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ProgressUpdateCoroutine(activity, progress, null));
            }

            @Override
            public final void onFinish() {
                final VideoFormatActivity activity = VideoFormatActivity.this;
                MobclickAgent.onEvent(activity, "DO_FORMAT_VIDEO_SUCCESS", "DO_FORMAT_VIDEO_SUCCESS");

                String path = activity.outputPath;
                // Example: "/x/video/a视频转格式.avi" gives the name "a视频转格式.avi".
                String fileName = path.substring(path.lastIndexOf("/") + 1, activity.outputPath.length()); // the part after the last '/'
                new FolderPickerDialog(activity, activity.outputPath, new ActivityCallback(27, activity, fileName));
            }
        });
    }

    @Override
    public final void onRewardResult(boolean success, @Nullable String adCode, @Nullable Integer errorCode) {
        // On success the conversion starts first, and then the stored watch counter is incremented
        // by one and saved. On failure only the ad code, if any, is logged.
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
        // Hands share results to ShareResultHandler, and shareListener.onComplete then starts a conversion.
        tencent.openapi.ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareListener);
    }

    public static final class VideoFormatLauncher {
        /**
         * Stores the selected path under "INTENT_KER", the key that initView reads back.
         */
        public static void start(BaseBindingActivity context, String selectedPath) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, VideoFormatActivity.class);
            bundle.putString("INTENT_KER", selectedPath);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Wraps a Function1 so that it can be registered as an Observer. Each delivered value is
     * forwarded to that function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(ShareSuccessHandler handler) {
            function = handler;
        }

        @Override
        public final boolean equals(Object other) {
            // Two adapters are equal when the other is also an Observer and FunctionAdapter
            // wrapping an equal function. hashCode uses the same delegate, so the two stay
            // consistent.
            boolean isObserver = other instanceof Observer;
            boolean isEqual = false;
            if (isObserver && other instanceof FunctionAdapter) {
                Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
                isEqual = Intrinsics.areEqual(function, functionDelegate);
            }
            return isEqual;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }
    }

    @DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoFormatActivity$runFormatFFmpeg$1$onProgress$1", f = "VideoFormatActivity.kt", l = {}, m = "invokeSuspend")
    public static final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final VideoFormatActivity activity;
        public final int progress;

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Each call makes a fresh instance through create and runs it with Unit as the
            // starting result.
            return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
            ResultKt.throwOnFailure(result);
            String message = "\u6b63\u5728\u64cd\u4f5c\u4e2d..." + progress + "%";
            activity.showLoading(message);
            return Unit.INSTANCE;
        }

        public ProgressUpdateCoroutine(VideoFormatActivity activity, int progress, Continuation<? super ProgressUpdateCoroutine> completion) {
            super(2, (Continuation) completion);
            this.activity = activity;
            this.progress = progress;
        }

        @Override
        public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ProgressUpdateCoroutine(activity, progress, (Continuation) completion);
        }
    }

    /**
     * Maps the comment dialog's choices onto share targets, a reward video load, or a stored
     * counter value.
     */
    public static final class RewardAdCallback implements CommentDialog.CommentDialogListener {
        public final VideoFormatActivity activity;

        public RewardAdCallback(VideoFormatActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onCommentShare(int type) {
            VideoFormatActivity activity = this.activity;
            // -1 and 0 both share to QQ friends, 1 shares to QZone, and any other value does
            // nothing. A completed share reaches shareListener, which starts the conversion.
            if (type != -1) {
                if (type != 0) {
                    if (type == 1) {
                        AppNavigator.shareToQZone(activity, activity.shareListener);
                    }
                } else {
                    AppNavigator.shareToQQFriend(activity, activity.shareListener);
                }
            } else {
                AppNavigator.shareToQQFriend(activity, activity.shareListener);
            }
        }

        @Override
        public final void onAdvertisement(int type) {
            VideoFormatActivity activity = this.activity;
            // -1 and 0 both share to a WeChat friend, 1 to the WeChat timeline, and any other
            // value does nothing.
            if (type != -1) {
                if (type != 0) {
                    if (type == 1) {
                        AppNavigator.shareToWeChatTimeline(activity);
                    }
                } else {
                    AppNavigator.shareToWeChatFriend(activity);
                }
            } else {
                AppNavigator.shareToWeChatFriend(activity);
            }
        }

        @Override
        public final void onCommentClick() {
            VideoFormatActivity activity = this.activity;
            // Writes AdManager's static context and listener and resets its rewarded flag, then
            // builds and loads a new reward video that replaces any earlier instance.
            AdManager.context = activity;
            AdManager.listener = activity;
            AdManager.rewarded = false;
            Context context = AdManager.context;
            AdListener adListener = new AdListener();
            AdManager.rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", adListener, false);
            AdManager.rewardVideoAD.loadAD();
        }

        @Override
        public final void onVipClick() {
            // Stores -1 through CommandListBuilder.saveInt together with the "MAX_TIMES" and
            // "VIDEO_TAG_FORMAT" keys.
            CommandListBuilder.saveInt("MAX_TIMES", -1, "VIDEO_TAG_FORMAT");
        }
    }

    /**
     * Only onComplete starts a conversion; the error, warning and cancel callbacks just log.
     */
    public static final class ShareListener implements tencent.openapi.ShareListener {
        public final VideoFormatActivity activity;

        public ShareListener(VideoFormatActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onError(tencent.openapi.ShareError error) {
            CommonUtils.appendAndLogDebug(new StringBuilder("-----").append(error.code).append("-----").append(error.message), error.detail, "===44onError");
        }

        @Override
        public final void onWarning() {
            Log.d("====444onWarning", String.valueOf(-19));
        }

        @Override
        public final void onComplete(Object response) {
            // The response is logged and a QQ share counter is recorded before the conversion
            // runs.
            CommandListBuilder.logShareResult(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
            int defaultCode = VideoFormatActivity.DEFAULT_CODE;
            activity.runFormatFFmpeg();
        }

        @Override
        public final void onCancel() {
            Log.d("====44onCancel", "onCancel");
        }
    }

    /**
     * Function body for the "WX_CODE_SHARE" observer. Each value records a share count and then
     * starts a conversion.
     */
    public static final class ShareSuccessHandler extends Lambda implements Function1 {
        public final VideoFormatActivity activity;

        @Override
        public final Object invoke(Object value) {
            // The value is cast to String, so anything else posted on the channel throws a
            // ClassCastException here before conversion starts.
            CommonUtils.incrementCounter((String) value, "it", "share_type", 1, "share_type");
            int defaultCode = VideoFormatActivity.DEFAULT_CODE;
            activity.runFormatFFmpeg();
            return Unit.INSTANCE;
        }

        public ShareSuccessHandler(VideoFormatActivity activity) {
            // Arity 1 matches the single value that FunctionObserver.onChanged forwards.
            super(1);
            this.activity = activity;
        }
    }
}
