/*
 * Lets the user pick a point in an audio file, plays it, and runs ffmpeg commands to draw a
 * waveform and to trim the chosen part. initView reads the source path, loads its length, sizes
 * the cut view and starts the waveform command. refreshTaskStatus then creates and starts the
 * MediaPlayer, hooks the cut view's scroll callbacks and starts progressRunnable. cutStart and
 * currentPosition are written by those callbacks and read by startCutting, which runs after a
 * granted reward, a completed share or a value on the share event channel. onDestroy stops
 * polling, releases the player and deletes the file at outputPath.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.ad.AdLoader;
import ads.AdManager;
import app.audio.convert.PlaybackCompletionListener2;
import app.audio.convert.PreparedPlayerListener;
import app.audio.convert.SegmentationSaveCallback;
import app.audio.convert.SegmentationWaveformCallback;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import text.StringCheck;
import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegCommands;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.functions.Function0;
import app.functional.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ToastHolder;
import app.ui.CommonUtils;

import com.brameza.formatconver.bean.LocalVideoBean;
import com.brameza.formatconver.databinding.ActivityAudioSegmentationBinding;
import com.brameza.formatconver.view.AudioEditView;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import tencent.openapi.ShareResultHandler;

public final class AudioSegmentationActivity extends BaseBindingActivity<ActivityAudioSegmentationBinding> implements AdManager.RangeChangeListener {
    /**
     * Builds a ToastHelper bound to this activity on first access, through the factory set up in
     * the constructor.
     */
    public final LazyValue lazyHelper$delegate;
    public final SegmentationShareListener shareListener;
    /**
     * Playback point in ms, set to half the duration in initView and then by each onScrollEnd;
     * startCutting passes it to trimAudio.
     */
    public int currentPosition;
    /**
     * Start and end of the cut view range in ms, both taken from scroll events; cutEnd starts at
     * the full duration.
     */
    public int cutEnd;
    public int cutStart;
    /**
     * Set to "" so it is non-null before initView, which replaces it with the intent extra;
     * getStringExtra may return null.
     */
    public String filePath;
    /**
     * Formats millisecond offsets as minutes and seconds, e.g. 125000 gives "02:05"; the UTC zone
     * set below keeps a local offset out of the result.
     */
    public final SimpleDateFormat timeFormat;
    public final Handler handler;
    /**
     * Target of the waveform command, chosen in initView; onDestroy deletes this file, and
     * startCutting writes to its own local path instead.
     */
    public String outputPath;
    /**
     * Places the cut view's marker at half the duration; video must already be loaded by initView.
     */
    public final Runnable initCutRunnable;
    /**
     * Updates the time label and seek bar from the player, then posts itself again after 500 ms,
     * so it runs until onDestroy removes it; it needs mediaPlayer to be non-null.
     */
    public final Runnable progressRunnable;
    public LocalVideoBean video;
    public MediaPlayer mediaPlayer;
    /**
     * Read into unused locals by the share handlers just before they call startCutting.
     */
    public static final int defaultCode = 0;

    public AudioSegmentationActivity() {
        final class ToastHelperFactory extends Lambda implements Function0 {
            ToastHelperFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ToastHelper(AudioSegmentationActivity.this);
            }
        }
        lazyHelper$delegate = ToastHolder.lazyValue(new ToastHelperFactory());
        this.filePath = "";
        this.timeFormat = new SimpleDateFormat("mm:ss");
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.handler = new Handler();
        this.outputPath = "";
        this.initCutRunnable = new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void run() {
                AudioEditView cutView = AudioSegmentationActivity.this.getBinding().cutView;
                LocalVideoBean bean = AudioSegmentationActivity.this.video;
                Intrinsics.checkNotNull(bean);
                // A 180000 ms file puts the marker at 90000.0.
                cutView.setInitialPosition((float) bean.duration / 2);
            }
        };
        this.progressRunnable = new Runnable() {
            @Override
            public final void run() {
                AudioSegmentationActivity activity = AudioSegmentationActivity.this;
                MediaPlayer player = activity.mediaPlayer;
                Intrinsics.checkNotNull(player);
                activity.getBinding().startTime.setText(activity.timeFormat.format(Integer.valueOf(player.getCurrentPosition())));
                MediaPlayer progressPlayer = activity.mediaPlayer;
                Intrinsics.checkNotNull(progressPlayer);
                activity.getBinding().prossBar.setProgress(progressPlayer.getCurrentPosition());
                // A new SeekListener is attached on every tick, replacing the previous one.
                activity.getBinding().prossBar.setOnSeekBarChangeListener(new SeekListener(activity));
                activity.handler.postDelayed(this, 500L);
            }
        };
        this.shareListener = new SegmentationShareListener(this);
    }

    @Override
    public final void initListeners() {
        this.getBinding().viewPlay.setOnClickListener(new ViewClickHandler(this, 10));
        this.getBinding().saveVideo.setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public final void initView() {
        try {
            // The path comes under the key "type", the key Launcher.start writes.
            String path = this.getIntent().getStringExtra("type");
            this.filePath = path;
            this.video = FileNameUtil.getVideoInfo(path);
            long duration = this.video.duration;
            // For a 240000 ms file, cutEnd becomes 240000, currentPosition 120000 and the label
            // reads "02:00".
            this.cutEnd = (int) duration;
            long half = duration / 2;
            this.currentPosition = (int) half;
            this.getBinding().tvCurrentPositionTime.setText(this.timeFormat.format(Long.valueOf(half)));
            AudioEditView cutView = this.getBinding().cutView;
            LocalVideoBean bean = this.video;
            Intrinsics.checkNotNull(bean);
            cutView.setDuration((int) bean.duration);
            // Resolved inside the save directory; this path is the waveform command's output.
            outputPath = FileNameResolver.resolve(this, FileNameUtil.getSaveDir(this));
            String durationSource = this.filePath;
            Intrinsics.checkNotNull(durationSource);
            long durationMs = BaseBindingActivity.readDurationMs(durationSource);
            String source = this.filePath;
            Intrinsics.checkNotNull(source);
            String target = this.outputPath;
            Intrinsics.checkNotNull(target);
            // The duration read from the file is handed to the runner with the command;
            // SegmentationWaveformCallback receives the outcome.
            FfmpegRunner.runCommand("", durationMs, FfmpegCommands.buildWaveformImage(source, target), new SegmentationWaveformCallback(this));
            LiveEventBus.EventChannel channel = LiveEventBus.getOrCreate("WX_CODE_SHARE");
            ShareTypeHandler shareTypeHandler = new ShareTypeHandler(this);
            // Every value on the WX_CODE_SHARE channel runs ShareTypeHandler, which starts
            // cutting; the observer is bound to this activity's lifecycle.
            channel.observeSticky(this, new ObserverWrapper(shareTypeHandler));
            MMKV store = MmkvStore.store;
            Intrinsics.checkNotNull(store);
            boolean showAdvert = store.a("showAdvert");
            String loginStatus = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin");
            // The banner loads only for a user whose status does not match UserIsVip and whose
            // showAdvert flag is true; a VIP never sees it.
            boolean showBanner = false;
            if (!StringCheck.matchesOrDefault(loginStatus, "UserIsVip", false)) {
                showBanner = showAdvert;
            }

            if (showBanner) {
                FrameLayout viewAd = this.getBinding().viewAd;
                AdLoader.loadBanner(this, this, viewAd);
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions escape undeclared, so any failure above ends
            // initView with that exception.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void refreshTaskStatus() {
        View decorView = this.getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        // Colour 0 is fully transparent.
        this.getWindow().setStatusBarColor(0);
        Toolbar toolbar = this.getBinding().toolbar;
        this.setupToolbar(toolbar, "音频分割");
        this.getBinding().toolbar.setNavigationIcon(2131230816);

        try {
            MediaPlayer player = this.mediaPlayer;
            // The first call creates the player, prepares it synchronously, sets the seek bar's
            // maximum to the duration in ms, shows the end time, starts polling and plays. Later
            // calls, e.g. after onPause, only resume a paused player.
            if (player == null) {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(this.filePath);
                this.mediaPlayer.prepare();
                this.getBinding().prossBar.setProgress(this.mediaPlayer.getCurrentPosition());
                this.getBinding().prossBar.setMax(this.mediaPlayer.getDuration());
                this.getBinding().endTime.setText(this.timeFormat.format(Integer.valueOf(this.mediaPlayer.getDuration())));
                this.handler.post(this.progressRunnable);
                this.mediaPlayer.start();
            } else if (!player.isPlaying()) {
                MediaPlayer current = this.mediaPlayer;
                Intrinsics.checkNotNull(current);
                current.start();
            }

            player = this.mediaPlayer;
            Intrinsics.checkNotNull(player);
            // Reset on every call, since this method runs again on each refresh.
            player.setOnCompletionListener(new PlaybackCompletionListener2(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/raw/2131755008");
        this.getBinding().videoView.setVideoURI(uri);
        this.getBinding().videoView.start();
        this.getBinding().videoView.setOnPreparedListener(new PreparedPlayerListener(2));
        this.getBinding().cutView.setThumbWidth(0.0F);
        // Scroll events carry start, end and position in ms; they keep the cut fields in step with
        // the view.
        this.getBinding().cutView.setOnScrollListener(new AudioEditView.RangeListener() {
            @Override
            public final void onScroll(AudioEditView.RangeEvent event) {
                AudioSegmentationActivity.this.cutEnd = (int) event.end;
                long start = event.start;
                AudioSegmentationActivity.this.cutStart = (int) start;
                // Only when the event's state equals its stop state does the player move to the
                // new start, pause, and show the paused icon.
                if (event.currentState == event.stopState && AudioSegmentationActivity.this.mediaPlayer != null) {
                    AudioSegmentationActivity.this.mediaPlayer.seekTo((int) start);
                    AudioSegmentationActivity.this.mediaPlayer.pause();
                    AudioSegmentationActivity.this.getBinding().viewPlay.setImageResource(2131624056);
                }

            }

            @Override
            public final void onScrollEnd(AudioEditView.RangeEvent event) {
                // The released position becomes both the playback point and currentPosition, the
                // value later passed to trimAudio.
                if (AudioSegmentationActivity.this.mediaPlayer != null) {
                    AudioSegmentationActivity.this.mediaPlayer.seekTo(event.position);
                    AudioSegmentationActivity.this.currentPosition = event.position;
                    AudioSegmentationActivity.this.getBinding().tvCurrentPositionTime.setText(AudioSegmentationActivity.this.timeFormat.format(Integer.valueOf(event.position)));
                }

            }
        });

        // Runs once after 500 ms and depends on video already set by initView.
        this.handler.postDelayed(this.initCutRunnable, 500L);
    }

    /**
     * Shows a loading message, names the output after the source's base name plus a fixed suffix
     * with an .mp3 extension, and runs trimAudio with cutStart and currentPosition. The local
     * outputPath hides the field, so the waveform target kept for deletion in onDestroy is left
     * unchanged.
     */
    public final void startCutting() {
        this.showLoading("音频正在处理...");
        String prefix = this.filePath;
        // A null path only changes the file name to one built from "NULL"; the checkNotNull below
        // still throws on null.
        if (prefix == null) {
            prefix = "NULL";
        }

        String fileName = FileNameUtil.baseName(prefix).concat("音频分割01");
        final String outputPath = FileNameUtil.buildOutputPath(this, ".mp3", fileName);
        final String durationSource = this.filePath;
        Intrinsics.checkNotNull(durationSource);
        long durationMs = BaseBindingActivity.readDurationMs(durationSource);
        final String source = this.filePath;
        Intrinsics.checkNotNull(source);
        FfmpegRunner.runCommand("", durationMs, FfmpegCommands.trimAudio(this.cutStart, source, this.currentPosition, outputPath), new SegmentationSaveCallback(this, outputPath));
    }

    @Override
    public final void onRewardResult(boolean isTrue, String msg, Integer countFromMMKV) {
        // A granted reward starts cutting and raises the stored counter by one, e.g. a stored 2
        // becomes 3.
        if (isTrue) {
            this.startCutting();
            Integer count = MmkvStore.getIntOrZero("WATCH_TV_AUDIO_SEGMENTATION");
            Intrinsics.checkNotNull(count);
            int newCount = count.intValue() + 1;
            CommonUtils.logAndSave("WATCH_TV_AUDIO_SEGMENTATION：", newCount, "=======", newCount, "WATCH_TV_AUDIO_SEGMENTATION");
        } else if (msg != null) {
            Log.e("===VideoAudioAccompanyActivity", msg);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.logTwice("requestCode:", requestCode, "===", "resultCode:", resultCode, "===");
        // Passes the result with shareListener, so the outcome of a share reaches
        // SegmentationShareListener.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, this.shareListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the callbacks first stops progressRunnable from reaching the player after it is
        // released and set to null, where checkNotNull would throw.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressRunnable);
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            MediaPlayer player = this.mediaPlayer;
            Intrinsics.checkNotNull(player);
            player.release();
            this.mediaPlayer = null;
        }

        // Deletes the waveform output and rescans the path so the media index drops it.
        File outputFile = new File(this.outputPath);
        if (outputFile.exists()) {
            FileNameUtil.deleteFile(this.outputPath);
            String path = this.outputPath;
            Intrinsics.checkNotNull(path);
            FileNameUtil.scanFile(this, path);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        Drawable drawable = this.getResources().getDrawable(2131624056);
        int minWidth = drawable.getMinimumWidth();
        int minHeight = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, minWidth, minHeight);
        // mediaPlayer must already exist here; checkNotNull throws otherwise.
        MediaPlayer player = this.mediaPlayer;
        Intrinsics.checkNotNull(player);
        player.pause();
        this.getBinding().videoView.pause();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Starts the activity with the path under "type", the key initView reads.
     */
    public static final class Launcher {
        public static void start(BaseBindingActivity<?> context, String path) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioSegmentationActivity.class);
            bundle.putString("type", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
