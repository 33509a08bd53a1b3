/*
 * Maps the callbacks of an FfmpegRunner compression run onto the zip screen. Progress and error
 * are each launched as coroutines on the main dispatcher within the activity's lifecycle scope, so
 * views change on the main thread and the work is cancelled with the activity. Finishing creates a
 * FolderPickerDialog for the output path at once, with a ResultCallbackDispatcher bound to the
 * same activity and path.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import media2.FolderPickerDialog;
import app.format.bracket.FfmpegRunner;
import app.ui.handlers.ResultCallbackDispatcher;
import app.ui.handlers.ShowZipErrorTask;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class VideoZipSaveCallback implements FfmpegRunner.ConvertListener {
    public final VideoZipActivity activity;
    /**
     * Where the compressed file was written; used only when the run finishes.
     */
    public final String outputPath;

    public VideoZipSaveCallback(VideoZipActivity videoZipActivity, String str) {
        this.activity = videoZipActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoZipActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The error display is started on the main thread and is dropped if the activity is
        // already destroyed.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ShowZipErrorTask(activity, null), 2);
    }

    @Override
    public final void onFinish() {
        int i = VideoZipActivity.DEFAULT_VALUE;
        VideoZipActivity videoZipActivity = this.activity;
        // NullPointerException here if the activity is null, so no dialog is built for a missing
        // screen. The dialog is then created on the calling thread.
        videoZipActivity.getClass();
        String str = this.outputPath;
        new FolderPickerDialog(videoZipActivity, str, new ResultCallbackDispatcher(2, videoZipActivity, str));
    }

    @Override
    public final void onProgress(int i) {
        VideoZipActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each report launches its own coroutine holding that report's value, so onProgress(60)
        // shows a label ending in "60%".
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new VideoZipProgress(activity, i, null), 2);
    }
}
