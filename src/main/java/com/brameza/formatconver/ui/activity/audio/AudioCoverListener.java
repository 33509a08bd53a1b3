/*
 * Relays FFmpeg conversion callbacks to AudioCoverActivity. Progress and error each launch a
 * coroutine on the activity's lifecycle scope with the main dispatcher, so the UI work runs on the
 * main thread and is cancelled once the activity is destroyed. Finish builds a FolderPickerDialog
 * for the activity's outputPath, with an ActionRunner bound to the same activity.
 */
package com.brameza.formatconver.ui.activity.audio;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.audio.convert.AudioCoverSaveErrorContinuation;
import app.format.bracket.FfmpegRunner;
import app.ui.ActionRunner;

import media2.FolderPickerDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AudioCoverListener implements FfmpegRunner.ConvertListener {
    public final AudioCoverActivity activity;

    public AudioCoverListener(AudioCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        AudioCoverActivity coverActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(coverActivity);
        // launch supplies the real completion when it calls the coroutine's create method, so null
        // is enough at construction.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioCoverSaveErrorContinuation(coverActivity, null));
    }

    @Override
    public final void onFinish() {
        AudioCoverActivity coverActivity = this.activity;
        new FolderPickerDialog(coverActivity, coverActivity.outputPath, new ActionRunner(coverActivity, 4));
    }

    @Override
    public final void onProgress(int progress) {
        AudioCoverActivity coverActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(coverActivity);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProgressTextCoroutine(coverActivity, progress, null));
    }
}
