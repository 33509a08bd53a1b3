/*
 * Listener given to FfmpegRunner for one batch item; it moves converter events onto the activity.
 * Error and progress reports each launch a coroutine in the activity's lifecycle scope on the main
 * dispatcher, so their UI work runs on the main thread and is tied to the activity's lifecycle.
 * Finish opens a FolderPickerDialog whose ActivityCallback receives the shared counter and the
 * activity.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import kotlin.coroutines.Continuation;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.internal.Ref.IntRef;
import app.convert.done.ActivityCallback;
import media2.FolderPickerDialog;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ConversionCallback implements FfmpegRunner.ConvertListener {
    /**
     * Batch-wide counter shared with every item's callback and progress coroutine.
     */
    public final IntRef counter;

    public final AudioBatchVolumeActivity activity;

    public ConversionCallback(AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef) {
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
    }

    @Override
    public final void onError() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Each error report launches its own ShowErrorCoroutine; repeated reports are not merged.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ShowErrorCoroutine(this.activity, (Continuation) null), 2);
    }

    @Override
    public final void onFinish() {
        // Finish does no UI work itself; it only constructs the dialog with the shared counter
        // passed to its callback.
        new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", new ActivityCallback(4, this.counter, this.activity));
    }

    @Override
    public final void onProgress(int i) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Each progress call starts a new coroutine carrying that call's percentage, so reports
        // are not coalesced.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new AudioBatchVolumeProgressCoroutine(this.activity, this.counter, i, (Continuation) null), 2);
    }
}
