/*
 * Turns FfmpegRunner events from saving a step-processed file into UI work on the step activity.
 * onError and onProgress launch coroutines on the main dispatcher in the activity's lifecycle
 * scope, so views change only on the main thread and only while that scope lives. onFinish opens a
 * FolderPickerDialog for the output path and hands it an ActivityCallback that holds the same
 * activity and path.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;

import kotlinx.coroutines.Dispatchers;

import app.convert.done.ActivityCallback;

import app.util.CoroutineBuilders;

import app.audio.convert.AudioStepSaveErrorContinuation;

import media2.FolderPickerDialog;

public final class AudioStepSaveCallback implements FfmpegRunner.ConvertListener {

    public final AudioStepActivity activity;

    /**
     * Output file path, given unchanged to both the callback and the dialog on finish.
     */
    public final String outputPath;

    public AudioStepSaveCallback(AudioStepActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        AudioStepActivity stepActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(stepActivity);
        // The null continuation is filled in by the builder when the coroutine starts.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new AudioStepSaveErrorContinuation(stepActivity, null), 2);
    }

    @Override
    public void onFinish() {
        AudioStepActivity stepActivity = this.activity;
        String path = this.outputPath;
        // The callback and the dialog both receive this activity and path, so they refer to the
        // same saved file.
        ActivityCallback activityCallback = new ActivityCallback(10, stepActivity, path);
        new FolderPickerDialog(stepActivity, path, activityCallback);
    }

    @Override
    public void onProgress(int progress) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        // Each progress event gets its own coroutine, which carries a copy of that event's value.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new StepProgressUpdate(this.activity, progress, null), 2);
    }
}
