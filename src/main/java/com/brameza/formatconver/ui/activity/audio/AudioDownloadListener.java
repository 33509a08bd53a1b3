/*
 * Reports a download's outcome to AudioAccompanyActivity. On success the loading indicator is
 * dismissed; then, on the UI thread, the saved path is media-scanned, a REFRESH_AUDIO_CONVER event
 * is posted through LiveEventBus and a toast shows the path. Failure dismisses loading and shows a
 * toast on the UI thread. Progress is handed to a ProgressTask posted to the UI thread.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.app.Activity;
import android.widget.Toast;

import app.audio2.FileNameUtil;
import app.common.LiveEventBus;

import app.util.ProgressTask;

import com.brameza.formatconver.net.DownloadUtil;

import java.io.File;

public final class AudioDownloadListener implements DownloadUtil.OnDownloadListener {
    public final AudioAccompanyActivity activity;
    public final String saveDir;
    public final String fileName;

    public AudioDownloadListener(AudioAccompanyActivity activity, String fileName) {
        this.activity = activity;
        this.saveDir = "/storage/emulated/0/Music/Conver";
        this.fileName = fileName;
    }

    @Override
    public final void onDownloadSuccess(File file) {
        AudioAccompanyActivity accompanyActivity = this.activity;
        accompanyActivity.dismissLoading();
        // The path is rebuilt from the fixed directory and fileName, not taken from the File
        // argument; for fileName song.mp3 it is /storage/emulated/0/Music/Conver/song.mp3.
        String savedPath = this.saveDir + "/" + this.fileName;
        accompanyActivity.runOnUiThread(() -> {
            // The saved file is scanned so the works list and other apps see it.
            FileNameUtil.scanMedia(accompanyActivity, savedPath);
            LiveEventBus.get("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
            Toast.makeText(accompanyActivity, "已保存到" + savedPath, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public final void onDownloadFailed(Exception e) {
        Activity failedActivity = this.activity;
        failedActivity.runOnUiThread(() -> {
            this.activity.dismissLoading();
            Toast.makeText(failedActivity, "下载失败", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public final void onDownloading(int progress) {
        Activity progressActivity = this.activity;
        progressActivity.runOnUiThread(new ProgressTask(progress, 2, progressActivity));
    }
}
