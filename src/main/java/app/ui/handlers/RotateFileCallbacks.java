/*
 * Routes converter callbacks for one file of a batch rotation back to VideoRatateBatchActivity.
 * Progress and error are posted as coroutines on the main dispatcher in the activity's lifecycle
 * scope, while completion opens a folder picker straight away. finishedCount is the counter shared
 * by every file of the batch, so every file's progress text reads the same value.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;
import app.convert.done.ActivityCallback;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class RotateFileCallbacks implements FfmpegRunner.ConvertListener {
    public final VideoRatateBatchActivity activity;
    public final Ref.IntRef finishedCount;
    
    public RotateFileCallbacks(final VideoRatateBatchActivity activity, final Ref.IntRef finishedCount) {
        super();
        this.activity = activity;
        this.finishedCount = finishedCount;
    }
    
    @Override
    public void onProgress(final int progress) {
        VideoRatateBatchActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new RotateProgressCoroutine(activity, finishedCount, progress, null), 2);
    }
    
    @Override
    public void onError() {
        VideoRatateBatchActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // Errors go through ShowRotateErrorTask, and the shared counter is not handed to it.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ShowRotateErrorTask(activity, null), 2);
    }
    
    @Override
    public void onFinish() {
        Ref.IntRef finishedCount = this.finishedCount;
        VideoRatateBatchActivity activity = this.activity;
        // The callback receives the shared counter and the activity, and the folder picker opens
        // on a fixed storage path with it attached.
        ActivityCallback callback = new ActivityCallback(28, finishedCount, activity);
        new FolderPickerDialog(activity, "/storage/emulated/0/DCIM/Conver", callback);
    }
}
