/*
 * Receives FfmpegRunner progress, finish and error events for a save started in
 * VideoClearAudioActivity. Progress and error updates are launched on the main dispatcher in the
 * activity's lifecycle scope, so the UI changes happen on the main thread and end with that scope.
 * Finish opens a FolderPickerDialog for savePath with a ConvertDoneTask for the same path.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;

import app.ui.handlers.ClearAudioErrorCoroutine;

import kotlinx.coroutines.Dispatchers;

import media2.FolderPickerDialog;

import app.convert.done.ConvertDoneTask;

import app.util.CoroutineBuilders;

public final class SaveVideoCallback implements FfmpegRunner.ConvertListener {
    public SaveVideoCallback(VideoClearAudioActivity activity, String savePath) {
        super();
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public final void onProgress(int progress) {
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), new SaveProgressCoroutine(this.activity, progress, null), 2);
    }

    @Override
    public final void onFinish() {
        new FolderPickerDialog(this.activity, this.savePath, new ConvertDoneTask(17, this.activity, this.savePath));
    }

    @Override
    public final void onError() {
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), new ClearAudioErrorCoroutine(this.activity, "稍后再试~~", null), 2);
    }

    public final VideoClearAudioActivity activity;
    public final String savePath;
}
