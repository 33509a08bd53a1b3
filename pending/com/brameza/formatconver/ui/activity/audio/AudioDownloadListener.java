package com.brameza.formatconver.ui.activity.audio;

import android.app.Activity;

import app.util.ProgressTask;

import com.brameza.formatconver.net.DownloadUtil;

import java.io.File;

/**
 * Download callbacks for AudioAccompanyActivity. Each UI step is posted with runOnUiThread,
 * whichever thread reports the result.
 */
public final class AudioDownloadListener implements DownloadUtil.OnDownloadListener {
    public final AudioAccompanyActivity activity;
    public final String saveDir;
    public final String fileName;

    public AudioDownloadListener(AudioAccompanyActivity activity, String fileName) {
        this.activity = activity;
        // Fixed folder on shared storage, passed on with fileName once the download succeeds.
        this.saveDir = "/storage/emulated/0/Music/Conver";
        this.fileName = fileName;
    }

    @Override
    public final void onDownloadSuccess(File file) {
        AudioAccompanyActivity accompanyActivity = this.activity;
        // Runs on the reporting thread, before the success step is posted to the UI thread.
        accompanyActivity.dismissLoading();
        accompanyActivity.runOnUiThread(new androidx.emoji2.text.g_2(4, accompanyActivity, this.saveDir, this.fileName));
    }

    @Override
    public final void onDownloadFailed(Exception e) {
        Activity failedActivity = this.activity;
        failedActivity.runOnUiThread(new androidx.activity.b_2(failedActivity, 26));
    }

    @Override
    public final void onDownloading(int progress) {
        Activity progressActivity = this.activity;
        progressActivity.runOnUiThread(new ProgressTask(progress, 2, progressActivity));
    }
}
