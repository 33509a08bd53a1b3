/*
 * Separates a video into its sound and its picture and saves the parts with FFmpeg. initView reads
 * the source path, plays the video in a Jzvd player, prepares a MediaPlayer for the sound on the
 * same file, asks FFmpeg for a waveform picture, and starts videoTicker. A main-looper handler
 * carries videoTicker (every 500 ms) and progressRunnable (every 100 ms), and onDestroy removes
 * both. A save goes through startRun, which copies the check boxes into hasResult and isCompleted
 * and builds both output paths; then extractAudio or extractVideo runs FFmpeg, and SaveListener
 * sends each written file to a FolderPickerDialog with SeparationFinishCallback kind 0 for the
 * audio or kind 1 for the video.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.ui.activity.PayVipActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;

import app.audio.convert.AudioSeparationClickListener;
import app.audio.convert.AudioVideoSeparationClickListener;
import app.audio.convert.CheckedChangeListener;
import app.audio.convert.DialogDismissCallback;
import app.audio.convert.PlaybackCompletionListener2;
import app.audio.convert.SeparationFinishCallback;
import app.audio.convert.SeparationProgressListener;
import app.audio.convert.VideoSeekBarListener;
import app.audio.convert.VideoSeparationRunnable;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.common.AppNavigator;
import app.convert.done.AudioOptionCheckListener;
import app.dialog.AudioShareDialog;
import app.dialog.CommentDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

/**
 * Separates a video into its sound and its picture. The video plays above, its sound with its
 * waveform below; the user keeps the audio, the video or both, picks their formats and names, and
 * saves. Only the audio goes to AudioShowActivity, only the video to VideoShowActivity; both end
 * in a dialog that points to the works list.
 */
