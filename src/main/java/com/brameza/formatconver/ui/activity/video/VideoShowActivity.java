/*
 * Shows a result video and lets the user keep or discard it. The path comes from INTENT_KER or
 * INTENT_VIDEO_PATH, the title from INTENT_VIDEO_DISPLAYNAME, and the video loops with a seek bar
 * that progressRunnable keeps current. The buttons go through VideoShowClickListener and
 * VideoShowClickListener2. The lazily built dialogs report back to this activity: onConfirm
 * deletes the file, onRename renames it in place, and both post REFRESH_VIDEO_CONVER so list
 * screens reload. The Launcher variants all forward to Launcher.start.
 */
package com.brameza.formatconver.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityVideoshowBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.audio2.FileNameUtil;
import app.base.BaseBindingActivity;
import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import app.dialog.ImageViewModel;
import app.dialog.ToastHelper;
import app.dialog.WarningDialog;
import app.ui.handlers.VideoErrorListener;
import app.ui.handlers.VideoPreparedListener;
import app.ui.handlers.VideoShowClickListener;
import app.ui.handlers.VideoShowClickListener2;
import app.ui.handlers.VideoShowSeekListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import media2.FolderPickerDialog;

/**
 * Shows a video a tool has just made: it plays in a loop with its position, and the user keeps it,
 * renames it, shares it, or discards it.
 */
public final class VideoShowActivity extends BaseBindingActivity<ActivityVideoshowBinding>
        implements ConfirmDialog.ConfirmDialogListener, ImageViewModel.TipDialogListener, WarningDialog.WarningDialogListener {
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public static final int FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    public String videoPath = "";
    public String videoName = "";
    /** The key under which the rename dialog gets the current name. */
    public final String fileKey = "VIDEO_NAME";
    /** What the discard dialog asks about: -1, the file on this screen. */
    public final int dialogData = -1;
    /**
     * UTC keeps the Date epoch offset at zero, so position ms format as elapsed mm:ss.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each dialog is built on first use with this activity as its listener, so their buttons land
     * in onCancel, onConfirm and onRename here.
     */
    public final Lazy<ConfirmDialog> confirmDialog = LazyKt.lazy(() -> new ConfirmDialog(this, this));
    public final Lazy<ImageViewModel> viewModelLazy = LazyKt.lazy(() -> new ImageViewModel(this, this));
    public final Lazy<WarningDialog> warningDialog = LazyKt.lazy(() -> new WarningDialog(this, this));
    public final Lazy<ToastHelper> toast = LazyKt.lazy(() -> new ToastHelper(this));
    /** Shows the play position every 500 ms until the screen closes. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = getBinding().videoView.getCurrentPosition();
            getBinding().startTime.setText(timeFormat.format(position));
            getBinding().prossBar.setProgress(position);
            handler.postDelayed(this, 500L);
        }
    };

    public static final class Launcher {
        /** Opens the screen on the file at path, titled name; tag is kept for the caller's kind. */
        public static void start(Context context, String path, String name, String tag) {
            Intent intent = new Intent(context, VideoShowActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_KER", path);
            bundle.putString("INTENT_VIDEO_DISPLAYNAME", name);
            bundle.putString("type", tag);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** The same launcher under the names other callers use. */
    public static final class ShowLauncher {
        public static void start(Context context, String path, String name, String tag) {
            Launcher.start(context, path, name, tag);
        }
    }

    public static final class Companion {
        public static void start(Context context, String path, String name, String tag) {
            Launcher.start(context, path, name, tag);
        }
    }

    public static final class Starter {
        public static void start(Context context, String path, String name, String tag) {
            Launcher.start(context, path, name, tag);
        }
    }

    public static final class VideoShowLauncher {
        public static void launch(Context context, String path, String name, String tag) {
            Launcher.start(context, path, name, tag);
        }
    }

    @Override
    public void initView() {
        // The tools' Launcher hands the path as INTENT_KER, the Work tab's video list as INTENT_VIDEO_PATH.
        videoPath = String.valueOf(getIntent().hasExtra("INTENT_KER") ? getIntent().getStringExtra("INTENT_KER")
                : getIntent().getStringExtra("INTENT_VIDEO_PATH"));
        videoName = String.valueOf(getIntent().getStringExtra("INTENT_VIDEO_DISPLAYNAME"));
    }

    @Override
    public void refreshTaskStatus() {
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        setupToolbar(getBinding().toolbar, "");
        getBinding().tvTitle.setText(videoName);
        // The player is set up here, in refreshTaskStatus rather than initView. Its prepare and
        // error listeners receive this activity.
        getBinding().videoView.setVideoPath(videoPath);
        getBinding().videoView.setOnPreparedListener(new VideoPreparedListener(this, 3));
        getBinding().videoView.setOnErrorListener(new VideoErrorListener(this, 2));
        getBinding().videoView.start();
    }

    @Override
    public void initListeners() {
        getBinding().viewConfirm.setOnClickListener(new VideoShowClickListener(this, 0));
        getBinding().viewShare.setOnClickListener(new VideoShowClickListener(this, 1));
        getBinding().viewHt.setOnClickListener(new VideoShowClickListener(this, 2));
        getBinding().viewRename.setOnClickListener(new VideoShowClickListener2(this, 0));
        getBinding().viewPlays.setOnClickListener(new VideoShowClickListener2(this, 1));
        getBinding().viewKj.setOnClickListener(new VideoShowClickListener2(this, 2));
        getBinding().prossBar.setOnSeekBarChangeListener(new VideoShowSeekListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().videoView.pause();
        // Pausing stops the video, so the play button is reset to the play icon to match its
        // state.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().viewPlays.setImageDrawable(drawable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        // stopPlayback releases the VideoView's media player once the screen is gone.
        getBinding().videoView.stopPlayback();
    }

    /** Keep: the dialog closes and the file stays. */
    @Override
    public void onCancel() {
        confirmDialog.getValue().dismiss();
    }

    /** Discard: the file is deleted, the lists refresh and the screen closes. */
    @Override
    public void onConfirm() {
        // The file is deleted before the media scan, so the scan finds it missing and the media
        // store drops the entry.
        FileNameUtil.deleteFile(videoPath);
        FileNameUtil.notifyMediaScan(this, videoPath);
        LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        finish();
    }

    /** Renames the file to name, keeping its extension. */
    @Override
    public void onRename(String name) {
        try {
            String extension = FileNameUtil.getExtension(videoPath);
            // The new file stays in the same folder, and its extension is reattached. For example,
            // /sdcard/out/clip.mp4 renamed to "trip" becomes /sdcard/out/trip.mp4.
            String newPath = new File(new File(videoPath).getParentFile(), name + "." + extension).getAbsolutePath();
            // A false from renameTo is turned into an exception, so it shares the failure toast in
            // the catch. videoPath and videoName stay unchanged until the rename has succeeded.
            if (!new File(videoPath).renameTo(new File(newPath))) {
                throw new IllegalStateException("rename failed: " + newPath);
            }
            // The scan is run on the old path, which no longer exists, before videoPath moves to
            // the new one.
            FileNameUtil.notifyMediaScan(this, videoPath);
            videoPath = newPath;
            new FolderPickerDialog(this, newPath, null);
            toast.getValue().showMessage("重命名成功！");
            videoName = name + "." + extension;
            getBinding().tvTitle.setText(videoName);
            LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        } catch (Exception e) {
            // Any exception in the steps above, including from getExtension, ends here, and the
            // screen's state is left as it was if the rename itself failed.
            toast.getValue().showMessage("重命名失败！请重新命名");
        }
    }
}
