/*
 * Previews two audio files together and mixes a chosen part of each into one mp3. initView reads
 * both paths, prepares a MediaPlayer for each and defaults each part to the whole file. The
 * listeners set in initListeners then change the part bounds, volumes and loop flags held in
 * public fields. resetPlayback stops the preview and seeks both players to their part starts,
 * while progressRunnable moves the play bar once a second on the main-thread handler. startMix
 * turns the fields into an FFmpeg command through FfmpegCommands, runs it with FfmpegRunner, and
 * opens the saved file in AudioShowActivity. onDestroy releases both players.
 */
package com.brameza.formatconver.ui.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityMixAudioBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.convert.done.AudioOptionCheckListener;
import app.convert.done.FirstRangeListener;
import app.convert.done.MixSeekBarListener;
import app.convert.done.MixVolumeListener;
import app.convert.done.MixVolumeSeekListener;
import app.convert.done.SecondRangeListener;
import app.convert.done.TabCheckedChangeListener;
import app.dialog.GoldPopup;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

/**
 * Lays a second audio over a first: each has its own part (a range bar) and volume, both play
 * together as a preview, and the save mixes them into one mp3 as long as the first part, the
 * second played once or, with the loop box, over and over. The two files come as the string list
 * under "INTENT_KER".
 */
