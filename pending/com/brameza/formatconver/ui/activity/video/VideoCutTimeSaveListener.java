package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;

import app.format.bracket.FfmpegRunner;

import app.ui.handlers.CutTimeErrorTask;

import ma.i0_2;

import media2.FolderPickerDialog;

public final class VideoCutTimeSaveListener implements FfmpegRunner.ConvertListener {
    public final VideoCutTimeActivity activity;
    public final String outputPath;

    public VideoCutTimeSaveListener(VideoCutTimeActivity videoCutTimeActivity, String str) {
        this.activity = videoCutTimeActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoCutTimeActivity videoCutTimeActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoCutTimeActivity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = i0_2.a;
        r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new CutTimeErrorTask(videoCutTimeActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        VideoCutTimeActivity videoCutTimeActivity = this.activity;
        new FolderPickerDialog(videoCutTimeActivity, this.outputPath, new ActivityCallback(24, videoCutTimeActivity, this.outputPath));
    }

    @Override
    public final void onProgress(int i) {
        VideoCutTimeActivity videoCutTimeActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoCutTimeActivity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = i0_2.a;
        r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new VideoCutTimeProgressCoroutine(videoCutTimeActivity, i, null), 2);
    }
}
