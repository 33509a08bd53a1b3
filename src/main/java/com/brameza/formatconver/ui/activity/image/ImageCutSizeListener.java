/*
 * Receives the three callbacks of an FfmpegRunner conversion for the crop-size screen and forwards
 * each one to the activity. onFinish constructs a FolderPickerDialog for the output path with an
 * ActivityCallback tagged 15 that holds the same activity and path. onProgress and onError each
 * launch a coroutine in the activity's lifecycle scope on the main dispatcher, so UI work stays on
 * the main thread and is cancelled with the activity. The activity and path are set once in the
 * constructor and read by every callback.
 */
package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;
import app.convert.done.ActivityCallback;
import app.ui.listener2.CutSizeSaveErrorAction;
import app.util.CoroutineBuilders;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.Dispatchers;

import media2.FolderPickerDialog;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageCutSizeListener implements FfmpegRunner.ConvertListener {
    public final ImageCutSizeActivity activity;
    public final String filePath;

    public ImageCutSizeListener(ImageCutSizeActivity imageCutSizeActivity, String str) {
        this.activity = imageCutSizeActivity;
        this.filePath = str;
    }

    @Override
    public final void onFinish() {
        ImageCutSizeActivity imageCutSizeActivity = this.activity;
        String str = this.filePath;
        new FolderPickerDialog(imageCutSizeActivity, str, new ActivityCallback(15, imageCutSizeActivity, str));
    }

    @Override
    public final void onProgress(int progress) {
        // The read only triggers initialisation of the dispatchers; the work runs on the main dispatcher
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // A new coroutine is launched per tick, each holding its own progress value, so ticks
        // never share mutable state.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, new ImageCutSizeProgressAction(this.activity, progress, null), 2);
    }

    @Override
    public final void onError() {
        // The read only triggers initialisation of the dispatchers; the work runs on the main dispatcher
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Only the activity is handed to the error coroutine; the output path plays no part in
        // error handling.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, new CutSizeSaveErrorAction(this.activity, null), 2);
    }
}
