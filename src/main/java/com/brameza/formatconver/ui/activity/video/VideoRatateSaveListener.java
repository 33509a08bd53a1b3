/*
 * Receives converter callbacks for the rotate save. Error and progress each launch a coroutine on
 * the main dispatcher in the activity's lifecycle scope: an error task, or a progress update.
 * Finish does two things in turn: it builds a rename dialog controller for the output with a no-op
 * callback, then launches the coroutine that opens the result screen and finishes the activity.
 * The activity and output path are fixed at construction and used by every callback.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.FileListNoOpCallback;

import app.common.RenameDialogController;

import app.format.bracket.FfmpegRunner;

import app.ui.handlers.RotateErrorTask;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoRatateSaveListener implements FfmpegRunner.ConvertListener {
    public final VideoRatateActivity activity;
    /**
     * Output file path, shared by the rename controller and the finish coroutine.
     */
    public final String outputPath;

    public VideoRatateSaveListener(VideoRatateActivity videoRatateActivity, String str) {
        this.activity = videoRatateActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoRatateActivity videoRatateActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateActivity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Lifecycle-scoped, so the error task is cancelled if the rotate screen has already been
        // destroyed.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RotateErrorTask(videoRatateActivity, null));
    }

    @Override
    public final void onFinish() {
        // Builds the callback handed to the rename controller; it is created with the argument 1
        // and does nothing.
        FileListNoOpCallback fileListNoOpCallback = new FileListNoOpCallback(1);
        VideoRatateActivity videoRatateActivity = this.activity;
        // Constructed with the output path before the finish coroutine is launched, so it exists
        // before that coroutine finishes the activity.
        new RenameDialogController(videoRatateActivity, this.outputPath, fileListNoOpCallback);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateActivity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Launched after the controller is built; this coroutine hides loading, opens the show
        // screen and finishes the activity.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoRatateFinishCoroutine(videoRatateActivity, this.outputPath, null));
    }

    @Override
    public final void onProgress(int i) {
        VideoRatateActivity videoRatateActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateActivity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // One coroutine per report, each carrying its own value of i, queued on the main
        // dispatcher.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoRatateProgressCoroutine(videoRatateActivity, i, null));
    }
}
