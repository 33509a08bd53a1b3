/*
 * Plays the video whose path arrives in the "type" extra and shows its elapsed time on a seek bar,
 * with play, rotate and save actions handed to separate click handler classes. initView reads the
 * path, starts playback and posts the progress loop, which runs every 500 ms until onDestroy
 * removes it. Each tick refreshes the time and the seek bar while playing, and attaches a
 * VideoRatateSeekListener so that dragging the bar seeks the player. onPause resets the play
 * button's icon and pauses the Jzvd player, and onResume resumes it.
 */
package com.brameza.formatconver.ui.activity.video;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.dialog.ToastHelper;
import app.ui.handlers.RotateClickListener;
import app.ui.handlers.RotateOptionListener;
import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoRatateBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import util.ToastHolder;

import app.functional.LazyValue;

import app.base.BaseBindingActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class VideoRatateActivity extends BaseBindingActivity<ActivityVideoRatateBinding> {
    /**
     * The ToastHelper is created on first use and bound to this activity.
     */
    public final LazyValue toastHelper = ToastHolder.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ToastHelper(VideoRatateActivity.this);
        }
    });

    /**
     * Video path from the intent, set in initView; it is null if the extra is absent.
     */
    public String type = "";
    /**
     * Formats as mm:ss in UTC, so a position of 75000 ms shows as "01:15" with no time-zone
     * offset.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler();
    public final Runnable progressTask = new Runnable() {
        @SuppressLint("SetTextI18n")
        public void run() {
            // Each tick installs a fresh VideoRatateSeekListener after this check, replacing the
            // previous one, so the bar seeks the player even before playback starts.
            if (((ActivityVideoRatateBinding) getBinding()).videoPlayer.isPlaying()) {
                // The duration and the seek bar's max are set only while endTime reads "00:00", so
                // they stop updating once a nonzero duration is shown.
                if (Intrinsics.areEqual(((ActivityVideoRatateBinding) getBinding()).endTime.getText(), "00:00")) {
                    ((ActivityVideoRatateBinding) getBinding()).endTime.setText(timeFormat.format(Long.valueOf(((ActivityVideoRatateBinding) getBinding()).videoPlayer.getDuration())));
                    ((ActivityVideoRatateBinding) getBinding()).prossBar.setMax((int) ((ActivityVideoRatateBinding) getBinding()).videoPlayer.getDuration());
                }
                ((ActivityVideoRatateBinding) getBinding()).startTime.setText(timeFormat.format(Integer.valueOf((int) ((ActivityVideoRatateBinding) getBinding()).videoPlayer.getCurrentPosition())));
                ((ActivityVideoRatateBinding) getBinding()).prossBar.setProgress((int) ((ActivityVideoRatateBinding) getBinding()).videoPlayer.getCurrentPosition());
            }
            ((ActivityVideoRatateBinding) getBinding()).prossBar.setOnSeekBarChangeListener(new VideoRatateSeekListener(VideoRatateActivity.this));
            // Reposts every 500 ms whether or not the player is running.
            handler.postDelayed(this, 500);
        }
    };

    public int rotation;

    /**
     * RotateClickListener handles viewPlays, btInverse and saveVideo with indexes 0, 1 and 2.
     * RotateOptionListener handles viewHt and btClockwise with indexes 0 and 1.
     */
    @Override
    public void initListeners() {
        ((ActivityVideoRatateBinding) getBinding()).viewPlays.setOnClickListener(new RotateClickListener(this, 0));
        ((ActivityVideoRatateBinding) getBinding()).viewHt.setOnClickListener(new RotateOptionListener(this, 0));
        ((ActivityVideoRatateBinding) getBinding()).btInverse.setOnClickListener(new RotateClickListener(this, 1));
        ((ActivityVideoRatateBinding) getBinding()).btClockwise.setOnClickListener(new RotateOptionListener(this, 1));
        ((ActivityVideoRatateBinding) getBinding()).saveVideo.setOnClickListener(new RotateClickListener(this, 2));
    }

    @Override
    public void refreshTaskStatus() {
        Toolbar toolbar = ((ActivityVideoRatateBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityVideoRatateBinding) getBinding()).tvTitle.setText("视频旋转");
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when the player does not
        // handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void initView() {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        // This call replaces the flags set two lines above rather than adding to them.
        getWindow().getDecorView().setSystemUiVisibility(9216);
        type = getIntent().getStringExtra("type");

        try {
            ((ActivityVideoRatateBinding) getBinding()).videoPlayer.setUp(new JZDataSource(type));
            ((ActivityVideoRatateBinding) getBinding()).videoPlayer.topContainer.setVisibility(8);
            ((ActivityVideoRatateBinding) getBinding()).videoPlayer.bottomContainer.setVisibility(8);
            ((ActivityVideoRatateBinding) getBinding()).videoPlayer.thumbImage.setVisibility(8);
            ((ActivityVideoRatateBinding) getBinding()).videoPlayer.loadingBar.setVisibility(8);
            ((ActivityVideoRatateBinding) getBinding()).videoPlayer.start();
        } catch (Exception e) {
            // A setup failure is only printed; the start label and the progress loop below still
            // run.
            e.printStackTrace();
        }

        ((ActivityVideoRatateBinding) getBinding()).startTime.setText("00:00");
        handler.post(progressTask);
    }

    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting progress loop so it no longer reads the binding after destroy.
        handler.removeCallbacks(progressTask);
    }

    public void onPause() {
        super.onPause();
        // The play icon is restored with bounds at its minimum size before the player is paused.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoRatateBinding) getBinding()).viewPlays.setImageDrawable(drawable);
        ((ActivityVideoRatateBinding) getBinding()).videoPlayer.getCurrentPosition();
        // Pauses the current Jzvd player; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
