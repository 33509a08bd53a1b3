/*
 * Routes FfmpegRunner events for ImageZipActivity's compressed output. Each progress value goes to
 * a ZipProgressCoroutine and each error to an ImageZipSaveErrorJob. Both are launched in the
 * activity's lifecycle scope on the main dispatcher, so they update the screen on the main thread
 * and do not outlive it.
 */
package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner.ConvertListener;
import app.ui.listener2.ImageZipSaveErrorJob;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImageZipCallback implements ConvertListener {
    public final ImageZipActivity activity;
    public final String outputPath;

    public ImageZipCallback(ImageZipActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ImageZipSaveErrorJob(this.activity, null));
    }

    @Override
    public void onFinish() {
        final ImageZipActivity imageZipActivity = this.activity;
        final String str = this.outputPath;
        int i = ImageZipActivity.DEFAULT_FLAG;

        // On completion, a FolderPickerDialog is built for the output path and given a
        // ConvertDoneTask over the same activity and path.
        ConvertDoneTask activityCallback = new ConvertDoneTask(12, imageZipActivity, str);
        new FolderPickerDialog(imageZipActivity, str, activityCallback);
    }

    @Override
    public void onProgress(int i) {
        ImageZipActivity act = this.activity;
        int prog = i;
        // Each report gets its own coroutine carrying that report's value.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ZipProgressCoroutine(act, prog, null));
    }
}
