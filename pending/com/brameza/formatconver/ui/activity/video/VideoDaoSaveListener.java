package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;

import app.format.bracket.FfmpegRunner;

import ma.i0_2;

import media2.FolderPickerDialog;

public final class VideoDaoSaveListener implements FfmpegRunner.ConvertListener {
    public final VideoDaoActivity activity;
    public final String outputPath;

    public VideoDaoSaveListener(VideoDaoActivity videoDaoActivity, String str) {
        this.activity = videoDaoActivity;
        this.outputPath = str;
    }

    @Override
    public final void onFinish() {
        int i = VideoDaoActivity.REQUEST_CODE;
        VideoDaoActivity videoDaoActivity = this.activity;
        String str = this.outputPath;
        new FolderPickerDialog(videoDaoActivity, str, new ActivityCallback(25, videoDaoActivity, str));
    }

    @Override
    public final void onProgress(int i) {
        VideoDaoActivity videoDaoActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoDaoActivity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = i0_2.a;
        r.b_2.w(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new VideoDaoProgressCoroutine(videoDaoActivity, i, null), 2);
    }

    @Override
    public final void onError() {
        this.activity.dismissLoading();
    }
}
