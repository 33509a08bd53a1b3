/*
 * Relays FfmpegRunner events from a volume-change save to the volume activity. Errors and progress
 * are each handled in a coroutine launched on the main dispatcher within the activity's lifecycle
 * scope, which keeps view updates on the main thread and ends them with that scope. When the save
 * finishes, a FolderPickerDialog opens for the output path, with an ActivityCallback that shares
 * the same activity and path.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;

import kotlinx.coroutines.Dispatchers;

import app.convert.done.ActivityCallback;

import app.util.CoroutineBuilders;

import app.audio.convert.AudioVolumeSaveErrorContinuation;

import media2.FolderPickerDialog;

public final class AudioVolumeSaveCallback implements FfmpegRunner.ConvertListener {

    public final AudioVolumeActivity activity;

    /**
     * Path of the saved file; onFinish gives it to both the callback and the dialog.
     */
    public final String outputPath;

    public AudioVolumeSaveCallback(AudioVolumeActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // The builder supplies the real continuation when it starts the coroutine, so null is
        // passed here.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new AudioVolumeSaveErrorContinuation(activity, null), 2);
    }

    @Override
    public void onFinish() {
        AudioVolumeActivity audioVolumeActivity = activity;
        // Built with the same activity and path as the dialog it is handed to.
        ActivityCallback activityCallback = new ActivityCallback(13, audioVolumeActivity, outputPath);
        new FolderPickerDialog(audioVolumeActivity, outputPath, activityCallback);
    }

    @Override
    public void onProgress(int progress) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // A separate coroutine per event, each holding the progress value it was created with.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new VolumeProgressUpdate(activity, progress, null), 2);
    }
}
