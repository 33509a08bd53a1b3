/*
 * Plays one audio file chosen by path, shows its elapsed and total time, and offers rename, delete
 * and other actions on it. initView reads the path and display name from the launch intent.
 * refreshTaskStatus then opens a MediaPlayer on that path and starts progressTicker, which every
 * half second copies the player position to the time label and progress bar. The bar's maximum is
 * the duration in milliseconds, so AudioShowSeekListener can pass bar progress straight to seekTo.
 * mediaPlayer is shared by the ticker, the seek listener and the lifecycle methods, so the ticker
 * must be removed before the player is released and nulled.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.MediaController;
import android.widget.ProgressBar;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityAudioshowBinding;

import app.audio.convert.AudioShowClickListener;
import app.audio.convert.AudioShowOptionClickListener;
import app.audio.convert.PlaybackCompletionListener;
import app.audio.convert.PreparedPlayerListener;
import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.common.LiveEventBus;
import app.common.RenameDialogController;
import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;
import app.functional.LazyValue;

import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import command.CommandListBuilder;

import util.ToastHolder;

public final class AudioShowActivity extends BaseBindingActivity<ActivityAudioshowBinding> implements ConfirmDialog.ConfirmDialogListener, ImageViewModel.TipDialogListener {

  public static final int NONE;

  /**
   * The factory builds the ConfirmDialog with this activity as both context and ConfirmDialog
   * listener, so the dialog's onConfirm and onCancel callbacks arrive in this class.
   */
  public final LazyValue loadingDialog2 = ToastHolder.lazy(new Function0() {
    @Override
    public final Object invoke() {
      final AudioShowActivity audioShowActivity = AudioShowActivity.this;
      return new ConfirmDialog(audioShowActivity, audioShowActivity);
    }
  });
  /**
   * Built the same way, with this activity as TipDialogListener; onRename calls reload on it after
   * a successful rename.
   */
  public final LazyValue tipDialog = ToastHolder.lazy(new Function0() {
    @Override
    public final Object invoke() {
      final AudioShowActivity audioShowActivity = AudioShowActivity.this;
      return new ImageViewModel(audioShowActivity, audioShowActivity);
    }
  });
  public final LazyValue toast = ToastHolder.lazy(new Function0() {
    @Override
    public final Object invoke() {
      return new ToastHelper(AudioShowActivity.this);
    }
  });
  /**
   * Empty until initView copies the intent extra; onRename replaces it with the new path once the
   * rename and the old-path delete have returned.
   */
  public String filePath = "";
  public final int initialPosition = -1;
  public MediaPlayer mediaPlayer;
  public String audioName = "";

  /**
   * Formats a millisecond count as minutes and seconds, e.g. 75,000 ms gives "01:15". The hour is
   * not printed, so 3,675,000 ms also shows "01:15".
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

  {
    // UTC makes the formatter read the count as a plain offset with no zone shift, so a zone with
    // a non-whole-hour offset cannot skew the minutes.
    timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }
  public final Handler handler = new Handler();

  /**
   * Reposts itself every 500 ms and reads mediaPlayer without a null check, so it must be removed
   * from handler before mediaPlayer is nulled, as onDestroy and the failure branch of
   * refreshTaskStatus do.
   */
  public final Runnable progressTicker = new Runnable() {
    @Override
    public final void run() {
      ((ActivityAudioshowBinding) AudioShowActivity.this.getBinding()).startTime.setText(AudioShowActivity.this.timeFormat.format(Integer.valueOf(AudioShowActivity.this.mediaPlayer.getCurrentPosition())));
      ActivityAudioshowBinding activityAudioshowBinding = (ActivityAudioshowBinding) AudioShowActivity.this.getBinding();//设置seekbar随着音乐进度动
      activityAudioshowBinding.prossBar.setProgress(AudioShowActivity.this.mediaPlayer.getCurrentPosition());
      ((ActivityAudioshowBinding) AudioShowActivity.this.getBinding()).prossBar.setOnSeekBarChangeListener(new AudioShowSeekListener(AudioShowActivity.this));
      // Posting again keeps the loop alive; removeCallbacks with this same Runnable is the only
      // thing in this class that stops it.
      AudioShowActivity.this.handler.postDelayed(this, 500L);
    }
  };

  /**
   * Dismisses the confirm dialog when the user backs out; the file and screen are left unchanged.
   */
  @Override
  public final void onCancel() {
    ((ConfirmDialog) this.loadingDialog2.getValue()).dismiss();
  }

  /**
   * Each view gets a listener built from this activity and an integer code; within one listener
   * class the code alone tells the listeners apart.
   */
  @Override
  public final void initListeners() {
    ((ActivityAudioshowBinding) getBinding()).viewConfirm.setOnClickListener(new AudioShowOptionClickListener(this, 0));
    ((ActivityAudioshowBinding) getBinding()).viewRename.setOnClickListener(new AudioShowClickListener(this, 1));
    ((ActivityAudioshowBinding) getBinding()).viewShare.setOnClickListener(new AudioShowOptionClickListener(this, 1));
    ((ActivityAudioshowBinding) getBinding()).viewPlays.setOnClickListener(new AudioShowClickListener(this, 2));
    ((ActivityAudioshowBinding) getBinding()).viewHt.setOnClickListener(new AudioShowOptionClickListener(this, 2));
    ((ActivityAudioshowBinding) getBinding()).viewKj.setOnClickListener(new AudioShowClickListener(this, 3));
  }

  @Override
  public final void initView() {
    // String.valueOf turns a missing extra into the text "null", so filePath and audioName are
    // never null references.
    this.filePath = String.valueOf(getIntent().getStringExtra("INTENT_KER"));
    this.audioName = String.valueOf(getIntent().getStringExtra("INTENT_AUDIO_DISPLAYNAME"));
  }

  @Override
  public final void refreshTaskStatus() {
    ((ActivityAudioshowBinding) getBinding()).toolbar.setNavigationIcon(2131230816);
    ((ActivityAudioshowBinding) getBinding()).toolbar.setNavigationOnClickListener(new AudioShowClickListener(this, 0));
    ((ActivityAudioshowBinding) getBinding()).tvTitle.setText(this.audioName);

    // The VideoView plays a raw resource packaged with the app, separate from the audio file
    // handled by mediaPlayer.
    Uri parse = Uri.parse("android.resource://" + getPackageName() + "/raw/2131755008");
    ((ActivityAudioshowBinding) getBinding()).videoView.setVideoURI(parse);
    MediaController mediaController = new MediaController(this);
    ((ActivityAudioshowBinding) getBinding()).videoView.setMediaController(mediaController);
    mediaController.setVisibility(0);
    mediaController.setMediaPlayer(((ActivityAudioshowBinding) getBinding()).videoView);
    mediaController.setVisibility(4);
    ((ActivityAudioshowBinding) getBinding()).videoView.start();
    ((ActivityAudioshowBinding) getBinding()).videoView.setOnPreparedListener(new PreparedPlayerListener(3));

    try {
      // A null player means a first run or an earlier failure; an existing player is only resumed,
      // so its position is kept when this method runs again.
      if (this.mediaPlayer == null) {
        this.mediaPlayer = new MediaPlayer();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        mediaPlayer.setDataSource(this.filePath);
        // prepare() blocks until the file is ready and throws if it cannot be opened, which sends
        // control to the catch block before the bar or ticker are set up.
        mediaPlayer.prepare();

        ProgressBar progressBar = ((ActivityAudioshowBinding) getBinding()).prossBar;
        progressBar.setProgress(mediaPlayer.getCurrentPosition());
        ProgressBar progressBar2 = ((ActivityAudioshowBinding) getBinding()).prossBar;
        // Max equals the duration in ms, so progress and seekTo share units; a 200,000 ms file
        // gives a bar running from 0 to 200,000.
        progressBar2.setMax(mediaPlayer.getDuration());
        ((ActivityAudioshowBinding) getBinding()).endTime.setText(this.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
        this.handler.post(this.progressTicker);
        mediaPlayer.start();
      } else {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (!mediaPlayer2.isPlaying()) {
          mediaPlayer2.start();
        }
      }
      // Set on both paths, so the completion listener is reattached whenever this method runs.
      this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 6));
    } catch (Exception e) {
      e.printStackTrace();
      // Removing the ticker first stops a queued run from reading the player after release;
      // nulling the field lets the next call build a fresh player.
      this.handler.removeCallbacks(this.progressTicker);
      if (this.mediaPlayer != null) {
        this.mediaPlayer.release();
        this.mediaPlayer = null;
      }
      ((ToastHelper) this.toast.getValue()).showMessage("播放失败！");
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    AudioShowActivity audioShowActivity = this;
    // Window flags and a status bar color of 0, fully transparent, are applied right after
    // super.onCreate.
    audioShowActivity.getWindow().getDecorView().setSystemUiVisibility(1280);
    audioShowActivity.getWindow().setStatusBarColor(0);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (this.handler != null) {
      // Callbacks are removed before the player is released, since a pending tick would otherwise
      // call getCurrentPosition on a released player.
      this.handler.removeCallbacks(this.progressTicker);
    }
    if (this.mediaPlayer != null) {
      this.mediaPlayer.stop();
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (this.mediaPlayer != null) {
      // Paused here and restarted in onResume, so playback follows whether the activity is in the
      // foreground.
      this.mediaPlayer.pause();
    }

    Drawable drawable = getResources().getDrawable(R.mipmap.ic_play_blue);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (this.mediaPlayer != null) {
      this.mediaPlayer.start();
    }
  }

  @Override//重命名
  public final void onRename(String str) {
    LazyValue toastLazy = this.toast;
    try {
      // The new name is the user's text plus a dot and the old file's extension, resolved to a
      // target path; e.g. text "mix" with extension "mp3" builds from "mix" and ".mp3".
      Object filePath = FileNameResolver.resolveName(this, FileNameUtil.buildName(this, "." + FileNameUtil.getExtension(this.filePath), str));
      String str2 = String.valueOf(filePath);
      // The file is renamed to the new path, then the old path is deleted and rescanned; a throw
      // before filePath is reassigned leaves it on the old path, and any throw shows the failure
      // toast.
      FileNameUtil.renameFile(this.filePath, str2);
      FileNameUtil.deleteFile(this.filePath);
      FileNameUtil.notifyMediaScan(this, this.filePath);
      this.filePath = str2;
      new RenameDialogController(this, str2, () -> { });
      ((ToastHelper) toastLazy.getValue()).showMessage("重命名成功！");
      ((ImageViewModel) this.tipDialog.getValue()).reload();
      // The title is rebuilt from the typed text and the new path's extension, e.g. "mix" and
      // "mp3" give "mix.mp3".
      this.audioName = str + "." + FileNameUtil.getExtension(str2);
      ((ActivityAudioshowBinding) getBinding()).tvTitle.setText(this.audioName);
      // Posted only after every step above has succeeded, so observers hear of a completed rename
      // only.
      LiveEventBus.getOrCreate("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
    } catch (Exception e) {
      ((ToastHelper) toastLazy.getValue()).showMessage("重命名失败！请重新命名");
    }
  }

  /**
   * Confirming discards the file at filePath, refreshes the lists and closes the screen.
   */
  @Override
  public final void onConfirm() {
    FileNameUtil.deleteFile(this.filePath);
    // Delete, rescan and the refresh event all run before finish(), so observers are told before
    // this screen closes.
    FileNameUtil.notifyMediaScan(this, this.filePath);
    LiveEventBus.getOrCreate("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
    finish();
  }

  public static final class ShowLauncher {

    /**
     * Packs the file path and display name under the two keys initView reads; a null argument
     * arrives there as the text "null".
     */
    public static void start(Context context, String str, String str2) {
      Bundle bundle = new Bundle();
      Intent intent = new Intent(context, AudioShowActivity.class);
      bundle.putString("INTENT_KER", str);
      bundle.putString("INTENT_AUDIO_DISPLAYNAME", str2);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  static {
    NONE = 0;
  }
}
