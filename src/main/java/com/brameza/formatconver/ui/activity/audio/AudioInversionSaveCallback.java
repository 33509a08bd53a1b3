/*
 * Turns FfmpegRunner conversion events for one inversion save into UI work on the given activity.
 * onError and onProgress each launch a coroutine on the main dispatcher in the activity's
 * lifecycle scope, so view updates happen on the main thread and stop when that scope ends.
 * onFinish opens a FolderPickerDialog for the output path, with a ConvertDoneTask attached.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;

import kotlinx.coroutines.Dispatchers;

import app.convert.done.ConvertDoneTask;

import app.util.CoroutineBuilders;

import app.audio.convert.InversionSaveErrorCoroutine;

import media2.FolderPickerDialog;

public final class AudioInversionSaveCallback implements FfmpegRunner.ConvertListener {

    public final AudioInversionActivity activity;

    /**
     * Path of the converted file; onFinish passes the same value to both the done task and the
     * dialog.
     */
    public final String outputPath;

    public AudioInversionSaveCallback(AudioInversionActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // A null continuation is passed because the builder supplies the real one when it starts
        // the coroutine.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new InversionSaveErrorCoroutine(activity, null), 2);
    }

    @Override
    public void onFinish() {
        AudioInversionActivity inversionActivity = activity;
        ConvertDoneTask doneTask = new ConvertDoneTask(6, inversionActivity, outputPath);
        new FolderPickerDialog(inversionActivity, outputPath, doneTask);
    }

    @Override
    public void onProgress(int progress) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // Each call launches its own coroutine that holds a copy of this progress value, so a
        // later update never changes an earlier one.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new InversionProgressUpdate(activity, progress, null), 2);
    }
}
