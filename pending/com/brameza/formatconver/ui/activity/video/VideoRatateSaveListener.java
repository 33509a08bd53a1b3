package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.FileListNoOpCallback;

import app.common.RenameDialogController;

import app.format.bracket.FfmpegRunner;

import app.ui.handlers.RotateErrorTask;

import ma.i0_2;

public final class VideoRatateSaveListener implements FfmpegRunner.ConvertListener {
    public final VideoRatateActivity activity;
    public final String outputPath;

    public VideoRatateSaveListener(VideoRatateActivity videoRatateActivity, String str) {
        this.activity = videoRatateActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoRatateActivity videoRatateActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateActivity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = i0_2.a;
        r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new RotateErrorTask(videoRatateActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        FileListNoOpCallback fileListNoOpCallback = new FileListNoOpCallback(1);
        VideoRatateActivity videoRatateActivity = this.activity;
        new RenameDialogController(videoRatateActivity, this.outputPath, fileListNoOpCallback);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateActivity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = i0_2.a;
        r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new VideoRatateFinishCoroutine(videoRatateActivity, this.outputPath, null), 2);
    }

    @Override
    public final void onProgress(int i) {
        VideoRatateActivity videoRatateActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateActivity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = i0_2.a;
        r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new VideoRatateProgressCoroutine(videoRatateActivity, i, null), 2);
    }
}
