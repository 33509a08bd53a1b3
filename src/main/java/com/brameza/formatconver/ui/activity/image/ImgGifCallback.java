/*
 * Receives FfmpegRunner events for a GIF built by ImgGifActivity. Progress values and errors
 * become coroutines launched in the activity's lifecycle scope on the main dispatcher. Completion
 * closes the loading indicator and opens a RenameDialogController for the output, whose
 * GifFinishListener then shows the result and closes the activity.
 */
package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.RenameDialogController;
import app.format.bracket.FfmpegRunner.ConvertListener;
import app.ui.listener2.ImgGifErrorCoroutine;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImgGifCallback implements ConvertListener {
    public final ImgGifActivity activity;
    public final String outputPath;

    public ImgGifCallback(ImgGifActivity imgGifActivity, String outputPath) {
        this.activity = imgGifActivity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ImgGifErrorCoroutine(this.activity, null));
    }

    @Override
    public void onFinish() {
        // Loading is dismissed before the rename dialog is created, unlike the rotate and zip
        // callbacks, which go straight to a folder picker.
        this.activity.dismissLoading();
        GifFinishListener finishListener = new GifFinishListener(this.activity, this.outputPath);
        new RenameDialogController(this.activity, this.outputPath, finishListener);
    }

    @Override
    public void onProgress(int i) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new GifProgressCoroutine(this.activity, i, null));
    }
}
