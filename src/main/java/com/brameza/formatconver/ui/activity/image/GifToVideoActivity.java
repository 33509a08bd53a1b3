/*
 * Lets the user turn a GIF, passed by path in the launching intent, into an H.264 video with a
 * chosen resolution, frame rate, bit rate, pixel format, container and name. initView checks and
 * previews the GIF and subscribes to share events. refreshTaskStatus reads the source size and
 * frame rate and fills the settings rows. Picker dialogs report back through the listener
 * callbacks, which update both the fields and the on-screen text. runFormatFFmpeg builds an ffmpeg
 * command from those fields and runs it, and it is started by a completed share, a share event or
 * a successful reward ad.
 */
package com.brameza.formatconver.ui.activity.image;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityGifToVideoBinding;

import ads.AdManager;
import app.base.BaseBindingActivity;
import util.ToastHolder;
import androidx.core.content.ContextCompat;
import app.convert.done.ConvertDoneTask;
import app.util.CoroutineBuilders;
import app.dialog.AudioShareDialog;
import app.dialog.FrameRateDialog;
import app.dialog.ImageViewModel;
import app.dialog.VideoBitDialog;
import app.dialog.ToastHelper;
import app.dialog.TargetFormatDialog;
import app.dialog.WarningDialog;
import app.format.bracket.FfmpegRunner;
import app.audio2.FileNameUtil;
import media2.FolderPickerDialog;
import app.ui.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.functional.LazyValue;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.ui.listener2.GifToVideoClickListener2;
import app.ui.listener2.GifToVideoClickListener;
import command.CommandListBuilder;
import app.text.PathJoiner;
import pl.droidsonroids.gif.GifDrawable;
import app.audio.convert.StrConcat;
import text.StringCheck;
import text.StringExt;
import app.common.LiveEventBus;
import app.common.MmkvStore;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The pickers' listener interfaces are implemented here, so the dialogs below are built with this
 * activity as their listener and report through the matching callback.
 */
public final class GifToVideoActivity extends BaseBindingActivity<ActivityGifToVideoBinding> implements ImageViewModel.FileNameListener, WarningDialog.WarningDialogListener, AudioShareDialog.FormatListener, TargetFormatDialog.ResolutionListener, FrameRateDialog.FormatSelectListener, VideoBitDialog.VideoBitDialogListener, AdManager.RangeChangeListener {
    public static final int DEFAULT_ID = 0;
    /**
     * Source path from the intent; later steps check it is non-null, so a launch without the extra
     * fails at the first check.
     */
    public String filePath;
    public final LazyValue resolutionPicker = ToastHolder.lazy(() -> new ToastHelper(this));
    public final LazyValue formatDialog = ToastHolder.lazy(() -> new AudioShareDialog(this, this));
    public final LazyValue<TargetFormatDialog> formatPicker = ToastHolder.lazy(() -> new TargetFormatDialog(this, this));
    public final LazyValue frameRateDialog = ToastHolder.lazy(() -> new FrameRateDialog(this, this));
    public final LazyValue pixelPicker = ToastHolder.lazy(() -> new VideoBitDialog(this, this));
    public final LazyValue<ImageViewModel> fileNamePicker = ToastHolder.lazy(() -> new ImageViewModel(this, this));
    public final LazyValue progressDialog = ToastHolder.lazy(() -> new WarningDialog(this, this));
    public final ArrayList<FormatBean> formatOptions = new ArrayList<>();
    public final int invalidIndex = -1;
    /**
     * targetFormat stays mp4 and pixelFormat stays yuv420p until a picker replaces them.
     */
    public String targetFormat = "mp4";
    public String pixelFormat = "yuv420p";
    /**
     * Holds width*height text such as "1280*720"; runFormatFFmpeg turns the star into a colon for
     * the scale filter.
     */
    public String resolution = "";
    /**
     * Picker choices are clamped to 15..115, while the value read from the source in
     * refreshTaskStatus is only rounded, so a 10 fps source keeps 10.
     */
    public int frameRate = 15;
    public String sourceHeight = "";
    public String sourceWidth = "";
    public String capturedFrameRate = "";
    /**
     * Bit rate in kbps as text; the empty default means ffmpeg gets no bit rate argument.
     */
    public String bitRate = "";
    public String savedBitRate = "";
    public String fileName = "";
    public String savePath = "";
    /**
     * Receives share SDK results, both from the share calls in RewardAdCallback and through
     * onActivityResult; a completed share starts the conversion.
     */
    public final QqShareListener shareListener = new QqShareListener(this);

