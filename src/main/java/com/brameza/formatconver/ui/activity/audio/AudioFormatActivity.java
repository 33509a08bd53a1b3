/*
 * Lets the user convert one audio file to another format with ffmpeg, while previewing it and
 * choosing target format, sampling rate, bitrate, channel, volume, fades, tags and a cover image.
 * initView reads the intent's path and the file's tags. refreshTaskStatus fills the settings from
 * the file's own bitrate and sampling rate, starts preview playback and wires the setting rows to
 * click listeners. The dialogs report back through the listener methods, which overwrite the
 * shared fields that startConversion turns into one command string; ConversionCallback carries the
 * runner's events back to the UI. A cover image comes back through onActivityResult, via a crop
 * step, into coverPath.
 */
package com.brameza.formatconver.ui.activity.audio;

import app.audio.convert.AudioFormatClickListener;
import app.audio.convert.AudioFormatClickListener2;
import app.audio.convert.PlaybackCompletionListener;
import app.audio.convert.PreparedPlayerListener;
import app.audio.convert.StrConcat;
import ads.AdManager;
import app.base.BaseBindingActivity;
import command.CommandListBuilder;
import app.convert.done.ActivityCallback;
import app.ui.CommonUtils;
import app.util.CoroutineBuilders;
import app.dialog.AudioShareDialog;
import app.dialog.BitrateDialog;
import app.dialog.SamplingRateDialog;
import app.dialog.ChannelSelectDialog;
import app.dialog.ToastHelper;
import app.format.bracket.FfmpegRunner;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import util.ToastHolder;
import media2.FolderPickerDialog;
import tencent.openapi.ShareResultHandler;
import app.text.PathJoiner;
import app.common.LiveEventBus;
import app.common.MmkvStore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayout;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioFormatBinding;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;
import androidx.core.content.ContextCompat;

/**
 * Implements the callbacks of the four dialogs it creates, plus the reward-result callback, so
 * each dialog writes its choice straight into this activity's fields.
 */
