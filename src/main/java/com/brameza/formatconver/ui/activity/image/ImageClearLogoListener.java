/*
 * Receives the three callbacks of an FfmpegRunner conversion for the logo-clearing screen and
 * routes each one back to the activity. onFinish constructs a FolderPickerDialog for the output
 * path, passing a ConvertDoneTask tagged 11 that holds the same activity and path. onProgress and
 * onError each launch a coroutine in the activity's lifecycle scope on the main dispatcher. That
 * way UI updates run on the main thread and are cancelled with the activity's lifecycle. The
 * activity and output path are fixed at construction and shared by all three callbacks.
 */
package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner;
import app.ui.listener2.ClearLogoSaveErrorCoroutine;
import app.util.CoroutineBuilders;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.Dispatchers;

import media2.FolderPickerDialog;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageClearLogoListener implements FfmpegRunner.ConvertListener {
    public final ImageClearLogoActivity activity;
    public final String filePath;

    public ImageClearLogoListener(ImageClearLogoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onFinish() {
        ImageClearLogoActivity imageClearLogoActivity = this.activity;
        String str = this.filePath;
        new FolderPickerDialog(imageClearLogoActivity, str, new ConvertDoneTask(11, imageClearLogoActivity, str));
    }

    @Override
    public final void onProgress(int progress) {
        // The read only triggers initialisation of the dispatchers; the work runs on the main dispatcher
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Each progress tick launches a separate coroutine that carries its own copy of the value,
        // so a later tick never changes what an earlier one displays.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, new ImageClearLogoProgressAction(this.activity, progress, null), 2);
    }

    @Override
    public final void onError() {
        // The read only triggers initialisation of the dispatchers; the work runs on the main dispatcher
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The error coroutine receives only the activity; the output path is not passed to it.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, new ClearLogoSaveErrorCoroutine(this.activity, null), 2);
    }
}
