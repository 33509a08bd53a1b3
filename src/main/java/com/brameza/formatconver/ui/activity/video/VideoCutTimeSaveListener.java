/*
 * Receives the converter's callbacks while a time-cut video is saved and routes each one to the
 * screen. Progress and error reports are each wrapped in a coroutine launched on the main
 * dispatcher within the activity's lifecycle scope. Finish opens a folder-picker dialog for the
 * output file directly. The activity and output path are fixed at construction and shared by all
 * three callbacks.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;

import app.format.bracket.FfmpegRunner;

import app.ui.handlers.CutTimeErrorTask;

import kotlinx.coroutines.Dispatchers;

import media2.FolderPickerDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoCutTimeSaveListener implements FfmpegRunner.ConvertListener {
    public final VideoCutTimeActivity activity;
    /**
     * Path of the file being written, handed to the folder picker and its callback when saving
     * ends.
     */
    public final String outputPath;

    public VideoCutTimeSaveListener(VideoCutTimeActivity videoCutTimeActivity, String str) {
        this.activity = videoCutTimeActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoCutTimeActivity videoCutTimeActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoCutTimeActivity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Launched in the lifecycle scope, so the error task is cancelled rather than run if the
        // activity is already destroyed.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new CutTimeErrorTask(videoCutTimeActivity, null));
    }

    @Override
    public final void onFinish() {
        VideoCutTimeActivity videoCutTimeActivity = this.activity;
        // Opens the picker for the finished file. The callback receives the same activity and
        // path.
        new FolderPickerDialog(videoCutTimeActivity, this.outputPath, new ActivityCallback(24, videoCutTimeActivity, this.outputPath));
    }

    @Override
    public final void onProgress(int i) {
        VideoCutTimeActivity videoCutTimeActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoCutTimeActivity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Each report starts its own coroutine, so rapid progress calls queue separate dialog
        // updates on the main dispatcher, each carrying its own value of i.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoCutTimeProgressCoroutine(videoCutTimeActivity, i, null));
    }
}