    @Override
    public void onResolutionSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "re");
        this.resolution = str;
        ((ActivityGifToVideoBinding) getBinding()).videoResolution.setText(str);
    }

    @Override
    public void onFormatSelected(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        ((ActivityGifToVideoBinding) getBinding()).videoResolution.setText(formatBean.getFileName());
        // The bean's name becomes the resolution, so it must keep the width*height form, e.g.
        // "720*480", for the scale filter to get "720:480".
        this.resolution = formatBean.getFileName();
    }

    @Override
    public void onFrameRateSelected(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        ((ActivityGifToVideoBinding) getBinding()).videoFrame.setText(formatBean.getFileName());
        // Clamped into 15..115: a pick of "10" is stored as 15 and "120" as 115, and the label is
        // rewritten to match. A non-numeric name makes parseInt throw after the label is already
        // set.
        int parseInt = Integer.parseInt(formatBean.getFileName());
        this.frameRate = parseInt;
        if (parseInt < 15) {
            this.frameRate = 15;
            ((ActivityGifToVideoBinding) getBinding()).videoFrame.setText(String.valueOf(this.frameRate));
        }
        int current = this.frameRate;
        if (current > 115) {
            this.frameRate = 115;
            ((ActivityGifToVideoBinding) getBinding()).videoFrame.setText(String.valueOf(this.frameRate));
        }
    }

    @Override
    public void onBitRateSelected(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        Log.i("====", formatBean.getFileName());
        ((ActivityGifToVideoBinding) getBinding()).videoBit.setText(formatBean.getFileName() + "kbps");
        this.bitRate = formatBean.getFileName();
        // Clamped into 250..25000 kbps: "100" is stored as "250" and shown as "250kbps", and
        // in-range values are kept as picked.
        int parseInt = Integer.parseInt(formatBean.getFileName());
        if (parseInt < 250) {
            this.bitRate = "250";
            ((ActivityGifToVideoBinding) getBinding()).videoBit.setText(this.bitRate + "kbps");
        }
        if (parseInt > 25000) {
            this.bitRate = "25000";
            ((ActivityGifToVideoBinding) getBinding()).videoBit.setText(this.bitRate + "kbps");
        }
    }

    @Override
    public final void initListeners() {
        // The same two listener classes also serve the settings rows set up in refreshTaskStatus,
        // told apart only by the integer passed with the activity; here the bit-rate row and the
        // convert button both use 0.
        final int clickId = 0;
        ((ActivityGifToVideoBinding) getBinding()).rlBit.setOnClickListener(new GifToVideoClickListener(this, clickId));
        ((ActivityGifToVideoBinding) getBinding()).immediatelyConvertBtn.setOnClickListener(new GifToVideoClickListener2(this, clickId));
    }

    @Override
    public final void initView() {
        // The path comes from the "INTENT_KER" extra, and checkNotNull throws if it is absent.
        String mFilePath = getIntent().getStringExtra("INTENT_KER");
        this.filePath = mFilePath;
        Intrinsics.checkNotNull(mFilePath);
        // Only the exact extensions "gif" and "GIF" pass; a mixed-case one such as "Gif" gets the
        // error toast.
        if (!Intrinsics.areEqual(FileNameUtil.getExtension(mFilePath), "gif")) {
            String mFilePath2 = this.filePath;
            Intrinsics.checkNotNull(mFilePath2);
            if (!Intrinsics.areEqual(FileNameUtil.getExtension(mFilePath2), "GIF")) {
                // The shared toast is created once and afterwards reused by changing its text, so
                // repeated messages replace each other instead of stacking.
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(this, "选择的文件不是gif文件！", 1);
                } else {
                    toast.setText("选择的文件不是gif文件！");
                }
                Toast toast1 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast1);
                // bottom of the screen, 64dp above the edge
                toast1.setGravity(80, 0, (int) (getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
                // Returning here also skips the preview and the share-event subscription below.
                return;
            }
        }
        try {
            String mFilePath3 = this.filePath;
            Intrinsics.checkNotNull(mFilePath3);
            // GifDrawable decodes the file for the animated preview. A decode failure shows the
            // same toast but, unlike the extension check, does not return.
            GifDrawable gifDrawable = new GifDrawable(mFilePath3);
            ((ActivityGifToVideoBinding) getBinding()).videoView.setImageDrawable(gifDrawable);
        } catch (Exception unused) {
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(this, "选择的文件不是gif文件！", 1);
            } else {
                toast.setText("选择的文件不是gif文件！");
            }
            Toast toast1 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast1);
            // With density 2.0 the offset is (int)(128.0 + 0.5) = 128 pixels.
            toast1.setGravity(80, 0, (int) (getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            Toast toast2 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast2);
            toast2.show();
        }
        // Each value posted on the "WX_CODE_SHARE" channel goes through FunctionObserver to
        // ShareResultHandler, which counts the share and starts the conversion.
        LiveEventBus.EventChannel channel = LiveEventBus.with("WX_CODE_SHARE");
        ShareResultHandler handler = new ShareResultHandler(this);
        channel.observe(this, new FunctionObserver(handler));
    }

    @Override
    public final void onConfirm() {
        ((WarningDialog) this.progressDialog.getValue()).dismiss();
        // Confirming the warning dialog closes both it and the activity, while onCancel below only
        // closes the dialog.
        finish();
    }

    @Override
    public final void refreshTaskStatus() {
        // The toolbar gets an empty title, and the heading is written into tvTitle instead.
        Toolbar toolbar = ((ActivityGifToVideoBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityGifToVideoBinding) getBinding()).tvTitle.setText("GIF转视频");
        try {
            // Width, height and capture frame rate are read through MediaMetadataRetriever. Any
            // exception is only logged, and missing values are handled below.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this.filePath);
            // 18, 19, 25: video width, video height, capture frame rate
            this.sourceWidth = retriever.extractMetadata(18);
            this.sourceHeight = retriever.extractMetadata(19);
            this.capturedFrameRate = retriever.extractMetadata(25);
            retriever.release();
        } catch (Exception unused) {
            Log.i("=====", "eeeeee");
        }
        // If either dimension is null or judged empty by StringCheck, both are replaced, so the
        // output defaults to 1280*720.
        if (this.sourceWidth == null || this.sourceHeight == null || StringCheck.isEmptyText(this.sourceWidth, "", false) || StringCheck.isEmptyText(this.sourceHeight, "", false)) {
            this.sourceWidth = "1280";
            this.sourceHeight = "720";
        }
        // The default output name is the source base name plus a fixed suffix; a rename replaces it.
        this.fileName = FileNameUtil.getBaseName(this.filePath == null ? "NULL" : this.filePath) + "gif转视频";
        ((ActivityGifToVideoBinding) getBinding()).videoName.setText(this.fileName);
        ((ActivityGifToVideoBinding) getBinding()).videoResolution.setText(this.sourceWidth + "*" + this.sourceHeight + "(原始分辨率)");
        // Built from width, "*" and height, e.g. "480*270", so converting without a pick keeps the
        // source dimensions.
        this.resolution = CommonUtils.concatThree(this.sourceWidth, "*", this.sourceHeight);
        String str = this.capturedFrameRate;
        // A missing capture rate falls back to 15, the lowest value the frame-rate picker allows.
        if (str == null || str.length() == 0) {
            ((ActivityGifToVideoBinding) getBinding()).videoFrame.setText("15(初始帧率)");
            this.frameRate = 15;
        } else {
            ((ActivityGifToVideoBinding) getBinding()).videoFrame.setText(this.capturedFrameRate + "(原始帧率)");
            // A fractional capture frame rate, such as "12.5", is rounded to the nearest integer.
            this.frameRate = (int) Math.round(Double.parseDouble(this.capturedFrameRate));
        }
        ((ActivityGifToVideoBinding) getBinding()).videoBit.setText("(原始码率)");
        ((ActivityGifToVideoBinding) getBinding()).videoPixel.setText(this.pixelFormat);
        // Copies bitRate as it stands here, which is still the empty string unless a bit rate pick
        // came earlier.
        this.savedBitRate = this.bitRate;
        StringBuilder sb = new StringBuilder();
        String str2 = this.filePath;
        Intrinsics.checkNotNull(str2);
        // Shows the source extension, taken from just past the dot index StringExt returns up to
        // the end, e.g. "gif" for ".../clip.gif".
        int dotIndex = StringExt.lastIndexOf(str2, ".", 6) + 1;
        String str3 = this.filePath;
        Intrinsics.checkNotNull(str3);
        String suffix = str2.substring(dotIndex, str3.length());
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        sb.append(suffix);
        sb.append("");
        ((ActivityGifToVideoBinding) getBinding()).curFormat.setText(sb.toString());
        ((ActivityGifToVideoBinding) getBinding()).targetFormatText.setText(this.targetFormat);
        // Reading the label back leaves targetFormat equal to the text shown.
        this.targetFormat = ((ActivityGifToVideoBinding) getBinding()).targetFormatText.getText().toString();
        ((ActivityGifToVideoBinding) getBinding()).resolutionLay.setOnClickListener(new GifToVideoClickListener(this, 1));
        ((ActivityGifToVideoBinding) getBinding()).frameLay.setOnClickListener(new GifToVideoClickListener2(this, 1));
        ((ActivityGifToVideoBinding) getBinding()).fileNameLay.setOnClickListener(new GifToVideoClickListener(this, 2));
        ((ActivityGifToVideoBinding) getBinding()).targetFormatLay.setOnClickListener(new GifToVideoClickListener2(this, 2));
        ((ActivityGifToVideoBinding) getBinding()).rlPixel.setOnClickListener(new GifToVideoClickListener(this, 3));
        // The back arrow is tinted with the primary text colour before it becomes the home-as-up
        // icon. If the drawable is missing, null is passed to the action bar.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.app_main_text_primary), PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
        }
    }

    @Override
    public final void onCancel() {
        ((WarningDialog) this.progressDialog.getValue()).dismiss();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===");
        // Results from the share SDK's own screens reach shareListener here, and a completed share
        // then starts the conversion.
        tencent.openapi.ShareResultHandler.handleActivityResult(requestCode, resultCode, intent, this.shareListener);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // layout stable + layout fullscreen
        decorView.setSystemUiVisibility(1280);
        // Colour 0 makes the status bar transparent. The next setSystemUiVisibility call replaces
        // the flags set above rather than adding to them.
        getWindow().setStatusBarColor(0);
        // layout fullscreen + light status bar
        getWindow().getDecorView().setSystemUiVisibility(9216);
    }

    @Override
    public void onRename(String str) {
        // Any exception is swallowed. Because the text is set first, a failure there leaves
        // fileName unchanged.
        try {
            ((ActivityGifToVideoBinding) getBinding()).videoName.setText(str);
            this.fileName = str;
            ((ImageViewModel) this.fileNamePicker.getValue()).refresh();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFormatSelected3(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        // Sets the output container, which runFormatFFmpeg uses as the file extension while the
        // codec stays libx264.
        this.targetFormat = formatBean.getFileName();
        ((ActivityGifToVideoBinding) getBinding()).targetFormatText.setText(formatBean.getFileName());
    }

    /**
     * Builds one ffmpeg command line from the current settings and runs it under the tag
     * "IMAGE_TAG_GIF_VIDEO"; progress, errors and completion come back through the listener below.
     */
    public final void runFormatFFmpeg() {
        showLoading("正在操作中...");
        // The output name is the fileName shown on screen, as chosen in the picker.
        String fileNameWithoutExt = this.fileName;
        String ext = CommandListBuilder.concatWith(".", this.targetFormat);
        // savePath is kept in a field because onFinish reads it to name and show the result.
        this.savePath = FileNameUtil.buildOutputPath(this, ext, fileNameWithoutExt);
        String filePath = this.filePath;
        Intrinsics.checkNotNull(filePath);
        String outputPath = this.savePath;
        // "1280*720" becomes "1280:720", giving the filter "scale=1280:720".
        String replace = StringCheck.replace(this.resolution, "*", ":");
        int fps = this.frameRate;
        String bitRate = this.bitRate;
        Intrinsics.checkNotNull(bitRate);
        String pixelFormat = this.pixelFormat;
        Intrinsics.checkNotNullParameter(outputPath, "dstPath");
        Intrinsics.checkNotNullParameter(pixelFormat, "pixel");
        // ffmpeg arguments: input, scale, frame rate, optional bitrate, H.264 codec and pixel format
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        // A path containing a space is wrapped in double quotes, because the arguments are later
        // joined with spaces into one string.
        cmdList.add(StringExt.contains(filePath, " ") ? StrConcat.concat3("\"", filePath, "\"") : filePath);
        cmdList.add("-vf");
        cmdList.add("scale=" + replace);
        cmdList.add("-r");
        cmdList.add("" + fps);
        // An empty bitRate omits -b:v, while "800" adds "-b:v 800k".
        if (!Intrinsics.areEqual(bitRate, "")) {
            cmdList.add("-b:v");
            cmdList.add(bitRate + "k");
        }
        cmdList.add("-vcodec");
        cmdList.add("libx264");
        // An empty pixel format falls back to yuv420p.
        if (pixelFormat.length() == 0) {
            cmdList.add("-pix_fmt");
            cmdList.add("yuv420p");
        } else {
            cmdList.add("-pix_fmt");
            cmdList.add(pixelFormat);
        }
        // The output path is added last to the arguments, and the returned empty builder joins them.
        StringBuilder join = PathJoiner.startWith(cmdList, StringExt.contains(outputPath, " ") ? StrConcat.concat3("\"", outputPath, "\"") : outputPath);
        // Joins with single spaces and no trailing space. With the defaults the line reads "-i
        // clip.gif -vf scale=480:270 -r 15 -vcodec libx264 -pix_fmt yuv420p" followed by savePath.
        Iterator<String> it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                join.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                join.append((CharSequence) " ");
            }
        }
        String cmdLine = join.toString();
        Intrinsics.checkNotNullExpressionValue(cmdLine, "join(\" \", cmdList)");
        FfmpegRunner.run("IMAGE_TAG_GIF_VIDEO", 0L, cmdLine, new FfmpegRunner.ConvertListener() {
            @Override
            public final void onError() {
                GifToVideoActivity activity = GifToVideoActivity.this;
                // onError and onProgress hand their work to the main dispatcher in the activity's
                // lifecycle scope before any view is touched.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), MainDispatcherLoader.dispatcher, new GifToVideoErrorLambda(activity, null), 2);
            }

            @Override
            public final void onProgress(int progress) {
                GifToVideoActivity activity = GifToVideoActivity.this;
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), MainDispatcherLoader.dispatcher, new ProgressUpdateCoroutine(activity, progress, null), 2);
            }

            @Override
            public final void onFinish() {
                GifToVideoActivity activity = GifToVideoActivity.this;
                Log.i("===VideoPlay", "mSavePath=" + activity.savePath);
                String str = activity.savePath;
                // The part after the last '/' of savePath, e.g. "clip.mp4", goes to
                // ConvertDoneTask, and the dialog gets the full path.
                String savedName = str.substring(StringExt.lastIndexOf(str, "/", 6) + 1, activity.savePath.length());
                Intrinsics.checkNotNullExpressionValue(savedName, "substring(...)");
                new FolderPickerDialog(activity, activity.savePath, new ConvertDoneTask(10, activity, savedName));
            }
        });
    }

    @Override
    public final void onRewardResult(boolean success, String errorMsg, Integer adType) {
        if (success) {
            // A successful reward runs the conversion, then adds one to the count stored under
            // "WATCH_TV_IMAGE_GIF_VIDEO", e.g. 3 becomes 4. The stored count must not be null.
            runFormatFFmpeg();
            String mTwice = "WATCH_TV_IMAGE_GIF_VIDEO";
            Integer count = MmkvStore.getInt(mTwice);
            Intrinsics.checkNotNull(count);
            int value = count.intValue() + 1;
            CommonUtils.logAndSave(mTwice + "：", value, "=======", value, mTwice);
            return;
        }
        // A failed reward only logs the message, when there is one, and converts nothing.
        if (errorMsg != null) {
            Log.e("===VideoGifVideoActivity", errorMsg);
        }
    }
}