public final class AudioVideoSeparationActivity extends BaseBindingActivity<ActivityAudioVideoSeparationBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;

    /** The video to separate, from the "type" extra. */
    public String filePath;
    /** The outputs: the audio and the silent video. */
    public String sourcePath;
    /**
     * Output path of the silent video, set by startRun.
     */
    public String videoPath;
    /**
     * initView sets both names from the source file's name plus a suffix; ImageDialogCallback
     * renames the audio.
     */
    public String audioName = "";
    public String videoName = "";
    /**
     * Extensions without the dot; startRun adds the dot when it builds the output paths.
     */
    public String audioFormat = "mp3";
    public String videoFormat = "mp4";
    public final ArrayList<FormatBean> formatList = new ArrayList<>();
    /** What the check boxes keep; both at first. */
    public boolean keepAudio = true;
    /**
     * Copied into isCompleted by startRun, so changing the check box during a save does not change
     * where the save ends up.
     */
    public boolean keepVideo = true;
    /** What the running save writes: the audio (hasResult) and the video (isCompleted). */
    public boolean hasResult;
    /**
     * In SaveListener, it decides whether a finished audio save goes on to register the video
     * first.
     */
    public boolean isCompleted;
    /** The waveform picture of the sound, behind the audio time line. */
    public String scrollBgImage;
    /**
     * Length of the source in milliseconds; it sets the end labels, the maximum of both bars and
     * the cut view, and it is passed to FfmpegRunner.execute with each save.
     */
    public long duration;
    /**
     * A separate player for the sound alone; it is prepared asynchronously, so it is not ready
     * right after initView.
     */
    public MediaPlayer audioPlayer;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        // UTC keeps the time zone from being added to the millisecond count. For example, 75000 ms
        // shows as "01:15", while at a +05:30 zone it would show "31:15". mm wraps at an hour, so
        // 3700000 ms shows as "01:40".
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));

    /** Message 0 shows the audio player's position. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // audioPlayer is null after onDestroy, and a late message must not use it.
            if (msg.what == 0 && audioPlayer != null) {
                showAudioPosition(audioPlayer.getCurrentPosition());
            }
        }
    };
    public final VideoSeparationRunnable separationTask = new VideoSeparationRunnable(this, 0);
    /** Shows the audio position every 100 ms while the audio plays. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // It stops rescheduling itself once the sound pauses or ends, so each time the sound
            // starts it has to be posted again.
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                showAudioPosition(audioPlayer.getCurrentPosition());
                handler.postDelayed(this, 100L);
            }
        }
    };
    /** Shows the video position every 500 ms as long as the screen is open. */
    public final Runnable videoTicker = new Runnable() {
        @Override
        public void run() {
            if (getBinding().videoPlayer.isPlaying()) {
                int position = (int) getBinding().videoPlayer.getPlayPosition();
                getBinding().startTime.setText(timeFormat.format(position));
                getBinding().prossBar.setProgress(position);
            }
            // It reschedules whether or not the video plays, so it keeps polling until onDestroy
            // removes the handler's callbacks.
            handler.postDelayed(this, 500L);
        }
    };

    public static final class Launcher {
        /**
         * The path travels under "type", the key initView reads it back from.
         */
        public static void start(Context context, String path) {
            Intent intent = new Intent(context, AudioVideoSeparationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        // This may be null if the extra is missing; only the name lookup below gets a "NULL"
        // fallback.
        filePath = getIntent().getStringExtra("type");
        String name = FileNameUtil.getFileName(filePath == null ? "NULL" : filePath);
        audioName = name + "音频分离";
        videoName = name + "视频分离";
        duration = readDurationMs(filePath);
        getBinding().tvAudioName.setText(audioName);
        getBinding().tvVideoName.setText(videoName);
        getBinding().targetFormatText.setText(audioFormat);
        getBinding().formatVideoText.setText(videoFormat);
        getBinding().endTime.setText(timeFormat.format(duration));
        getBinding().endTimeAudio.setText(timeFormat.format(duration));
        getBinding().prossBar.setMax((int) duration);
        getBinding().prossBarAudio.setMax((int) duration);
        // With a zero thumb width, the cut view here follows the audio position through
        // updateProgress.
        getBinding().cutView.setThumbWidth(0f);
        getBinding().cutView.setDuration((int) duration);
        // If the video player cannot be set up, the error is only logged and the screen goes on
        // without a playing video.
        try {
            getBinding().videoPlayer.setUp(new JZDataSource(filePath));
            getBinding().videoPlayer.topContainer.setVisibility(View.GONE);
            getBinding().videoPlayer.bottomContainer.setVisibility(View.GONE);
            getBinding().videoPlayer.thumbImage.setVisibility(View.GONE);
            getBinding().videoPlayer.loadingBar.setVisibility(View.GONE);
            getBinding().videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            audioPlayer = new MediaPlayer();
            audioPlayer.setDataSource(filePath);
            audioPlayer.setOnCompletionListener(new PlaybackCompletionListener2(this, 3));
            // prepareAsync returns at once; the player cannot be started or sought until
            // preparation finishes.
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initScrollBg();
        // Starts the 500 ms video position loop for the lifetime of the screen.
        handler.post(videoTicker);
    }

    @Override
    public void refreshTaskStatus() {
        // Content is drawn under the status bar, which is transparent and uses dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(0);
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("音视频分离");
    }

    @Override
    public void initListeners() {
        getBinding().checkAudio.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        getBinding().checkVideo.setOnCheckedChangeListener(new AudioOptionCheckListener(this, 2));
        getBinding().targetFormatLay.setOnClickListener(new AudioSeparationClickListener(this, 0));
        getBinding().viewSave.setOnClickListener(new AudioSeparationClickListener(this, 1));
        getBinding().llAudioName.setOnClickListener(new AudioSeparationClickListener(this, 2));
        getBinding().targetFormatVideo.setOnClickListener(new AudioVideoSeparationClickListener(this, 0));
        getBinding().llVideoName.setOnClickListener(new AudioVideoSeparationClickListener(this, 1));
        getBinding().viewPlay.setOnClickListener(new AudioVideoSeparationClickListener(this, 2));
        getBinding().viewAudioPlay.setOnClickListener(new AudioVideoSeparationClickListener(this, 3));
        getBinding().prossBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        getBinding().prossBarAudio.setOnSeekBarChangeListener(new AudioSeekListener(this));
    }

    /**
     * Keeps the audio time label, the audio bar and the cut view at the same position; the
     * handler, progressRunnable and the seek listener all call it.
     */
    private void showAudioPosition(int position) {
        getBinding().startTimeAudio.setText(timeFormat.format(position));
        getBinding().prossBarAudio.setProgress(position);
        getBinding().cutView.updateProgress(position);
    }

    /** Draws the sound's waveform into the cache; SeparationProgressListener shows it. */
    public void initScrollBg() {
        scrollBgImage = new File(getCacheDir(), "separation_wave.png").getAbsolutePath();
        // Deleting the old picture first means that any picture found after the command comes from
        // this run, not from an earlier one.
        new File(scrollBgImage).delete();
        FfmpegRunner.runCommand("", 0L, FfmpegCommands.buildWaveformImage(filePath, scrollBgImage), new SeparationProgressListener(this));
    }

    /** Saves the audio, and the video too when both are kept. */
    public void extractAudio() {
        startRun();
        // FFmpeg applies options to the output that follows them, so -vn drops the picture from
        // the audio file and -an drops the sound from the video file. With both parts kept, the
        // arguments read "-y -i IN -vn AUDIO -an VIDEO", which reads the input once and writes two
        // files; each file's format comes from its extension.
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("-y");
        cmdList.add("-i");
        cmdList.add(FfmpegCommands.quotePathIfSpaced(filePath));
        cmdList.add("-vn");
        cmdList.add(FfmpegCommands.quotePathIfSpaced(sourcePath));
        if (isCompleted) {
            cmdList.add("-an");
            cmdList.add(FfmpegCommands.quotePathIfSpaced(videoPath));
        }
        // The arguments are joined with spaces, so paths containing spaces depend on
        // quotePathIfSpaced.
        FfmpegRunner.execute("AUDIO_TAG_SEPARATION", duration, String.join(" ", cmdList), new SaveListener(this, true));
    }

    /** Saves the video without its sound. */
    public void extractVideo() {
        startRun();
        String cmd = "-y -i " + FfmpegCommands.quotePathIfSpaced(filePath) + " -an " + FfmpegCommands.quotePathIfSpaced(videoPath);
        FfmpegRunner.execute("AUDIO_TAG_SEPARATION", duration, cmd, new SaveListener(this, false));
    }

    private void startRun() {
        // These are snapshots of the check boxes taken when the save starts.
        hasResult = keepAudio;
        isCompleted = keepVideo;
        // Both paths are built even when only one part is written.
        sourcePath = FileNameUtil.getOutputPath(this, "." + audioFormat, audioName);
        videoPath = FileNameUtil.getOutputPath(this, "." + videoFormat, videoName);
        // Playback is paused so it does not keep running behind the loading message.
        pausePlayers();
        showLoading("音视频正在分离中...");
    }

    /** Both outputs are written and the video is registered: registers the audio as well. */
    public void startMerge() {
        // In the both-parts case the inline note in SaveListener places this after the video's
        // dialog; kind 0 handles the audio path.
        new FolderPickerDialog(this, sourcePath, new SeparationFinishCallback(this, 0));
    }

    private void pausePlayers() {
        // MediaPlayer.pause is only valid once playback has started, so a player that is prepared
        // but never started is left as it is.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        getBinding().videoPlayer.pause();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes videoTicker, progressRunnable and pending messages, so none of them run against
        // a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        Jzvd.releaseAllVideos();
        if (scrollBgImage != null) {
            // The waveform picture is deleted when the screen closes.
            new File(scrollBgImage).delete();
        }
    }

    /** FFmpeg's answer for a save: registers the written file, or shows the failure. */
    static final class SaveListener implements FfmpegRunner.ConvertListener {
        private final AudioVideoSeparationActivity activity;
        /**
         * True for saves from extractAudio, false for extractVideo.
         */
        private final boolean audio;

        SaveListener(AudioVideoSeparationActivity activity, boolean audio) {
            this.activity = activity;
            this.audio = audio;
        }

        @Override
        public void onError() {
            Object handler = audio ? new AudioSeparationAudioErrorHandler(activity, null) : new AudioSeparationVideoErrorHandler(activity, null);
            // The handler runs as a coroutine on the main thread in the activity's lifecycle
            // scope, so it is cancelled if the screen is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) handler);
        }

        @Override
        public void onFinish() {
            // FFmpeg callbacks are moved to the UI thread before any dialog is created.
            activity.runOnUiThread(() -> {
                if (audio && activity.isCompleted) {
                    // Both written: the video is registered first, then startMerge the audio.
                    new FolderPickerDialog(activity, activity.videoPath, new SeparationFinishCallback(activity, 1));
                } else if (audio) {
                    // Kind 0 takes the audio path and kind 1 takes the video path.
                    new FolderPickerDialog(activity, activity.sourcePath, new SeparationFinishCallback(activity, 0));
                } else {
                    new FolderPickerDialog(activity, activity.videoPath, new SeparationFinishCallback(activity, 1));
                }
            });
        }

        @Override
        public void onProgress(int progress) {
            // For example, a progress of 42 shows the loading text followed by "42%".
            activity.runOnUiThread(() -> activity.showLoading("音视频正在分离中..." + progress + "%"));
        }
    }

    /** Seeks the sound when the user lets go of its bar. */
    static final class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final AudioVideoSeparationActivity activity;

        AudioSeekListener(AudioVideoSeparationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the thumb is released, not on every step while dragging.
            if (activity.audioPlayer != null) {
                activity.audioPlayer.seekTo(seekBar.getProgress());
                activity.showAudioPosition(seekBar.getProgress());
            }
        }
    }

    /** The audio format picked in the dialog. */
    public static final class FormatSelectedCallback implements AudioShareDialog.FormatListener {
        private final AudioVideoSeparationActivity activity;

        public FormatSelectedCallback(AudioVideoSeparationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFormatSelected3(FormatBean format) {
            // The format's file name becomes the extension; for example "wav" gives a ".wav"
            // output at the next startRun.
            activity.audioFormat = format.getFileName();
            activity.getBinding().targetFormatText.setText(format.getFileName());
        }
    }

    /** The audio's new name. */
    public static final class ImageDialogCallback implements ImageViewModel.TipDialogListener {
        private final AudioVideoSeparationActivity activity;

        public ImageDialogCallback(AudioVideoSeparationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRename(String name) {
            // Only the audio is renamed here; the new name takes effect at the next startRun.
            activity.audioName = name;
            activity.getBinding().tvAudioName.setText(name);
        }
    }

    /** The locked-feature dialog: sharing or VIP; its ad row gives no reward here. */
    public static final class UnlockCallback implements CommentDialog.CommentDialogListener {
        private final AudioVideoSeparationActivity activity;

        public UnlockCallback(AudioVideoSeparationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCommentClick() {
        }

        @Override
        public void onCommentShare(int shareType) {
            // 1 selects WeChat; any other value selects QQ.
            if (shareType == 1) {
                AppNavigator.shareToWeChatFriend(activity);
            } else {
                AppNavigator.shareToQQFriend(activity, AppNavigator.listener);
            }
        }

        @Override
        public void onAdvertisement(int advertisement) {
        }

        @Override
        public void onVipClick() {
            PayVipActivity.Companion.start(activity);
        }
    }

    public static final class ExportListener {
        /** The "saved" dialog: either button closes the screen. */
        public static final class ConfirmListener implements ConfirmDialog.ConfirmDialogListener {
            private final DialogDismissCallback close;

            /**
             * Both buttons delegate to a DialogDismissCallback bound to the screen.
             */
            public ConfirmListener(AudioVideoSeparationActivity activity) {
                close = new DialogDismissCallback(activity);
            }

            @Override
            public void onCancel() {
                close.onCancel();
            }

            @Override
            public void onConfirm() {
                close.onConfirm();
            }
        }
    }
}
