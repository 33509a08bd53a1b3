/*
 * Plays the chosen video in a looping player with its own time labels and progress bar, and wires
 * the volume step bar and the save button to handler classes. initView sets up playback and starts
 * a 500 ms polling loop that copies player values into startTime, endTime and prossBar. onDestroy
 * stops that loop and releases all players, and onPause and onResume hand pausing and resuming to
 * Jzvd.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityVideoVolumeBinding;

import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.dialog.ToastHelper;
import app.ui.handlers.VolumePlayClickListener;
import app.ui.handlers.VolumeSeekBarListener;
import app.ui.handlers.VolumeStepSeekListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

/** 视频音量调节页。 */
public final class VideoVolumeActivity
    extends BaseBindingActivity<ActivityVideoVolumeBinding> {

    /**
     * ToastHelper for this activity, created on first access rather than in the constructor.
     */
    public final Lazy playerHelper;
    public String videoPath;
    public int currentVolume;
    public static final int DEFAULT_VALUE = 0;
    public final SimpleDateFormat timeFormat;
    public final Handler handler;
    public final Runnable progressUpdater;

    /** 初始化视频音量调节控件。 */
    public VideoVolumeActivity() {
        this.playerHelper = LazyKt.lazy(new Function0<ToastHelper>() {
            @Override
            public final ToastHelper invoke() {
                return new ToastHelper(VideoVolumeActivity.this);
            }
        });
        this.videoPath = "";
        // Formats millisecond counts as mm:ss. The UTC zone keeps 0 at 00:00 instead of shifting
        // it by the device's offset, so 95000 shows 01:35.
        this.timeFormat = new SimpleDateFormat("mm:ss");
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Bound to the looper of the thread that constructs the activity; it carries
        // progressUpdater.
        this.handler = new Handler();
        this.progressUpdater = new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void run() {
                // The labels change only while T() is true, but the runnable reposts itself either
                // way, so it keeps running until onDestroy removes it.
                if (((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).videoPlayer.T()) {
                    // While endTime still reads 00:00, the total time and the bar's maximum are
                    // taken from getDuration; once endTime shows another value, later passes skip
                    // this.
                    if (Intrinsics.areEqual(((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).endTime.getText(), "00:00")) {
                        ((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).endTime.setText((CharSequence)VideoVolumeActivity.this.timeFormat.format(((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).videoPlayer.getDuration()));
                        ((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).prossBar.setMax((int)((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).videoPlayer.getDuration());
                    }

                    ((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).startTime.setText((CharSequence)VideoVolumeActivity.this.timeFormat.format((int)((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).videoPlayer.S()));
                    ((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).prossBar.setProgress((int)((ActivityVideoVolumeBinding)VideoVolumeActivity.this.getBinding()).videoPlayer.S());
                }

                // Reposting every 500 ms means the labels can trail the player by up to half a
                // second.
                VideoVolumeActivity.this.handler.postDelayed(this, 500L);
            }
        };
    }

    /** 初始化事件监听。 */
    @Override
    public void initListeners() {
        ((ActivityVideoVolumeBinding)this.getBinding()).viewPlays.setOnClickListener(new VolumePlayClickListener(this, 0));
        ((ActivityVideoVolumeBinding)this.getBinding()).viewHt.setOnClickListener((android.view.View.OnClickListener)(new ClickDispatcher(this, 26)));
        ((ActivityVideoVolumeBinding)this.getBinding()).saveVideo.setOnClickListener(new VolumePlayClickListener(this, 1));
    }

    /** 初始化视图内容。 */
    @Override
    @SuppressLint("SuspiciousIndentation")
    public void initView() {
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().getDecorView().setSystemUiVisibility(9216);
        this.videoPath = this.getIntent().getStringExtra("type");

        // Player setup failures are printed and swallowed, so the page still opens and the labels
        // and polling below still start.
        try {
            JZDataSource uri = new JZDataSource(this.videoPath);
            // looping makes the source restart at its end instead of stopping.
            uri.looping = true;
            Jzvd.SAVE_PROGRESS = false;
            ((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.z(uri);
            ((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.j.setVisibility(View.GONE);
            ((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.i.setVisibility(View.GONE);
            ((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.k.setVisibility(View.GONE);
            ((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.l.setVisibility(View.GONE);
            Glide.with(this).load(this.videoPath).into(((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.k0);
            ((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer.G();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ActivityVideoVolumeBinding)this.getBinding()).startTime.setText((CharSequence)"00:00");
        // Starts polling at once, before playback is ready; until T() is true, each pass only
        // reposts.
        this.handler.post(this.progressUpdater);
        ((ActivityVideoVolumeBinding)this.getBinding()).prossBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
    }

    /** 设置标题栏和音量调节进度条。 */
    @Override
    public void refreshTaskStatus() {
        // Sets up the toolbar and title, then resets prossStep to 0 before attaching
        // VolumeStepSeekListener, so the reset never reaches that listener.
        Toolbar toolbar = ((ActivityVideoVolumeBinding)this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        this.setupToolbar(toolbar, "");
        ((ActivityVideoVolumeBinding)this.getBinding()).tvTitle.setText((CharSequence)"视频音量调节");
        ((ActivityVideoVolumeBinding)this.getBinding()).prossStep.setProgress(0);
        ((ActivityVideoVolumeBinding)this.getBinding()).prossStep.setOnSeekBarChangeListener(new VolumeStepSeekListener(this));
    }

    /** 销毁播放和异步回调。 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing progressUpdater ends the 500 ms loop, which would otherwise keep touching the
        // binding after the activity is gone.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressUpdater);
        }

        if (((ActivityVideoVolumeBinding)this.getBinding()).videoPlayer != null) {
            // releaseAllVideos is static and releases every Jzvd player, not only this page's.
            Jzvd.releaseAllVideos();
        }

    }

    /** 页面暂停时停用当前功能。 */
    @Override
    public void onPause() {
        super.onPause();
        Drawable drawable = this.getResources().getDrawable(2131624055);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        // A drawable taken from getResources has no bounds until they are set; here they are its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoVolumeBinding)this.getBinding()).viewPlays.setImageDrawable(drawable);
        // Jzvd pauses its current player here, and onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    /** 页面恢复时继续播放。 */
    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
