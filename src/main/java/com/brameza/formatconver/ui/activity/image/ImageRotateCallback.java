/*
 * Turns FfmpegRunner events for ImageRatateActivity's output file into UI actions. Each progress
 * and error report launches a coroutine in the activity's lifecycle scope on the main dispatcher,
 * so the loading text and error handling run on the main thread and stop with the activity.
 * Completion hands the output path to a FolderPickerDialog.
 */
package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner.ConvertListener;
import app.ui.listener2.RatateSaveErrorAction;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ImageRotateCallback implements ConvertListener {
    public final ImageRatateActivity activity;
    public final String outputPath;

    public ImageRotateCallback(ImageRatateActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RatateSaveErrorAction(this.activity, null));
    }

    @Override
    public void onFinish() {
        ImageRatateActivity img = this.activity;
        String str = this.outputPath;
        // The callback the dialog receives is tied to the same activity and output path.
        ActivityCallback activityCallback = new ActivityCallback(16, img, str);
        new FolderPickerDialog(img, str, activityCallback);
    }

    @Override
    public void onProgress(int i) {
        int progress = i;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RotateProgressCoroutine(this.activity, progress, null));
    }
}
