/*
 * Plays an audio file given by path with a time label and seek bar, alongside a second bar handled
 * by AudioStepSeekBarListener and a save control. refreshTaskStatus sets up the toolbar and opens
 * a MediaPlayer on audioPath. It then starts progressTicker, which refreshes the position every
 * 500 ms, plays a packaged raw video, and loads an ad into viewAd unless the login status marks a
 * VIP or decodeBool is false. The bar's maximum is the duration in ms, so StepSeekListener passes
 * its progress straight to seekTo. onDestroy stops the ticker, releases the player and, when
 * markType is "delete_music", deletes the file at audioPath.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioStepBinding;
import com.tencent.mmkv.MMKV;

import app.audio.convert.AudioStepSeekBarListener;
import app.audio.convert.MediaPlayerPreparedListener;
import app.audio.convert.PlaybackCompletionListener;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.click.ViewClickHandler;
import app.common.MmkvStore;
import app.dialog.ToastHelper;
import app.functional.LazyValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import text.StringCheck;

import util.ToastHolder;

import app.ad.AdLoader;

public final class AudioStepActivity extends BaseBindingActivity<ActivityAudioStepBinding> {

  public static final int NONE;

  public final LazyValue toast = ToastHolder.lazy(new Function0() {
    @Override
    public final Object invoke() {
      return new ToastHelper(AudioStepActivity.this);
    }
  });
  /**
   * Set from the "type" extra in initView; unlike markType it is not wrapped in String.valueOf, so
   * it is null when the extra is missing.
   */
  public String audioPath = "";
  public MediaPlayer mediaPlayer;

  public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

  {
    timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }
  public final Handler handler = new Handler();
  public float speed = 1.0f;
  /**
   * Compared with "delete_music" in onDestroy; initView fills it through String.valueOf, so a
   * missing extra becomes "null" and the file is kept.
   */
  public String markType="";

  /**
   * Every 500 ms it copies the position, formatted as mm:ss (e.g. 75,000 ms as "01:15"), to
   * startTime and the bar, and reattaches StepSeekListener. It reads mediaPlayer without a null
   * check, so onDestroy removes it before nulling the player.
   */
  public final Runnable progressTicker = new Runnable() {
    @Override
    public final void run() {
      ((ActivityAudioStepBinding) AudioStepActivity.this.getBinding()).startTime.setText(AudioStepActivity.this.timeFormat.format(Integer.valueOf(AudioStepActivity.this.mediaPlayer.getCurrentPosition())));
      ActivityAudioStepBinding activityAudioStepBinding = (ActivityAudioStepBinding) AudioStepActivity.this.getBinding();
      activityAudioStepBinding.prossBar.setProgress(AudioStepActivity.this.mediaPlayer.getCurrentPosition());
      ((ActivityAudioStepBinding) AudioStepActivity.this.getBinding()).prossBar.setOnSeekBarChangeListener(new StepSeekListener(AudioStepActivity.this));
      AudioStepActivity.this.handler.postDelayed(this, 500L);
    }
  };

  @Override
  public final void initListeners() {
    ((ActivityAudioStepBinding) getBinding()).viewPlay.setOnClickListener(new ClickDispatcher(this, 13));
    ((ActivityAudioStepBinding) getBinding()).saveVideo.setOnClickListener(new ViewClickHandler(this, 12));
  }

  @Override
  public final void initView() {
    audioPath = getIntent().getStringExtra("type");
    markType=String.valueOf(getIntent().getStringExtra("mark"));
  }

  @Override
  public final void refreshTaskStatus() {
    getWindow().getDecorView().setSystemUiVisibility(1280);
    getWindow().setStatusBarColor(0);
    Toolbar toolbar = ((ActivityAudioStepBinding) getBinding()).toolbar;
    setupToolbar(toolbar, "音频调速");
    ((ActivityAudioStepBinding) getBinding()).toolbar.setNavigationIcon(2131230816);

    try {
      // The first call opens and prepares the file; later calls only resume a paused player,
      // keeping its position.
      if (this.mediaPlayer == null) {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setDataSource(this.audioPath);
        this.mediaPlayer.prepare();

        ProgressBar progressBar = ((ActivityAudioStepBinding) getBinding()).prossBar;
        progressBar.setProgress(this.mediaPlayer.getCurrentPosition());
        ProgressBar progressBar2 = ((ActivityAudioStepBinding) getBinding()).prossBar;
        // Max equals the duration in ms, so a 200,000 ms file gives a 0 to 200,000 bar and every
        // progress value is a valid seekTo target.
        progressBar2.setMax(this.mediaPlayer.getDuration());
        ((ActivityAudioStepBinding) getBinding()).endTime.setText(this.timeFormat.format(Integer.valueOf(this.mediaPlayer.getDuration())));
        this.handler.post(this.progressTicker);
        this.mediaPlayer.start();
      } else {
        if (!this.mediaPlayer.isPlaying()) {
          this.mediaPlayer.start();
        }
      }
      this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 7));
    } catch (Exception e) {
      // On failure the toast is shown and the method carries on, so the video, step bar and ad
      // setup below still run.
      e.printStackTrace();
      ((ToastHelper) this.toast.getValue()).showMessage("播放失败！");
    }

    // The raw resource video plays independently of the audio file in mediaPlayer.
    Uri parse = Uri.parse("android.resource://" + this.getPackageName() + "/raw/2131755008");
    ((ActivityAudioStepBinding) this.getBinding()).videoView.setVideoURI(parse);
    ((ActivityAudioStepBinding) this.getBinding()).videoView.start();
    ((ActivityAudioStepBinding) this.getBinding()).videoView.setOnPreparedListener(new MediaPlayerPreparedListener(2));
    ((ActivityAudioStepBinding) this.getBinding()).prossStep.setOnSeekBarChangeListener(new AudioStepSeekBarListener(this));

    MMKV defaultMMKV = MmkvStore.store;
    boolean decodeBool = defaultMMKV.a("showAdvert");
    // The ad loads only when the login status (default "UserNotLogin") does not match "UserIsVip"
    // and decodeBool is true; a VIP never gets it, whatever the flag.
    boolean contains2 = StringCheck.matches(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false);
    if (!contains2) {
      boolean z = decodeBool;
      if (z) {
        FrameLayout frameLayout = ((ActivityAudioStepBinding) getBinding()).viewAd;
        AdLoader.load(this, this, frameLayout);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (this.handler != null) {
      this.handler.removeCallbacks(this.progressTicker);
    }
    // The player is stopped and released before the delete below, so playback no longer holds the
    // file when it is removed.
    if (this.mediaPlayer != null) {
      this.mediaPlayer.stop();
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
    if (Intrinsics.areEqual(markType,"delete_music")){//删除音频
      FileNameUtil.deleteFile(this.audioPath);
      String str = this.audioPath;
      FileNameUtil.notifyMediaScan(this, str);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    Drawable drawable = getResources().getDrawable(R.mipmap.ic_play_blue);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    // Both the audio and the video are paused when the screen leaves the foreground.
    this.mediaPlayer.pause();
    ((ActivityAudioStepBinding) this.getBinding()).videoView.pause();
  }

  public static final class StepLauncher {

    /**
     * Puts only the "type" extra, so screens started this way get markType "null" and keep the
     * file on destroy.
     */
    public static void start(FragmentActivity context, String str) {
      Bundle bundle = new Bundle();
      Intent intent = new Intent(context, AudioStepActivity.class);
      bundle.putString("type", str);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  static {
    NONE = 0;
  }
}
