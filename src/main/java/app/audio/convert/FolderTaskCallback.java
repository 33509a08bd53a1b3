/*
 * Listener for the FFmpeg events of one batch separation item, turning them into UI work on the
 * batch activity. Progress and error events launch a coroutine on the main dispatcher in the
 * activity's lifecycle scope, so the UI changes happen on the main thread and end with the
 * lifecycle. A finish event opens a FolderPickerDialog that carries a ConvertDoneTask. The counter
 * is the batch-wide holder that OperationProgressCoroutine reads to show which item is running.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import app.util.CoroutineBuilders;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import app.convert.done.ConvertDoneTask;

public final class FolderTaskCallback implements FfmpegRunner.ConvertListener {
    public final AudioVideoSeparationBatchActivity activity;
    /**
     * The same IntRef that FileSeparationCoroutine received from the batch coroutine.
     */
    public final Ref.IntRef counter;

    public FolderTaskCallback(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Ref.IntRef counter) {
        this.activity = audioVideoSeparationBatchActivity;
        this.counter = counter;
    }

    @Override
    public final void onError() {
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(audioVideoSeparationBatchActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Being in the lifecycle scope, the error coroutine is cancelled if the activity is
        // destroyed before it runs.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new SeparationErrorCoroutine(audioVideoSeparationBatchActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        Ref.IntRef counter = this.counter;
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        // The dialog gets a fixed folder path and a ConvertDoneTask that holds the shared counter
        // and the activity.
        new FolderPickerDialog(audioVideoSeparationBatchActivity, "/storage/emulated/0/DCIM/Conver", new ConvertDoneTask(9, counter, audioVideoSeparationBatchActivity));
    }

    @Override
    public final void onProgress(int i) {
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(audioVideoSeparationBatchActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The percent i is captured per event, and each call launches its own coroutine, so
        // frequent events cause one UI update each.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new OperationProgressCoroutine(audioVideoSeparationBatchActivity, this.counter, i, null), 2);
    }
}