public final class AudioFormatActivity extends BaseBindingActivity<ActivityAudioFormatBinding> implements AudioShareDialog.FormatListener, SamplingRateDialog.SamplingRateListener, BitrateDialog.BitrateCallback, ChannelSelectDialog.OnFormatSelectedListener, AdManager.RangeChangeListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts the activity with the source path under INTENT_KER and the caller's type under type.
     * initView reads both keys back, and the type later decides whether the source is deleted on
     * destroy or the result goes to the cover screen.
     */
    public static final class Launcher {
        public static void launch(FragmentActivity context, String filePath, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioFormatActivity.class);
            bundle.putString("INTENT_KER", filePath);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Each Lazy builds its helper or dialog only when its value is first requested, not when the
     * activity is constructed.
     */
    public final Lazy toastHelperLazy;
    public final Lazy audioShareDialogLazy;
    public final Lazy samplingRateDialogLazy;
    public final Lazy bitrateDialogLazy;
    public final Lazy samplingRateDialog2Lazy;

    public AudioFormatActivity() {
        this.toastHelperLazy = ToastHolder.lazy(new ToastHelperSupplier());
        this.audioShareDialogLazy = ToastHolder.lazy(new AudioShareDialogSupplier());
        this.samplingRateDialogLazy = ToastHolder.lazy(new SamplingRateDialogSupplier());
        this.bitrateDialogLazy = ToastHolder.lazy(new BitrateDialogSupplier());
        this.samplingRateDialog2Lazy = ToastHolder.lazy(new SamplingRateDialog2Supplier());
    }

    /**
     * Destination of the crop step: set when the crop is launched and read back when the request
     * 522 result arrives, so it must hold the same value between the two results.
     */
    public Uri cropImageUri;
    public String filePath = "";
    public String sourceType = "";
    public String targetFormat = "mp3";
    public final ArrayList<FormatBean> formatList = new ArrayList<>();
    public String outputPath = "";
    /**
     * Start values: refreshTaskStatus replaces them with the file's own sampling rate and bitrate
     * when those can be read, and the dialogs replace them again.
     */
    public int samplingRate = 16000;
    public int bitRate = 32;
    public String currentFormat = "mp3";
    /**
     * 2 matches the stereo case of the channel switch, which adds -ac 2 to the command.
     */
    public int soundChannel = 2;
    /**
     * Formats a millisecond position as elapsed minutes and seconds. Pinning the zone to UTC keeps
     * a device offset such as +05:30 from shifting the minutes, so 75000 ms prints 01:15.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * The no-argument constructor binds to the Looper of the creating thread, which for an
     * activity is the main thread, so progressUpdater runs on the UI thread.
     */
    public final Handler handler = new Handler();
    public MediaPlayer mediaPlayer;
    /**
     * Percent: startConversion divides it by 100, so 100 gives volume=1.0 and 50 gives 0.5.
     */
    public Integer volumePercent = 100;
    /**
     * Fades are in seconds; 0 leaves that fade out of the filter graph, and startConversion clamps
     * larger values to half the duration.
     */
    public Integer fadeInSeconds = 0;
    public Integer fadeOutSeconds = 0;
    public String genre = "";
    public String title = "";
    public String artist = "";
    public String album = "";
    public String year = "";
    /**
     * Filled from the file's duration tag in initView; it bounds the atrim filter and the fade
     * limits, and while it stays 0 every nonzero fade is clamped to 0.
     */
    public Long durationMs = 0L;
    /**
     * Set by the crop result; when it is not blank, startConversion adds it as a second ffmpeg
     * input.
     */
    public String coverPath = "";

    /**
     * Once refreshTaskStatus has posted it, this reposts itself every 500 ms and copies the player
     * position into the start-time label and the seek bar. While mediaPlayer is null it skips
     * those updates but keeps rescheduling, until onDestroy removes it.
     */
    public final Runnable progressUpdater = new Runnable() {
        public void run() {
            if (AudioFormatActivity.this.mediaPlayer != null) {
                ((ActivityAudioFormatBinding) AudioFormatActivity.this.getBinding()).startTime.setText(AudioFormatActivity.this.timeFormat.format(Integer.valueOf(AudioFormatActivity.this.mediaPlayer.getCurrentPosition())));
                ((ActivityAudioFormatBinding) AudioFormatActivity.this.getBinding()).prossBar.setProgress(AudioFormatActivity.this.mediaPlayer.getCurrentPosition());
            }
            ((ActivityAudioFormatBinding) AudioFormatActivity.this.getBinding()).prossBar.setOnSeekBarChangeListener(new SeekBarListener(AudioFormatActivity.this));
            AudioFormatActivity.this.handler.postDelayed(this, 500);
        }
    };
    /**
     * Handed to the share result handler for any activity result that is not one of the two cover
     * steps.
     */
    public final ShareResultListener shareListener = new ShareResultListener(this);

    /**
     * These Function0 bodies feed the Lazy fields; each passes the activity both as context and as
     * the listener that receives the dialog's choice.
     */
    private final class AudioShareDialogSupplier extends Lambda implements Function0 {
        AudioShareDialogSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new AudioShareDialog(AudioFormatActivity.this, AudioFormatActivity.this);
        }
    }

    private final class ToastHelperSupplier extends Lambda implements Function0 {
        ToastHelperSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ToastHelper(AudioFormatActivity.this);
        }
    }

    private final class SamplingRateDialogSupplier extends Lambda implements Function0 {
        SamplingRateDialogSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SamplingRateDialog(AudioFormatActivity.this, AudioFormatActivity.this);
        }
    }

    private final class BitrateDialogSupplier extends Lambda implements Function0 {
        BitrateDialogSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new BitrateDialog(AudioFormatActivity.this, AudioFormatActivity.this);
        }
    }

    /**
     * Builds the channel selection dialog, with this activity as its OnFormatSelectedListener.
     */
    private final class SamplingRateDialog2Supplier extends Lambda implements Function0 {
        SamplingRateDialog2Supplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ChannelSelectDialog(AudioFormatActivity.this, AudioFormatActivity.this);
        }
    }

    /**
     * Parses the chosen label as kbps and clamps it to 32..264, rewriting the label when clamped:
     * 16 becomes 32 and 320 becomes 264. A label that is not numeric makes parseInt throw out of
     * the callback.
     */
    @Override
    public void onBitrateSelected(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        Log.i("====", formatBean.getFileName());
        ((ActivityAudioFormatBinding) getBinding()).bitRateText.setText(formatBean.getFileName() + "kbps");
        this.bitRate = Integer.parseInt(formatBean.getFileName().toString());
        if (this.bitRate < 32) {
            this.bitRate = 32;
            StrConcat.setCountText(this.bitRate, "kbps", ((ActivityAudioFormatBinding) getBinding()).bitRateText);
        }
        if (this.bitRate > 264) {
            this.bitRate = 264;
            StrConcat.setCountText(this.bitRate, "kbps", ((ActivityAudioFormatBinding) getBinding()).bitRateText);
        }
    }

    /**
     * Takes the label as hertz with no range check. The value reaches ffmpeg's -ar unless the
     * target is amr, which forces 8000.
     */
    @Override
    public void onSamplingRateSelected(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        ((ActivityAudioFormatBinding) getBinding()).samplingRateText.setText(formatBean.getFileName() + "hz");
        this.samplingRate = Integer.parseInt(formatBean.getFileName());
    }

    /**
     * Maps the chosen label to soundChannel. A label outside the three cases leaves the previous
     * channel in place, although the label text still changes.
     */
    @Override
    public void onFormatSelected(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        ((ActivityAudioFormatBinding) getBinding()).soundTrackText.setText(formatBean.getFileName());
        String fileName = formatBean.getFileName();
        // 0 = right channel, 1 = left channel, 2 = stereo
        switch (fileName) {
            case "\u53f3\u58f0\u9053":
                this.soundChannel = 0;
                break;
            case "\u5de6\u58f0\u9053":
                this.soundChannel = 1;
                break;
            case "\u7acb\u4f53\u58f0":
                this.soundChannel = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Stores the target format, which startConversion uses as the output extension and to choose
     * codec and container flags.
     */
    @Override
    public void onFormatSelected3(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        this.targetFormat = formatBean.getFileName();
        ((ActivityAudioFormatBinding) getBinding()).targetFormatText.setText(formatBean.getFileName());
    }

    /**
     * Wires the convert button, the play view and the tab switch; the setting rows are wired in
     * refreshTaskStatus.
     */
    @Override
    public void initListeners() {
        ((ActivityAudioFormatBinding) getBinding()).immediatelyConvertBtn.setOnClickListener(new AudioFormatClickListener(this, 6));
        ((ActivityAudioFormatBinding) getBinding()).viewPlays.setOnClickListener(new AudioFormatClickListener2(this, 7));
        ((ActivityAudioFormatBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNull(tab);
                int position = tab.getPosition();
                BaseBindingActivity activity = AudioFormatActivity.this;
                // Position 0 shows tab01 and hides tab02 (0 visible, 8 gone), and any other
                // position does the reverse, so exactly one panel is visible after each selection.
                if (position == 0) {
                    ((ActivityAudioFormatBinding) activity.getBinding()).tab01.setVisibility(0);
                    ((ActivityAudioFormatBinding) activity.getBinding()).tab02.setVisibility(8);
                } else {
                    ((ActivityAudioFormatBinding) activity.getBinding()).tab01.setVisibility(8);
                    ((ActivityAudioFormatBinding) activity.getBinding()).tab02.setVisibility(0);
                }
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Sets up the toolbar and titles, plays a bundled clip in videoView with its controller
     * hidden, reads the source's bitrate and sampling rate into the settings, wires the setting
     * rows and starts preview playback. It reads filePath, which initView fills from the intent.
     */
    @Override
    public void refreshTaskStatus() {
        Toolbar toolbar = ((ActivityAudioFormatBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityAudioFormatBinding) getBinding()).tvTitle.setText("\u97f3\u9891\u8f6c\u6362");
        ((ActivityAudioFormatBinding) getBinding()).tvText.setText("\u8f66\u8f7d\u64ad\u653e\u5668\u4e00\u822c\u652f\u6301\u6bd4\u7279\u7387<=128kbps");
        // Tints the up icon before the action bar uses it; getDrawable may return null, so both
        // steps are guarded.
        Drawable drawable = ContextCompat.getDrawable(this, 2131230815);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, 2131099716), PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
        Uri parse = Uri.parse("android.resource://" + getPackageName() + "/raw/2131755008");
        ((ActivityAudioFormatBinding) getBinding()).videoView.setVideoURI(parse);
        MediaController mediaController = new MediaController(this);
        ((ActivityAudioFormatBinding) getBinding()).videoView.setMediaController(mediaController);
        // The controller is attached while visible and then made invisible (4), so the clip plays
        // without on-screen controls.
        mediaController.setVisibility(0);
        mediaController.setMediaPlayer(((ActivityAudioFormatBinding) getBinding()).videoView);
        mediaController.setVisibility(4);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.filePath);
            // Keys 20 and 38 are MediaMetadataRetriever's bitrate and sample-rate keys. The
            // bitrate arrives in bits per second, so 128000 shows as 128kbps and sets bitRate to
            // 128.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(20);
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(38);
            mediaMetadataRetriever.extractMetadata(10);
            String str = this.filePath;
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNullExpressionValue(str.substring(this.filePath.lastIndexOf("/") + 1, this.filePath.lastIndexOf(".") - 1), "substring(...)");
            // The current format is the file's extension; the target label is reset to mp3,
            // matching the targetFormat default.
            this.currentFormat = String.valueOf(FileNameUtil.getExtension(this.filePath));
            ((ActivityAudioFormatBinding) getBinding()).curFormat.setText(this.currentFormat);
            ((ActivityAudioFormatBinding) getBinding()).targetFormatText.setText("mp3");
            // The sampling rate is applied only when present. The bitrate below is parsed
            // unguarded, so a missing bitrate tag throws into the empty catch; bitRate then keeps
            // its prior value, while the lines above have already taken effect.
            if (extractMetadata2 != null) {
                ((ActivityAudioFormatBinding) getBinding()).samplingRateText.setText(extractMetadata2 + "hz(\u539f\u59cb\u91c7\u6837\u7387)");
                this.samplingRate = Integer.parseInt(extractMetadata2);
            }
            ((ActivityAudioFormatBinding) getBinding()).bitRateText.setText((Integer.parseInt(extractMetadata) / 1000) + "kbps(\u539f\u59cb\u6bd4\u7279\u7387)");
            this.bitRate = Integer.parseInt(extractMetadata) / 1000;
            Log.i("====", "bit:" + extractMetadata);
        } catch (Exception e) {
        }
        ((ActivityAudioFormatBinding) getBinding()).videoView.start();
        ((ActivityAudioFormatBinding) getBinding()).videoView.setOnPreparedListener(new PreparedPlayerListener(0));
        ((ActivityAudioFormatBinding) getBinding()).targetFormatLay.setOnClickListener(new AudioFormatClickListener2(this, 2));
        ((ActivityAudioFormatBinding) getBinding()).samplingRateLay.setOnClickListener(new AudioFormatClickListener(this, 2));
        ((ActivityAudioFormatBinding) getBinding()).bitRateLay.setOnClickListener(new AudioFormatClickListener2(this, 3));
        ((ActivityAudioFormatBinding) getBinding()).soundTrackLay.setOnClickListener(new AudioFormatClickListener(this, 3));
        // Creates and prepares the preview player once, sizes the seek bar to its duration and
        // starts the progress ticks. A later call finds the player and only restarts it if it is
        // not playing. prepare() is synchronous, so getDuration is valid right after it.
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 == null) {
                this.mediaPlayer = new MediaPlayer();
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                mediaPlayer3.setDataSource(this.filePath);
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer4);
                mediaPlayer4.prepare();
                ((ActivityAudioFormatBinding) getBinding()).prossBar.setProgress(this.mediaPlayer.getCurrentPosition());
                ((ActivityAudioFormatBinding) getBinding()).prossBar.setMax(this.mediaPlayer.getDuration());
                ((ActivityAudioFormatBinding) getBinding()).endTime.setText(this.timeFormat.format(Integer.valueOf(this.mediaPlayer.getDuration())));
                this.handler.post(this.progressUpdater);
                MediaPlayer mediaPlayer5 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer5);
                mediaPlayer5.start();
            } else if (!mediaPlayer2.isPlaying()) {
                MediaPlayer mediaPlayer6 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer6);
                mediaPlayer6.start();
            }
            MediaPlayer mediaPlayer7 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer7);
            // The completion listener is set on both paths, replacing any earlier one.
            mediaPlayer7.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        ((ActivityAudioFormatBinding) getBinding()).rlVol.setOnClickListener(new AudioFormatClickListener2(this, 4));
        ((ActivityAudioFormatBinding) getBinding()).rlDanru.setOnClickListener(new AudioFormatClickListener(this, 4));
        ((ActivityAudioFormatBinding) getBinding()).rlDanchu.setOnClickListener(new AudioFormatClickListener2(this, 5));
        ((ActivityAudioFormatBinding) getBinding()).rlFm.setOnClickListener(new AudioFormatClickListener(this, 5));
        ((ActivityAudioFormatBinding) getBinding()).rlType.setOnClickListener(new AudioFormatClickListener2(this, 6));
        ((ActivityAudioFormatBinding) getBinding()).rlTitle.setOnClickListener(new AudioFormatClickListener2(this, 0));
        ((ActivityAudioFormatBinding) getBinding()).rlYcz.setOnClickListener(new AudioFormatClickListener(this, 0));
        ((ActivityAudioFormatBinding) getBinding()).rlZjm.setOnClickListener(new AudioFormatClickListener2(this, 1));
        ((ActivityAudioFormatBinding) getBinding()).rlYear.setOnClickListener(new AudioFormatClickListener(this, 1));
    }

    /**
     * Reads the path and type extras; String.valueOf turns a missing extra into the text null. It
     * then subscribes, with this activity as owner, to the share event and loads the source's
     * tags. Keys 7, 1, 2, 6, 8 and 9 are MediaMetadataRetriever's title, album, artist, genre,
     * year and duration keys.
     */
    @Override
    public void initView() {
        this.filePath = String.valueOf(getIntent().getStringExtra("INTENT_KER"));
        this.sourceType = String.valueOf(getIntent().getStringExtra("type"));
        LiveEventBus.get("WX_CODE_SHARE").observeEvent(this, new ShareObserverWrapper(new ShareTypeCallback(this)));
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(new FileInputStream(new File(this.filePath).getAbsolutePath()).getFD());
            // Whitespace is stripped so the values can be passed as single ffmpeg arguments
            this.title = Pattern.compile("\\s").matcher(Objects.toString(mediaMetadataRetriever.extractMetadata(7), "")).replaceAll("");
            this.album = Pattern.compile("\\s").matcher(Objects.toString(mediaMetadataRetriever.extractMetadata(1), "")).replaceAll("");
            this.artist = Pattern.compile("\\s").matcher(Objects.toString(mediaMetadataRetriever.extractMetadata(2), "")).replaceAll("");
            this.genre = Pattern.compile("\\s").matcher(Objects.toString(mediaMetadataRetriever.extractMetadata(6), "")).replaceAll("");
            this.year = Pattern.compile("\\s").matcher(Objects.toString(mediaMetadataRetriever.extractMetadata(8), "")).replaceAll("");
            // A missing duration tag makes parseLong throw, so durationMs stays 0 and the labels
            // below are not filled, while the tag fields already read keep their values.
            this.durationMs = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
            ((ActivityAudioFormatBinding) getBinding()).tvTitle02.setText(this.title);
            ((ActivityAudioFormatBinding) getBinding()).tvZjm.setText(this.album);
            ((ActivityAudioFormatBinding) getBinding()).tvYcz.setText(this.artist);
            ((ActivityAudioFormatBinding) getBinding()).tvType.setText(this.genre);
            ((ActivityAudioFormatBinding) getBinding()).tvYear.setText(this.year);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and runs the ffmpeg command from the current fields. It refuses only one case, a
     * non-mp3 source with target awb: song.wav to awb shows a toast instead, while song.mp3 to awb
     * or song.wav to flac proceed.
     */
    public final void startConversion() {
        String str = this.filePath;
        String substring = str.substring(str.lastIndexOf(".") + 1, this.filePath.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        if (Intrinsics.areEqual(substring, "mp3") || !Intrinsics.areEqual(this.targetFormat, "awb")) {
            showLoading("\u6b63\u5728\u64cd\u4f5c\u4e2d...1%");
            HashMap hashMap = new HashMap();
            hashMap.put("conversion_format", this.targetFormat);
            hashMap.put("bit_rate", Integer.valueOf(this.bitRate));
            hashMap.put("sampling_rate", Integer.valueOf(this.samplingRate));
            hashMap.put("sound_channel", Integer.valueOf(this.soundChannel));
            String str2 = this.targetFormat;
            String valueOf = String.valueOf(this.bitRate);
            String valueOf2 = String.valueOf(this.samplingRate);
            String valueOf3 = String.valueOf(this.soundChannel);
            Intrinsics.checkNotNullParameter(str2, "mFormat");
            Intrinsics.checkNotNullParameter(valueOf, "mBitRate");
            Intrinsics.checkNotNullParameter(valueOf2, "mAr");
            Intrinsics.checkNotNullParameter(valueOf3, "mChanel");
            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("conversion_format", str2);
            hashMap2.put("bit_rate", valueOf);
            hashMap2.put("sampling_rate", valueOf2);
            hashMap2.put("sound_channel", valueOf3);
            // Reports the chosen settings as an analytics event before the output path is created.
            MobclickAgent.onEventObject(this, "DO_FORMAT_AUDIO", hashMap2);
            new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
            // The output path takes the target extension and a name derived from the source path
            // plus a fixed suffix. If it can't be created, a toast is shown and no command is run.
            try {
                String str4 = "." + this.targetFormat;
                String str5 = this.filePath;
                this.outputPath = FileNameUtil.createOutputPath(this, str4, FileNameUtil.toSafeName(str5 == null ? "NULL" : str5).concat("_\u97f3\u9891\u8f6c\u683c\u5f0f"));
            } catch (Exception unused) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(this, "\u8f6c\u6362\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", 1);
                } else {
                    toast.setText("\u8f6c\u6362\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
                }
                Toast toast1 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast1);
                // Bottom gravity (80), raised 64 dp converted to pixels with rounding: density 2.0
                // gives 128.5, cast to 128.
                toast1.setGravity(80, 0, (int) (getResources().getDisplayMetrics().density * 64.0F + 0.5F));
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
                return;
            }
            Long l = this.durationMs;
            Intrinsics.checkNotNull(l);
            // Fades may last at most half of the duration, in seconds
            int maxFade = (int) (l.longValue() / 2000);
            Integer num = this.fadeInSeconds;
            // A zero fade is left as is; any other value above maxFade is cut down. For example, a
            // 90000 ms file gives maxFade 45, so a 60 s fade-in becomes 45.
            if (num == null || num.intValue() != 0) {
                Integer num1 = this.fadeInSeconds;
                Intrinsics.checkNotNull(num1);
                if (num1.intValue() > maxFade) {
                    this.fadeInSeconds = Integer.valueOf(maxFade);
                }
            }
            Integer num2 = this.fadeOutSeconds;
            if (num2 == null || num2.intValue() != 0) {
                Integer num6 = this.fadeOutSeconds;
                Intrinsics.checkNotNull(num6);
                if (num6.intValue() > maxFade) {
                    this.fadeOutSeconds = Integer.valueOf(maxFade);
                }
            }
            Log.i("===", "bitRate:" + this.bitRate);
            long mediaDuration = readDurationMs(this.filePath);
            String str6 = this.filePath;
            String valueOf4 = String.valueOf(FileNameUtil.getExtension(str6));
            String str7 = this.outputPath;
            String str8 = this.targetFormat;
            int i = this.samplingRate;
            int i2 = this.bitRate;
            int i3 = this.soundChannel;
            String str9 = this.coverPath;
            Intrinsics.checkNotNull(str9);
            String str10 = this.title;
            Intrinsics.checkNotNull(str10);
            String str11 = this.artist;
            Intrinsics.checkNotNull(str11);
            String str12 = this.album;
            Intrinsics.checkNotNull(str12);
            String str13 = this.genre;
            Intrinsics.checkNotNull(str13);
            String str14 = this.year;
            Intrinsics.checkNotNull(str14);
            Long l2 = this.durationMs;
            Intrinsics.checkNotNull(l2);
            long duration = l2.longValue();
            Integer num3 = this.fadeInSeconds;
            Intrinsics.checkNotNull(num3);
            int intValue = num3.intValue();
            Integer num4 = this.fadeOutSeconds;
            Intrinsics.checkNotNull(num4);
            int intValue2 = num4.intValue();
            Integer num5 = this.volumePercent;
            Intrinsics.checkNotNull(num5);
            float volume = ((float) num5.intValue()) / ((float) 100);

            // Build the ffmpeg command line
            ArrayList list = CommonUtils.arrayListOf("-i");
            // A chosen single channel is picked in the filter graph below: -map_channel has no
            // input stream to read from an output that -filter_complex feeds.
            String channelFilter = "";
            // A source path with a space is wrapped in double quotes because the arguments are
            // later joined into one space-separated string.
            list.add(StringsKt.contains(str6, " ", false) ? StrConcat.concat3("\"", str6, "\"") : str6);
            // amr output is forced to the narrow-band encoder at 8000 Hz mono, skipping the cover,
            // container, channel, sampling rate and bitrate options of the other branch.
            if (Intrinsics.areEqual(str8, "amr")) {
                CommandListBuilder.addAll(list, "-acodec", "amr_nb", "-ar", "8000");
                list.add("-ac");
                list.add("1");
            } else {
                // With a cover, stream 0:0 of the audio input and stream 1:0 of the image input
                // are both mapped, and ID3v2 version 3 is requested for the tags.
                if (!StringsKt.isBlank(str9)) {
                    // Second input is the cover image
                    CommandListBuilder.addAll(list, "-i", str9, "-map", "0:0");
                    CommandListBuilder.addAll(list, "-map", "1:0", "-id3v2_version", "3");
                }
                if (str8.equals("mp3") || str8.equals("wav") || str8.equals("flac")) {
                    list.add("-f");
                    list.add(str8);
                }
                // An aac source going to mp3 gets the libmp3lame encoder explicitly; awb output
                // gets the amr_wb encoder.
                if (Intrinsics.areEqual(valueOf4, "aac") && Intrinsics.areEqual(str8, "mp3")) {
                    list.add("-acodec");
                    list.add("libmp3lame");
                }
                if (Intrinsics.areEqual(str8, "awb")) {
                    list.add("-acodec");
                    list.add("amr_wb");
                }
                // A single channel becomes a pan filter appended to the trim chain: choice 0
                // copies input channel c1 and choice 1 copies c0 into a mono output. Stereo
                // instead adds -ac 2, and any other value adds neither.
                if (i3 == 0) {
                    channelFilter = ",pan=mono|c0=c1";
                } else if (i3 == 1) {
                    channelFilter = ",pan=mono|c0=c0";
                } else if (i3 == 2) {
                    list.add("-ac");
                    list.add("2");
                }
                list.add("-ar");
                list.add("" + i);
                list.add("-ab");
                list.add(i2 + "k");
            }
            // Each non-blank tag is written back with -metadata; the year goes in under the key
            // date.
            if (!StringsKt.isBlank(str10)) {
                list.add("-metadata");
                list.add("title=".concat(str10));
            }
            if (!StringsKt.isBlank(str11)) {
                list.add("-metadata");
                list.add("artist=".concat(str11));
            }
            if (!StringsKt.isBlank(str12)) {
                list.add("-metadata");
                list.add("album=".concat(str12));
            }
            if (!StringsKt.isBlank(str13)) {
                list.add("-metadata");
                list.add("genre=".concat(str13));
            }
            if (!StringsKt.isBlank(str14)) {
                list.add("-metadata");
                list.add("date=".concat(str14));
            }
            // The fade-out starts its own length before the end: 90000 ms with a 5 s fade-out
            // gives st=85.0.
            double fadeOutStart = (duration - 0L) / 1000.0 - intValue2;
            // The graph chains labelled pads. It trims to the full duration and resets timestamps
            // (plus any pan) into aud1, applies volume into aud2, then adds whichever fades are
            // set, each moving to the next label, and ends with atempo=1.0 on the last label: aud4
            // with both fades, aud3 with one, aud2 with none.
            String trimFilter = "[0:a]atrim=0ms:" + duration + "ms,asetpts=PTS-STARTPTS" + channelFilter + "[aud1]";
            String volumeFilter = "[aud1]volume=" + volume + "[aud2]";
            String filter;
            if (intValue != 0 && intValue2 != 0) {
                String fadeIn = PathJoiner.concat("[aud2]afade=t=in:ss=0:d=", intValue, "[aud3]").toString();
                String fadeOut = "[aud3]afade=t=out:st=" + fadeOutStart + ":d=" + intValue2 + "[aud4]";
                filter = CommonUtils.appendToString(new StringBuilder().append(trimFilter).append(";").append(volumeFilter).append(";").append(fadeIn), ";", fadeOut, ";[aud4]atempo=1.0");
            } else if (intValue != 0 && intValue2 == 0) {
                filter = trimFilter + ";" + volumeFilter + ";" + PathJoiner.concat("[aud2]afade=t=in:ss=0:d=", intValue, "[aud3]") + ";[aud3]atempo=1.0";
            } else if (intValue == 0 && intValue2 != 0) {
                String fadeOut = "[aud2]afade=t=out:st=" + fadeOutStart + ":d=" + intValue2 + "[aud3]";
                filter = trimFilter + ";" + volumeFilter + ";" + fadeOut + ";[aud3]atempo=1.0";
            } else {
                filter = trimFilter + ";" + volumeFilter + ";[aud2]atempo=1.0";
            }
            CommandListBuilder.addAll(list, "-filter_complex", filter, "-vn", "-preset");
            list.add("superfast");
            // startJoin receives the list and the output path, quoted when it holds a space; the
            // loop then appends the entries separated by single spaces, with no trailing space.
            StringBuilder builder = PathJoiner.startJoin(list, StringsKt.contains(str7, " ", false) ? StrConcat.concat3("\"", str7, "\"") : str7);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                builder.append((CharSequence) iterator.next());
                if (iterator.hasNext()) {
                    builder.append((CharSequence) " ");
                }
            }
            String command = builder.toString();
            // The tag, the source duration and the command go to the runner, whose error, progress
            // and finish events come back through ConversionCallback.
            FfmpegRunner.run("AUDIO_TAG_FORMAT", mediaDuration, command, new ConversionCallback(this));
            return;
        }
        // Reached only for the refused case of a non-mp3 source with target awb.
        Toast toast = ToastHolder.toast;
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(this, "\u76ee\u524d\u4ec5\u652f\u6301mp3\u8f6cawb\u683c\u5f0f\uff01\uff01", 1);
        } else {
            toast.setText("\u76ee\u524d\u4ec5\u652f\u6301mp3\u8f6cawb\u683c\u5f0f\uff01\uff01");
        }
        Toast toast1 = ToastHolder.toast;
        Intrinsics.checkNotNull(toast1);
        toast1.setGravity(80, 0, (int) (getResources().getDisplayMetrics().density * 64.0F + 0.5F));
        Toast toast2 = ToastHolder.toast;
        Intrinsics.checkNotNull(toast2);
        toast2.show();
    }

    /**
     * Passes runner events to the activity. Error and progress are handed to coroutines on the
     * activity's lifecycle scope with the main dispatcher, so their UI work runs on the main
     * thread and is cancelled with the activity.
     */
    public final class ConversionCallback implements FfmpegRunner.ConvertListener {
        final AudioFormatActivity mContext;

        ConversionCallback(AudioFormatActivity activity) {
            this.mContext = activity;
        }

        @Override
        public void onError() {
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.mContext), MainDispatcherLoader.dispatcher, new FormatErrorCoroutine(this.mContext, null), 2);
        }

        @Override
        public void onProgress(int progress) {
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.mContext), MainDispatcherLoader.dispatcher, new ProgressUiCoroutine(this.mContext, progress, null), 2);
        }

        /**
         * Signals other screens to refresh and hides the loading view. If the activity was opened
         * with type AUDIO_TAG_COVER, it hands the output to the cover screen and closes this one;
         * otherwise it shows a folder picker for the output.
         */
        @Override
        public void onFinish() {
            AudioFormatActivity activity = this.mContext;
            Intrinsics.checkNotNullParameter(activity, "mContext");
            MobclickAgent.onEvent(activity, "DO_FORMAT_AUDIO_SUCCESS", "DO_FORMAT_AUDIO_SUCCESS");
            int i = AudioFormatActivity.DEFAULT_INDEX;
            LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
            this.mContext.dismissLoading();
            String str = this.mContext.outputPath;
            // File name after the last slash, e.g. /x/out/song.mp3 gives song.mp3; it is passed to
            // the picker's callback.
            String substring = str.substring(str.lastIndexOf("/") + 1, this.mContext.outputPath.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (Intrinsics.areEqual(this.mContext.sourceType, "AUDIO_TAG_COVER")) {
                int coverIndex = AudioCoverActivity.COMPANION;
                AudioCoverActivity.AudioCoverLauncher.start(this.mContext, this.mContext.outputPath);
                this.mContext.finish();
                return;
            }
            new FolderPickerDialog(this.mContext, this.mContext.outputPath, new ActivityCallback(6, this.mContext, substring));
        }
    }

    /**
     * On success, starts a conversion and then increments the stored WATCH_TV_AUDIO_FORMAT
     * counter; on failure, only logs the message if one is given.
     */
    @Override
    public void onRewardResult(boolean z, String str, Integer num) {
        if (z) {
            startConversion();
            Integer i = MmkvStore.getInt("WATCH_TV_AUDIO_FORMAT");
            Intrinsics.checkNotNull(i);
            int intValue = i.intValue() + 1;
            CommonUtils.logAndSave("WATCH_TV_AUDIO_FORMAT\uff1a", intValue, "=======", intValue, "WATCH_TV_AUDIO_FORMAT");
        } else if (str != null) {
            Log.e("===AudioPlayActivity", str);
        }
    }

    /**
     * Handles a two-step cover pick. An OK (-1) result for request 456 carries an image path that
     * is sent to the system crop action with request 522, and an OK result for 522 sets coverPath.
     * Every other result goes to the share handler.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            CommonUtils.logCodes("requestCode:", i, "===", "resultCode:", i2, "===");
            if (i2 == -1 && i == 456) {
                Log.i("====", "====" + i);
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("path");
                    String format = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
                    Intrinsics.checkNotNullExpressionValue(format, "tName");
                    // A fresh timestamped jpg file receives the crop; its Uri is kept in
                    // cropImageUri for the 522 result.
                    String resolvePath = String.valueOf(FileNameResolver.resolvePath(this, FileNameUtil.createImageFile(this, ".jpg", format)));
                    this.cropImageUri = Uri.fromFile(new File(resolvePath));
                    Intent intent2 = new Intent("com.android.camera.action.CROP");
                    // Flag 1 grants the crop activity read access to the FileProvider Uri of the
                    // source image.
                    intent2.addFlags(1);
                    intent2.setDataAndType(FileProvider.getUriForFile(this, "com.brameza.formatconver.fileprovider", new File(stringExtra)), "image/*");
                    intent2.putExtra("crop", "true");
                    intent2.putExtra("scale", true);
                    // Square 1:1 crop scaled to 600 by 600 pixels, written as JPEG to
                    // cropImageUri.
                    intent2.putExtra("aspectX", 1);
                    intent2.putExtra("aspectY", 1);
                    intent2.putExtra("outputX", 600);
                    intent2.putExtra("outputY", 600);
                    intent2.putExtra("output", this.cropImageUri);
                    intent2.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    startActivityForResult(intent2, 522);
                }
            } else if (i2 != -1 || i != 522) {
                ShareResultHandler.handleActivityResult(i, i2, intent, this.shareListener);
            } else {
                // Converts the saved crop Uri back to a file path, which is shown in tvFm and used
                // as the second ffmpeg input.
                String pathFromUri = String.valueOf(FileNameUtil.getPathFromUri(this, this.cropImageUri));
                ((ActivityAudioFormatBinding) getBinding()).tvFm.setText(pathFromUri);
                this.coverPath = pathFromUri;
                Log.e("---", "===========\u56fe\u7247\u5730\u5740:".concat(pathFromUri));
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024);
        // with the transparent status bar set next, the layout draws behind it.
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Progress ticks are stopped before the player is released, so no tick reads a released
        // player.
        this.handler.removeCallbacks(this.progressUpdater);
        if (this.mediaPlayer != null) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.stop();
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer3);
            mediaPlayer3.reset();
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer4);
            mediaPlayer4.release();
            this.mediaPlayer = null;
        }
        // For type delete_music, the source file is removed only after playback is torn down, and
        // notifyMediaScan is then called for the same path.
        if (Intrinsics.areEqual(this.sourceType, "delete_music")) {
            FileNameUtil.deleteFile(this.filePath);
            FileNameUtil.notifyMediaScan(this, this.filePath);
        }
    }

    /**
     * Pauses the preview player and the clip, but only when a player exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.mediaPlayer != null) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.pause();
            ((ActivityAudioFormatBinding) getBinding()).videoView.pause();
        }
    }

    /**
     * Mirrors onPause: the player and the clip are restarted only when the preview player exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.mediaPlayer != null) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.start();
            ((ActivityAudioFormatBinding) getBinding()).videoView.start();
        }
    }

}
