/*
 * Previews an audio file and lets the user choose a compression ratio and output format before
 * saving. initView reads the path from the "type" extra, may load an ad, and shows the file size
 * beside an estimated compressed size. refreshTaskStatus starts playback with a 500 ms progress
 * updater, loops a background video and wires the ratio bar that rescales the estimate. The format
 * arrives through onFormatSelected3; onDestroy stops the updater, releases the player and deletes
 * the file when it is marked delete_music.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.ad.AdLoader;
import app.base.BaseBindingActivity;
import app.common.MmkvStore;
import app.dialog.AudioShareDialog;
import app.dialog.ToastHelper;
import app.audio2.FileNameUtil;
import text.StringCheck;

import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.databinding.ActivityAudioZipBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioZipActivity extends BaseBindingActivity<ActivityAudioZipBinding> implements AudioShareDialog.FormatListener {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy toastHelper = LazyKt.lazy(new Function0<ToastHelper>() {
        @Override
        public final ToastHelper invoke() {
      return new ToastHelper(AudioZipActivity.this);
   }
    });
    /**
     * Read through String.valueOf, so a missing extra becomes the text "null" rather than null;
     * only delete_music triggers the delete in onDestroy.
     */
    public String mark = "";
    /**
     * Millisecond positions format as minutes:seconds in UTC so no zone offset is added; 125000 ms
     * shows 02:05.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler();
    // Refreshes the elapsed time and the playback bar every 500 ms.
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public final void run() {
      ((ActivityAudioZipBinding) AudioZipActivity.this.getBinding()).startTime.setText(AudioZipActivity.this.timeFormat.format(Integer.valueOf(AudioZipActivity.this.mediaPlayer.getCurrentPosition())));
      ((ActivityAudioZipBinding) AudioZipActivity.this.getBinding()).prossBar.setProgress(AudioZipActivity.this.mediaPlayer.getCurrentPosition());
      ((ActivityAudioZipBinding) AudioZipActivity.this.getBinding()).prossBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         }

         public void onStartTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         }

         public void onStopTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            // Seeking waits for release; the bar's max is the duration, so the progress read here
            // is a position in milliseconds.
            AudioZipActivity.this.mediaPlayer.seekTo(seekBar.getProgress());
         }
      });
      // Reposting itself every 500 ms keeps the refresh running until onDestroy removes the
      // callbacks.
      AudioZipActivity.this.handler.postDelayed(this, 500L);
   }
    };
    public MediaPlayer mediaPlayer;
    public String filePath = "";
    /**
     * Source size in bytes; File.length() returns 0 for a missing file, so both size labels then
     * show zero.
     */
    public long fileSize;
    /**
     * Fraction of the original size used for the estimate; it starts at 0.5, and the ratio bar
     * sets it to progress times 0.1.
     */
    public float ratio = (float)0.5;
    /**
     * Built on the first tap of the format row; this activity is both its context and its
     * FormatListener.
     */
    public final Lazy formatDialog = LazyKt.lazy(new Function0<AudioShareDialog>() {
        @Override
        public final AudioShareDialog invoke() {
      return new AudioShareDialog(AudioZipActivity.this, AudioZipActivity.this);
   }
    });
    /**
     * Output extension, replaced by the file name of the FormatBean chosen in the dialog.
     */
    public String outputFormat = "mp3";
    public final ArrayList<FormatBean> formatList = new ArrayList<>();

    @Override
    public final void initListeners() {
        ((ActivityAudioZipBinding)this.getBinding()).viewPlay.setOnClickListener((view) -> {
            this.startActivity(new Intent(this, PlayMusicActivity.class));
        });
        ((ActivityAudioZipBinding)this.getBinding()).rlFormat.setOnClickListener((view) -> {
            ((AudioShareDialog)this.formatDialog.getValue()).show();
        });
        ((ActivityAudioZipBinding)this.getBinding()).saveVideo.setOnClickListener(new app.audio.convert.AudioZipClickListener(this, 1));
    }

    @Override
    public final void initView() {
        this.filePath = this.getIntent().getStringExtra("type");
        this.mark = String.valueOf(this.getIntent().getStringExtra("mark"));
        MMKV mmkv = MmkvStore.store;
        Intrinsics.checkNotNull(mmkv);
        boolean showAd = mmkv.a("showAdvert");
        // The ad loads only when the VIP check on the stored login status fails and the showAdvert
        // flag is true; with no stored status, the check sees UserNotLogin.
        if (!StringCheck.isVip(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false) && showAd) {
            FrameLayout frameLayout = ((ActivityAudioZipBinding)this.getBinding()).viewAd;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.viewAd");
            AdLoader.load(this, this, frameLayout);
        }

        this.fileSize = (new File(this.filePath)).length();
        ((ActivityAudioZipBinding)this.getBinding()).beforZip.setText(Formatter.formatFileSize(this, this.fileSize));
        ((ActivityAudioZipBinding)this.getBinding()).afterZip.setText(Formatter.formatFileSize(this, (long)((float)this.fileSize * this.ratio)));
    }

    @Override
    public final void refreshTaskStatus() {
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        Toolbar toolbar = ((ActivityAudioZipBinding)this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        this.setupToolbar(toolbar, "音频压缩");
        ((ActivityAudioZipBinding)this.getBinding()).toolbar.setNavigationIcon(2131230816);

        // Player failures are only logged here, so the screen stays open without playback and
        // without a message.
        try {
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(this.filePath);
                this.mediaPlayer.prepare();
                ((ActivityAudioZipBinding)this.getBinding()).prossBar.setProgress(this.mediaPlayer.getCurrentPosition());
                ((ActivityAudioZipBinding)this.getBinding()).prossBar.setMax(this.mediaPlayer.getDuration());
                ((ActivityAudioZipBinding)this.getBinding()).endTime.setText(this.timeFormat.format(this.mediaPlayer.getDuration()));
                this.handler.post(this.progressUpdater);
                this.mediaPlayer.start();
            } else if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }

            this.mediaPlayer.setOnCompletionListener((mp) -> {
                Intrinsics.checkNotNullParameter(mp, "mp");

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/raw/2131755008");
        ((ActivityAudioZipBinding)this.getBinding()).videoView.setVideoURI(uri);
        ((ActivityAudioZipBinding)this.getBinding()).videoView.start();
        ((ActivityAudioZipBinding)this.getBinding()).videoView.setOnPreparedListener((mp) -> {
            Intrinsics.checkNotNullParameter(mp, "mp");
            mp.setLooping(true);
        });
        ((ActivityAudioZipBinding)this.getBinding()).prossStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                float rat = 0.1F;
                // Progress p gives ratio p × 0.1 and label p × 10 percent. For example, p = 3
                // gives 0.3 and 30%, so a 1,000,000-byte file shows about 300,000 bytes, while p =
                // 0 gives an estimate of zero; the bar's maximum is not set in this class.
                AudioZipActivity.this.ratio = (float)progress * rat;
                ((ActivityAudioZipBinding)AudioZipActivity.this.getBinding()).tvProportion.setText(progress * 10 + "%");
                ((ActivityAudioZipBinding)AudioZipActivity.this.getBinding()).afterZip.setText(Formatter.formatFileSize(AudioZipActivity.this, (long)((float)AudioZipActivity.this.fileSize * AudioZipActivity.this.ratio)));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Stops the updater so it no longer reads the player after the release below.
            this.handler.removeCallbacks(this.progressUpdater);
        }

        if (this.mediaPlayer != null) {
            try {
                // stop throws IllegalStateException when the player's state does not allow it,
                // such as after a failed prepare; catching it lets release still run.
                this.mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        // The file is removed only after the player is released, and the scan lets media listings
        // drop it.
        if (Intrinsics.areEqual(this.mark, "delete_music")) {
            FileNameUtil.deleteFile(this.filePath);
            String path = this.filePath;
            Intrinsics.checkNotNull(path);
            FileNameUtil.scanFile(this, path);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        Drawable cover = this.getResources().getDrawable(R.mipmap.ic_play_blue);
        Intrinsics.checkNotNullExpressionValue(cover, "resources.getDrawable(R.mipmap.ic_play_blue)");
        cover.setBounds(0, 0, cover.getMinimumWidth(), cover.getMinimumHeight());
        try {
            // Same guard as in onDestroy, since pause is also invalid in some player states.
            this.mediaPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        ((ActivityAudioZipBinding)this.getBinding()).videoView.pause();
    }

    @Override
    public final void onFormatSelected3(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        this.outputFormat = formatBean.getFileName();
        ((ActivityAudioZipBinding)this.getBinding()).tvFormat.setText(formatBean.getFileName());
    }

   public static final class Launcher {
        /**
         * Puts the path under the "type" extra that initView reads; no mark is set.
         */
        public static void start(FragmentActivity context, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AudioZipActivity.class);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