public final class MixAudioActivity extends BaseBindingActivity<ActivityMixAudioBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int INIT_FLAG = 0;

    /**
     * These keep their initial values unless the intent list holds at least two paths.
     */
    public String firstPath = "";
    public String secondPath = "";
    /** The players; playerOne and playerTwo are the same two. */
    public MediaPlayer firstPlayer;
    /**
     * playerOne and playerTwo are set to these same objects after both prepare without an
     * exception.
     */
    public MediaPlayer secondPlayer;
    public MediaPlayer playerOne;
    public MediaPlayer playerTwo;
    /** Lengths and the parts picked, in ms; volumes 0 to 1. */
    public double firstDuration;
    public double secondDuration;
    public double firstStart;
    public double firstEnd;
    /**
     * Set to the full duration in initView. It is the preview bar's maximum and the running time
     * that progressRunnable checks against.
     */
    public double firstLength;
    public double secondStart;
    public double secondEnd;
    public double secondLength;
    /**
     * Both start at 1f, and the volume bars start at 100.
     */
    public float firstVolume = 1f;
    public float secondVolume = 1f;
    /** The loop box; repeatMode shows it, loopSelected is what the save uses. */
    public boolean mixChecked;
    public boolean repeatMode;
    /**
     * Read only by startMix to choose between the looped and single-play commands.
     */
    public boolean loopSelected;
    public String outputPath;
    /**
     * Bound to the main looper, so progressRunnable runs on the UI thread and can update views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));
    /** Shows the preview's position every second while it plays; playRunnable is the same. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // When the first player is not playing, nothing is reposted and the ticks stop.
            if (firstPlayer != null && firstPlayer.isPlaying()) {
                // The position is measured from the part start and clamped at 0. For example,
                // firstStart 5000 and current position 12000 give 7000, shown as "00:07".
                int position = (int) Math.max(0, firstPlayer.getCurrentPosition() - firstStart);
                // Once the part's length is reached, for example 7000 ≥ 6000, the preview stops
                // and rewinds instead of running on past firstEnd.
                if (position >= firstLength) {
                    resetPlayback();
                    return;
                }
                getBinding().viewPlaySeek.setProgress(position);
                getBinding().viewPlayStartTime.setText(formatTime(position));
                // Reposts itself, so there is one tick each second while playback continues.
                handler.postDelayed(this, 1000L);
            }
        }
    };
    public final Runnable playRunnable = progressRunnable;

    /** A time in ms as mm:ss. */
    public static String formatTime(int ms) {
        // The UTC zone makes the millisecond count format as elapsed time. mm wraps after an hour,
        // so 3,725,000 ms shows as "02:05".
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(ms));
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("INTENT_KER");
        if (paths != null && paths.size() >= 2) {
            firstPath = paths.get(0);
            secondPath = paths.get(1);
        }
        getBinding().viewFirstName.setText(new File(firstPath).getName());
        getBinding().viewSecondName.setText(new File(secondPath).getName());
        try {
            firstPlayer = new MediaPlayer();
            firstPlayer.setDataSource(firstPath);
            firstPlayer.prepare();
            secondPlayer = new MediaPlayer();
            secondPlayer.setDataSource(secondPath);
            secondPlayer.prepare();
            // Only the second player loops in the preview.
            secondPlayer.setLooping(true);
            playerOne = firstPlayer;
            playerTwo = secondPlayer;
            firstDuration = firstPlayer.getDuration();
            secondDuration = secondPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each part starts as the whole file.
        firstEnd = firstDuration;
        firstLength = firstDuration;
        secondEnd = secondDuration;
        secondLength = secondDuration;
        getBinding().viewFirstTimeStart.setText(formatTime(0));
        getBinding().viewFirstTimeEnd.setText(formatTime((int) firstDuration));
        getBinding().viewSecondTimeStart.setText(formatTime(0));
        getBinding().viewSecondTimeEnd.setText(formatTime((int) secondDuration));
        getBinding().viewFirstVoiceSeek.setProgress(100);
        getBinding().viewSecondVoiceSeek.setProgress(100);
        // Puts the preview bar and labels in their stopped state for the default parts.
        resetPlayback();
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText("音频混音");
    }

    @Override
    public void initListeners() {
        getBinding().viewFirstTimeSeek.setSeekBarChangeListener(new FirstRangeListener(this));
        getBinding().viewSecondTimeSeek.setSeekBarChangeListener(new SecondRangeListener(this));
        getBinding().viewFirstVoiceSeek.setOnSeekBarChangeListener(new MixVolumeSeekListener(this));
        getBinding().viewSecondVoiceSeek.setOnSeekBarChangeListener(new MixVolumeListener(this));
        getBinding().viewPlaySeek.setOnSeekBarChangeListener(new MixSeekBarListener(this));
        getBinding().viewCheckLoop.setOnCheckedChangeListener(new AudioOptionCheckListener(this, 0));
        getBinding().viewRadioTime.setOnCheckedChangeListener(new TabCheckedChangeListener(this, 1));
        getBinding().viewPlay.setOnClickListener(new ViewClickHandler(this, 3));
        getBinding().viewAudioMerge.setOnClickListener(new ClickDispatcher(this, 5));
    }

    /** Stops the preview at the start of both parts, with the mix's length on the bar. */
    public void resetPlayback() {
        // Pending ticks are removed first, so none can run after the players are paused.
        handler.removeCallbacks(progressRunnable);
        if (firstPlayer != null) {
            firstPlayer.pause();
            // A fractional millisecond start is truncated to an int for seekTo.
            firstPlayer.seekTo((int) firstStart);
        }
        if (secondPlayer != null) {
            secondPlayer.pause();
            secondPlayer.seekTo((int) secondStart);
        }
        getBinding().viewPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_play));
        // The bar's range is the first part's length, which matches the positions that
        // progressRunnable computes.
        getBinding().viewPlaySeek.setMax((int) firstLength);
        getBinding().viewPlaySeek.setProgress(0);
        getBinding().viewPlayStartTime.setText(formatTime(0));
        getBinding().viewPlayEndTime.setText(formatTime((int) firstLength));
    }

    /** The loop box changed. */
    public void refreshMix() {
        // Copies the box value directly, without checking repeatMode.
        loopSelected = mixChecked;
    }

    /** The play-length choice changed: the second part loops over the first, or plays once. */
    public void updateMode() {
        repeatMode = getBinding().viewRadioLong.isChecked();
        getBinding().viewLoop.setVisibility(repeatMode ? android.view.View.VISIBLE : android.view.View.GONE);
        // The looped mix is chosen only when the long option is checked and the loop box is
        // ticked.
        loopSelected = repeatMode && mixChecked;
    }

    /** Mixes the two parts into an mp3, then registers and shows it. */
    public void startMix() {
        // Stops any preview before the mix starts.
        resetPlayback();
        // A time stamp keeps the output names of saves made at different seconds apart.
        String name = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date()) + "音频混音";
        outputPath = FileNameUtil.getOutputPath(this, ".mp3", name);
        // The second track's bounds go in seconds, the first's in ms.
        String cmd = loopSelected
                ? FfmpegCommands.mixAudioLooped(firstPath, firstStart, firstEnd, (double) firstVolume, secondPath, secondStart / 1000, secondEnd / 1000, (double) secondVolume, outputPath)
                : FfmpegCommands.mixAudioOnce(firstPath, firstStart, firstEnd, (double) firstVolume, secondPath, secondStart / 1000, secondEnd / 1000, (double) secondVolume, outputPath);
        showLoading("音频正在处理中...");
        // The first part's length is passed as the job's length, since the mix lasts as long as
        // the first part.
        FfmpegRunner.execute("AUDIO_TAG_MIXAUDIO", (long) firstLength, cmd, new FfmpegRunner.ConvertListener() {
            @Override
            public void onError() {
                // The error coroutine runs on the main dispatcher in lifecycleScope, so it is
                // dropped if the activity has been destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(MixAudioActivity.this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) new MixAudioSaveErrorCoroutine(MixAudioActivity.this, null));
            }

            @Override
            public void onFinish() {
                // The dialog's callback hides the loading view, opens the saved file and finishes
                // this activity.
                runOnUiThread(() -> new FolderPickerDialog(MixAudioActivity.this, outputPath, () -> {
                    dismissLoading();
                    com.brameza.formatconver.ui.activity.audio.AudioShowActivity.ShowLauncher.start(MixAudioActivity.this, outputPath, new File(outputPath).getName());
                    finish();
                }));
            }

            @Override
            public void onProgress(int progress) {
                // Progress callbacks are moved to the UI thread before the loading text is
                // changed.
                runOnUiThread(() -> showLoading("音频正在处理中..." + progress + "%"));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and rewinds the preview.
        resetPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the players are released. The fields keep their
        // references afterwards.
        handler.removeCallbacks(progressRunnable);
        if (firstPlayer != null) {
            firstPlayer.release();
        }
        if (secondPlayer != null) {
            secondPlayer.release();
        }
    }

    /** The points popup: spend points to save, or go VIP; its ad row gives no reward here. */
    public static final class MixAudioVipListener implements GoldPopup.IntegralDialogListener {
        private final MixAudioActivity activity;

        public MixAudioVipListener(MixAudioActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdvertisement() {
        }

        @Override
        public void onSave() {
            // Saving from the points popup starts the mix directly.
            activity.startMix();
        }

        @Override
        public void onVip() {
            PayVipActivity.Companion.start(activity);
        }
    }
}
