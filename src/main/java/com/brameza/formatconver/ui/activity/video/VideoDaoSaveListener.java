/*
 * Receives converter callbacks for the reverse-playback save. Progress is pushed to the screen
 * through a coroutine launched on the main dispatcher in the activity's lifecycle scope. Finish
 * opens a folder-picker dialog for the output, and error just hides the loading dialog. All three
 * share the activity and output path given at construction.
 */
package com.brameza.formatconver.ui.activity.video;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;

import app.format.bracket.FfmpegRunner;

import kotlinx.coroutines.Dispatchers;

import media2.FolderPickerDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoDaoSaveListener implements FfmpegRunner.ConvertListener {
    public final VideoDaoActivity activity;
    /**
     * Output file path; used only when saving finishes.
     */
    public final String outputPath;

    public VideoDaoSaveListener(VideoDaoActivity videoDaoActivity, String str) {
        this.activity = videoDaoActivity;
        this.outputPath = str;
    }

    @Override
    public final void onFinish() {
        int i = VideoDaoActivity.REQUEST_CODE;
        VideoDaoActivity videoDaoActivity = this.activity;
        String str = this.outputPath;
        // Gives the picker the output path and a callback holding the same activity and path.
        new FolderPickerDialog(videoDaoActivity, str, new ActivityCallback(25, videoDaoActivity, str));
    }

    @Override
    public final void onProgress(int i) {
        VideoDaoActivity videoDaoActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoDaoActivity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Starts one coroutine per report; each is cancelled with the activity's lifecycle scope
        // if the screen is gone.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoDaoProgressCoroutine(videoDaoActivity, i, null));
    }

    @Override
    public final void onError() {
        // Only hides the loading dialog. No message is shown, and the call goes straight to the
        // activity instead of through a coroutine.
        this.activity.dismissLoading();
    }
}
