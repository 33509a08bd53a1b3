/*
 * Receives conversion events for the batch separation screen: progress and errors each become a
 * coroutine launched on the main dispatcher in the activity's lifecycle scope, while completion
 * opens a FolderPickerDialog on a fixed folder. The shared counter travels with each progress
 * update and into the completion callback.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import media2.FolderPickerDialog;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ProcessCallback implements FfmpegRunner.ConvertListener {
    public final AudioVideoSeparationBatchActivity activity;
    public final Ref.IntRef counter;

    public ProcessCallback(AudioVideoSeparationBatchActivity activity, Ref.IntRef counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public final void onProgress(int progress) {
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        // A new coroutine is launched for every progress report, each carrying that report's
        // value.
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(audioVideoSeparationBatchActivity), MainDispatcherLoader.dispatcher, new ProgressUpdateCoroutine(audioVideoSeparationBatchActivity, this.counter, progress, null), 2);
    }

    @Override
    public final void onError() {
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(audioVideoSeparationBatchActivity), MainDispatcherLoader.dispatcher, new SeparationBatchErrorCoroutine(audioVideoSeparationBatchActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        Ref.IntRef counter = this.counter;
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        // The dialog receives the activity, the folder path and an ActivityCallback built with the
        // shared counter and the activity.
        new FolderPickerDialog(audioVideoSeparationBatchActivity, "/storage/emulated/0/DCIM/Conver", new ActivityCallback(12, counter, audioVideoSeparationBatchActivity));
    }
}
