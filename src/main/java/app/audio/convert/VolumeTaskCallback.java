/*
 * FfmpegRunner listener for a single file of a batch volume job. Errors and progress reports are
 * forwarded to coroutines launched on the main dispatcher in the activity's lifecycle scope.
 * Finish builds a ConvertDoneTask holding the shared counter and the activity, and hands it to a
 * FolderPickerDialog for a fixed folder path.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.util.CoroutineBuilders;
import app.convert.done.ConvertDoneTask;
import kotlinx.coroutines.Dispatchers;
import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

public final class VolumeTaskCallback implements FfmpegRunner.ConvertListener {
    public final AudioBatchVolumeActivity activity;
    /**
     * The same IntRef is used by every file's callback in a batch, so all of them see one count.
     */
    public final IntRef counter;

    public VolumeTaskCallback(AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef) {
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
    }

    @Override
    public final void onError() {
        AudioBatchVolumeActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Error handling is moved onto the main dispatcher before AudioBatchProcessCoroutine does
        // any UI work.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new AudioBatchProcessCoroutine(activity, null), 2);
    }

    @Override
    public final void onFinish() {
        IntRef intRef = this.counter;
        AudioBatchVolumeActivity activity = this.activity;
        // The counter and activity are handed to ConvertDoneTask, together with the constant 4 as
        // given.
        ConvertDoneTask convertDoneTask = new ConvertDoneTask(4, intRef, activity);
        // The done task and the fixed folder path are passed to FolderPickerDialog's constructor.
        new FolderPickerDialog(activity, "/storage/emulated/0/DCIM/Conver", convertDoneTask);
    }

    @Override
    public final void onProgress(int i) {
        AudioBatchVolumeActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Each report launches its own short coroutine, carrying that report's percentage, so
        // frequent calls each post one UI update.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new VolumeProgressCoroutine(activity, this.counter, i, null), 2);
    }
}
