/*
 * Plays an audio file and runs the noise-reduction SDK on it when a QQ share completes, a
 * WX_CODE_SHARE event arrives or a reward video is granted. initView reads the path and builds the
 * reducer. refreshTaskStatus prepares and starts the MediaPlayer and posts progressUpdater, which
 * redraws the elapsed time and seek bar every 500 ms on the main handler. startNoiseReduction
 * writes into a Conver folder under the public Music directory and reports through noiseCallback,
 * whose onSuccess counts the run and builds a FolderPickerDialog for the result. onDestroy removes
 * the updater before releasing the player.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback;
import com.huawei.hms.audioeditor.sdk.HAENoiseReductionFile;
import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioNoiseReductionBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.ad.AdLoader;
import ads.AdManager;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.convert.done.ActivityUiRunnable;
import app.convert.done.ConvertDoneTask;
import kotlin.jvm.internal.Intrinsics;
import app.audio.convert.MediaPlayerPreparedListener;
import app.audio.convert.NoiseReductionRunnable;
import app.audio.convert.PlaybackCompletionListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.text.PathJoiner;
import media2.FolderPickerDialog;
import tencent.openapi.ShareResultHandler;
import text.StringCheck;
import kotlin.text.StringsKt;
import app.ui.CommonUtils;
import app.util.ProgressTask;

public final class AudioNoiseReductionActivity extends BaseBindingActivity<ActivityAudioNoiseReductionBinding> implements AdManager.RangeChangeListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Audio path taken from the "type" extra in initView. getStringExtra yields null when the
     * extra is missing, and both setDataSource and startNoiseReduction need it set.
     */
    @Nullable
    public String inputPath = "";

    /**
     * Built in initView, and startNoiseReduction requires it: its checkNotNull throws otherwise.
     */
    @Nullable
    public HAENoiseReductionFile noiseReducer;

    /**
     * Recomputed on each startNoiseReduction as the public Music directory plus /Conver.
     */
    @Nullable
    public String outputDir = "";

    /**
     * Null until refreshTaskStatus creates it, and null again after onDestroy releases it.
     * progressUpdater, onPause and ProgressSeekListener all require it to be non-null.
     */
    @Nullable
    public MediaPlayer player;

    /**
     * Formats millisecond positions passed as Integer, since DateFormat treats a Number as epoch
     * millis. For example, 83000 shows 01:23, and with no hour field 3,700,000 ms shows 01:40.
     */
    @NotNull
    public final SimpleDateFormat timeFormat;

    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread
     * where views may be touched.
     */
    @NotNull
    public final Handler handler = new Handler();

    /**
     * Callbacks from the noise-reduction SDK. onFail, onProgress and onCancel hand their work to
     * the UI thread through runOnUiThread.
     */
    @NotNull
    public final ChangeSoundCallback noiseCallback = new ChangeSoundCallback() {
        @Override // com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
        public final void onSuccess(@NotNull String outAudioPath) {
            Intrinsics.checkNotNullParameter(outAudioPath, "outAudioPath");
            // The stored AUDIO_TAG_NOISE_REDUCTION count, zero when unset, is raised by one and
            // handed to logAndSave with its key; for example, 4 becomes 5.
            Integer intOrZero = MmkvStore.getIntOrZero("AUDIO_TAG_NOISE_REDUCTION");
            Intrinsics.checkNotNull(intOrZero);
            int count = intOrZero.intValue() + 1;
            CommonUtils.logAndSave("AUDIO_TAG_NOISE_REDUCTION：", count, "=======", count, "AUDIO_TAG_NOISE_REDUCTION");
            new FolderPickerDialog(AudioNoiseReductionActivity.this, outAudioPath, new ConvertDoneTask(7, AudioNoiseReductionActivity.this, outAudioPath));
        }

        @Override // com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
        public void onFail(int i) {
            AudioNoiseReductionActivity.this.runOnUiThread(new ActivityUiRunnable(i, AudioNoiseReductionActivity.this));
        }

        @Override // com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
        public void onProgress(int i) {
            Activity activity = AudioNoiseReductionActivity.this;
            activity.runOnUiThread(new ProgressTask(i, 3, AudioNoiseReductionActivity.this));
        }

        @Override // com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
        public void onCancel() {
            AudioNoiseReductionActivity audioNoiseReductionActivity = AudioNoiseReductionActivity.this;
            audioNoiseReductionActivity.runOnUiThread(new NoiseReductionRunnable(audioNoiseReductionActivity));
        }
    };

    /**
     * Once refreshTaskStatus starts it, it reposts itself every 500 ms, updating the elapsed-time
     * label and the bar from the player's position. Only onDestroy removes it, so it keeps running
     * while the screen is paused.
     */
    @NotNull
    public final Runnable progressUpdater = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            MediaPlayer mediaPlayer;
            MediaPlayer mediaPlayer2;
            Handler handler;
            TextView textView = ((ActivityAudioNoiseReductionBinding) AudioNoiseReductionActivity.this.getBinding()).startTime;
            SimpleDateFormat simpleDateFormat = AudioNoiseReductionActivity.this.timeFormat;
            mediaPlayer = AudioNoiseReductionActivity.this.player;
            Intrinsics.checkNotNull(mediaPlayer);
            textView.setText(simpleDateFormat.format(Integer.valueOf(mediaPlayer.getCurrentPosition())));
            // The bar takes the same millisecond position, and its max is the duration, so no
            // scaling is needed. A fresh ProgressSeekListener is attached on every tick.
            mediaPlayer2 = AudioNoiseReductionActivity.this.player;
            Intrinsics.checkNotNull(mediaPlayer2);
            ((ActivityAudioNoiseReductionBinding) AudioNoiseReductionActivity.this.getBinding()).prossBar.setProgress(mediaPlayer2.getCurrentPosition());
            ((ActivityAudioNoiseReductionBinding) AudioNoiseReductionActivity.this.getBinding()).prossBar.setOnSeekBarChangeListener(new ProgressSeekListener(AudioNoiseReductionActivity.this));
            handler = AudioNoiseReductionActivity.this.handler;
            handler.postDelayed(this, 500L);
        }
    };

    /**
     * Shared with AdLoadCallback's QQ share calls and with onActivityResult, so QQ share results
     * from both paths end in this one listener.
     */
    @NotNull
    public final ShareListener shareListener = new ShareListener(this);

    @Override
    public void initListeners() {
        ((ActivityAudioNoiseReductionBinding) getBinding()).viewPlay.setOnClickListener(new ClickDispatcher(this, 11));
        ((ActivityAudioNoiseReductionBinding) getBinding()).saveVideo.setOnClickListener(new ViewClickHandler(this, 9));
    }

    @Override
    public void initView() {
        // Starter.start stores the audio path under "type", so this is the file to play and
        // process.
        this.inputPath = getIntent().getStringExtra("type");
        this.noiseReducer = new HAENoiseReductionFile();
        // Each WX_CODE_SHARE event goes through FunctionObserver to ShareResultLambda, which
        // starts noise reduction. observeSticky is given this activity as its owner.
        LiveEventBus.getOrCreate("WX_CODE_SHARE").observeSticky(this, new FunctionObserver(new ShareResultLambda(this)));
        MMKV mmkv = MmkvStore.store;
        Intrinsics.checkNotNull(mmkv);
        boolean showAdvert = mmkv.a("showAdvert");
        // LoginSatus defaults to UserNotLogin, so only a stored UserIsVip turns the banner off.
        String stringOrDefault = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin");
        // VIP users never see the ad banner
        if (StringCheck.equalsOrDefault(stringOrDefault, "UserIsVip", false)) {
            showAdvert = false;
        }
        if (true == showAdvert) {
            AdLoader.load(this, this, ((ActivityAudioNoiseReductionBinding) getBinding()).viewAd);
        }
    }

    @Override
    public void refreshTaskStatus() {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        Toolbar toolbar = ((ActivityAudioNoiseReductionBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "音频降噪");
        ((ActivityAudioNoiseReductionBinding) getBinding()).toolbar.setNavigationIcon(2131230816);
        // An existing player is only resumed, so progressUpdater is posted once, at creation, and
        // is never doubled. A new player is prepared synchronously, and the bar's max and the end
        // label take the duration in ms before playback starts.
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                Intrinsics.checkNotNull(mediaPlayer);
                if (!mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = this.player;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.start();
                }
            } else {
                MediaPlayer mediaPlayer3 = new MediaPlayer();
                this.player = mediaPlayer3;
                mediaPlayer3.setDataSource(this.inputPath);
                MediaPlayer mediaPlayer4 = this.player;
                Intrinsics.checkNotNull(mediaPlayer4);
                mediaPlayer4.prepare();
                MediaPlayer mediaPlayer5 = this.player;
                Intrinsics.checkNotNull(mediaPlayer5);
                ((ActivityAudioNoiseReductionBinding) getBinding()).prossBar.setProgress(mediaPlayer5.getCurrentPosition());
                MediaPlayer mediaPlayer6 = this.player;
                Intrinsics.checkNotNull(mediaPlayer6);
                ((ActivityAudioNoiseReductionBinding) getBinding()).prossBar.setMax(mediaPlayer6.getDuration());
                TextView textView = ((ActivityAudioNoiseReductionBinding) getBinding()).endTime;
                SimpleDateFormat simpleDateFormat = this.timeFormat;
                MediaPlayer mediaPlayer7 = this.player;
                Intrinsics.checkNotNull(mediaPlayer7);
                textView.setText(simpleDateFormat.format(Integer.valueOf(mediaPlayer7.getDuration())));
                this.handler.post(this.progressUpdater);
                MediaPlayer mediaPlayer8 = this.player;
                Intrinsics.checkNotNull(mediaPlayer8);
                mediaPlayer8.start();
            }
            MediaPlayer mediaPlayer9 = this.player;
            Intrinsics.checkNotNull(mediaPlayer9);
            mediaPlayer9.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        } catch (Exception e) {
            // A failure such as a bad path in setDataSource or prepare is only printed. In that
            // case the updater is never posted and nothing plays.
            e.printStackTrace();
        }
        // The videoView plays a raw resource of this package, addressed by numeric id in an
        // android.resource URI.
        Uri parse = Uri.parse("android.resource://" + getPackageName() + "/raw/2131755008");
        ((ActivityAudioNoiseReductionBinding) getBinding()).videoView.setVideoURI(parse);
        ((ActivityAudioNoiseReductionBinding) getBinding()).videoView.start();
        ((ActivityAudioNoiseReductionBinding) getBinding()).videoView.setOnPreparedListener(new MediaPlayerPreparedListener(1));
    }

    /**
     * Shows a loading message and names the output after the input's base name plus the current
     * millis and a fixed suffix. It then hands the file to noiseReducer, and results arrive
     * through noiseCallback.
     */
    public final void startNoiseReduction() {
        String str;
        showLoading("音频正在处理中...");
        String str2 = this.inputPath;
        Intrinsics.checkNotNull(str2);
        int indexOf = str2.lastIndexOf("/");
        int indexOf2 = str2.lastIndexOf(".");
        // Without both a slash and a dot, the base name is empty. For example,
        // /sdcard/Music/song.mp3 gives song, so the output name starts with song followed by the
        // millis.
        if (indexOf2 == -1 || indexOf == -1) {
            str = "";
        } else {
            String substring = str2.substring(indexOf + 1, indexOf2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str = substring;
        }
        String str3 = str + System.currentTimeMillis() + "音频降噪";
        this.outputDir = PathJoiner.join(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath(), "/Conver");
        File file = new File(this.outputDir);
        // Parent directories are created as needed before the SDK writes there.
        if (!file.exists()) {
            file.mkdirs();
        }
        HAENoiseReductionFile hAENoiseReductionFile = this.noiseReducer;
        Intrinsics.checkNotNull(hAENoiseReductionFile);
        String str4 = this.inputPath;
        Intrinsics.checkNotNull(str4);
        hAENoiseReductionFile.applyAudioFile(str4, this.outputDir, str3, this.noiseCallback);
    }

    @Override
    public final void onRewardResult(boolean z, String str, Integer num) {
        // A granted reward starts processing right away and raises the
        // WATCH_TV_AUDIO_NOISE_REDUCTION count by one. A refusal only logs the message when there
        // is one, so the audio stays unprocessed.
        if (z) {
            startNoiseReduction();
            Integer intOrZero = MmkvStore.getIntOrZero("WATCH_TV_AUDIO_NOISE_REDUCTION");
            Intrinsics.checkNotNull(intOrZero);
            int count = intOrZero.intValue() + 1;
            CommonUtils.logAndSave("WATCH_TV_AUDIO_NOISE_REDUCTION：", count, "=======", count, "WATCH_TV_AUDIO_NOISE_REDUCTION");
            return;
        }
        if (null != str) {
            Log.e("===VideoAudioAccompanyActivity", str);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        CommonUtils.logLabeledInts("requestCode:", i, "===", "resultCode:", i2, "===");
        // The result is forwarded with shareListener, so a QQ share returning through this
        // activity reaches ShareListener.
        ShareResultHandler.handleActivityResult(i, i2, intent, this.shareListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The updater is removed before the player is released, because a later tick would hit
        // checkNotNull on the nulled player and throw.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressUpdater);
        }
        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.player;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.release();
            this.player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play_blue);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Requires the player to exist: if refreshTaskStatus never created it, checkNotNull throws
        // here.
        MediaPlayer mediaPlayer = this.player;
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.pause();
        ((ActivityAudioNoiseReductionBinding) getBinding()).videoView.pause();
    }

    /**
     * Launches this activity with the audio path under the "type" extra that initView reads.
     */
    public static final class Starter {
        public static void start(BaseBindingActivity context, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioNoiseReductionActivity.class);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public AudioNoiseReductionActivity() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        // UTC keeps the zone offset out of the elapsed time: in a +05:30 zone, 0 ms would
        // otherwise print 30:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.timeFormat = simpleDateFormat;
    }
}
