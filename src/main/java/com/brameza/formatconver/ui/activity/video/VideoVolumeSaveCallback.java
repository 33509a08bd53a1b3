/*
 * Listens to an FfmpegRunner volume conversion and maps its callbacks to the volume screen.
 * onProgress and onError start coroutines on the main dispatcher in the activity's lifecycle
 * scope, so views are touched on the main thread and the work stops when the activity is
 * destroyed. onFinish directly builds a FolderPickerDialog for the output file, with a
 * ResultCallbackDispatcher tied to the same activity and path.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import media2.FolderPickerDialog;
import app.format.bracket.FfmpegRunner;
import app.ui.handlers.ResultCallbackDispatcher;
import app.ui.handlers.VolumeSaveErrorLambda;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class VideoVolumeSaveCallback implements FfmpegRunner.ConvertListener {
    public final VideoVolumeActivity activity;
    /**
     * Output file path, handed as is to the dialog and its callback on finish.
     */
    public final String outputPath;

    public VideoVolumeSaveCallback(VideoVolumeActivity videoVolumeActivity, String str) {
        this.activity = videoVolumeActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoVolumeActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The error UI runs as a main-thread coroutine, and it is cancelled if the activity's
        // lifecycle ends first.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new VolumeSaveErrorLambda(activity, null), 2);
    }

    @Override
    public final void onFinish() {
        VideoVolumeActivity videoVolumeActivity = this.activity;
        String str = this.outputPath;
        // Runs on the caller's thread with no dispatcher switch. The activity is passed twice,
        // once as the dialog's owner and once inside the callback.
        new FolderPickerDialog(videoVolumeActivity, str, new ResultCallbackDispatcher(0, videoVolumeActivity, str));
    }

    @Override
    public final void onProgress(int i) {
        VideoVolumeActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Every report starts its own coroutine with the value captured at call time. A report of
        // 100 shows a label ending in "100%".
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new VideoVolumeProgress(activity, i, null), 2);
    }
}
