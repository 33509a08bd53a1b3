/*
 * Receives the three outcomes of an FfmpegRunner conversion for the video step screen and turns
 * each one into a UI action. Progress and error reports are launched as coroutines on the main
 * dispatcher inside the activity's lifecycle scope, so they update views on the main thread and
 * are cancelled with the activity. Completion instead builds a FolderPickerDialog straight away
 * for the output path, with a callback bound to the same activity and path.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import media2.FolderPickerDialog;
import app.format.bracket.FfmpegRunner;
import app.ui.handlers.SaveVideosErrorCoroutine;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class VideoStepSaveCallback implements FfmpegRunner.ConvertListener {
    public final VideoStepActivity activity;
    /**
     * Path of the converted file; it is given unchanged to the dialog and its callback when the
     * conversion finishes.
     */
    public final String outputPath;

    public VideoStepSaveCallback(VideoStepActivity videoStepActivity, String str) {
        this.activity = videoStepActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoStepActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launching in lifecycleScope means pending error UI work is dropped once the activity is
        // destroyed.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new SaveVideosErrorCoroutine(activity, null), 2);
    }

    @Override
    public final void onFinish() {
        int i = VideoStepActivity.DEFAULT_VALUE;
        VideoStepActivity videoStepActivity = this.activity;
        // Throws NullPointerException if the activity is null, before any dialog is built. No
        // dispatcher switch happens here, so the dialog is created on whichever thread calls
        // onFinish.
        videoStepActivity.getClass();
        String str = this.outputPath;
        new FolderPickerDialog(videoStepActivity, str, new ActivityCallback(29, videoStepActivity, str));
    }

    @Override
    public final void onProgress(int i) {
        VideoStepActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // One coroutine is launched per report, and each shows the value it captured:
        // onProgress(75) leads to a label ending in "75%".
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new VideoStepProgress(activity, i, null), 2);
    }
}
