/*
 * Receives FfmpegRunner events for one file of a VideoBatchFormatActivity batch and turns them
 * into UI work. Error and progress reports launch VideoBatchFormatErrorTask or ProgressUpdateJob
 * on the main dispatcher in the activity's lifecycle scope, so they are dropped once that scope is
 * cancelled. Finish builds a FolderPickerDialog for a fixed folder, with an ActivityCallback that
 * receives the shared counter and the activity.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoBatchFormatCallback implements FfmpegRunner.ConvertListener {

    public final VideoBatchFormatActivity activity;
    /**
     * The same IntRef is handed to every callback of a batch, so all of them see one count.
     */
    public final Ref.IntRef counter;

    public VideoBatchFormatCallback(VideoBatchFormatActivity videoBatchFormatActivity, Ref.IntRef intRef) {
        this.activity = videoBatchFormatActivity;
        this.counter = intRef;
    }

    @Override
    public final void onError() {
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoBatchFormatActivity);
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoBatchFormatErrorTask(videoBatchFormatActivity, null));
    }

    @Override
    public final void onFinish() {
        Ref.IntRef intRef = this.counter;
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        ActivityCallback activityCallback = new ActivityCallback(22, intRef, videoBatchFormatActivity);
        new FolderPickerDialog(videoBatchFormatActivity, "/storage/emulated/0/DCIM/Conver", activityCallback);
    }

    @Override
    public final void onProgress(int i) {
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoBatchFormatActivity);
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ProgressUpdateJob(videoBatchFormatActivity, this.counter, i, null));
    }
}
