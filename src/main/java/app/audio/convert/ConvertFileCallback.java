/*
 * Receives ffmpeg runner events for one file of the batch and carries their effects into the
 * activity. Errors and progress each launch a small coroutine in the activity's lifecycle scope.
 * Finishing hands the shared counter and the activity to a ConvertDoneTask, which is passed to a
 * folder picker.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import app.util.CoroutineBuilders;

public final class ConvertFileCallback implements FfmpegRunner.ConvertListener {
    public final Ref.IntRef indexRef;
    public final AudioStepBatchActivity activity;

    @Override
    public final void onError() {
        final AudioStepBatchActivity activity = this.activity;
        // The lifecycle scope ties the launched jobs to the activity, so they are cancelled once
        // it is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new VideoToFolder02ErrorCoroutine(activity, null), 2);
    }

    @Override
    public final void onFinish() {
        final Ref.IntRef indexRef = this.indexRef;
        final AudioStepBatchActivity activity = this.activity;
        // The task gets the same counter object that the progress updates read.
        ConvertDoneTask doneTask = new ConvertDoneTask(8, indexRef, activity);
        new FolderPickerDialog(activity, "/storage/emulated/0/DCIM/Conver", doneTask);
    }

    @Override
    public final void onProgress(final int n) {
        final AudioStepBatchActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // progress text is updated on the main dispatcher
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new AudioStepBatchFileProgressCoroutine(activity, this.indexRef, n, null), 2);
    }

    /**
     * The counter is stored by reference, so every callback for one batch sees a single value.
     */
    public ConvertFileCallback(final AudioStepBatchActivity activity, final Ref.IntRef indexRef) {
        this.activity = activity;
        this.indexRef = indexRef;
    }
}
