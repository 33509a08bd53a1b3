/*
 * Bridges one FFmpeg run of the batch compress flow to the UI. Error and progress events launch
 * small coroutines on the activity's lifecycle scope with the main dispatcher, so the UI work
 * happens on the main thread and is cancelled along with that lifecycle. Finishing builds a
 * FolderPickerDialog.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

public final class BatchZipProcessCallback implements FfmpegRunner.ConvertListener {
    public final AudioBatchZipActivity activity;
    public final Ref.IntRef counter;

    public BatchZipProcessCallback(AudioBatchZipActivity activity, Ref.IntRef counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void onError() {
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), new BatchZipErrorCoroutine(this.activity, null), 2);
    }

    @Override
    public void onProgress(int progress) {
        // Each tick launches a new coroutine that carries the percentage and the shared counter,
        // because the message is built later on the main thread.
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), new BatchZipProgressCoroutine(this.activity, this.counter, progress, null), 2);
    }

    @Override
    public void onFinish() {
        Ref.IntRef count = this.counter;
        String dirPath = "/storage/emulated/0/DCIM/Conver";
        // Reached once for each file's run. Each run builds its own dialog with a fixed target
        // directory and an ActivityCallback that holds the shared counter.
        new FolderPickerDialog(this.activity, dirPath, new ActivityCallback(5, count, this.activity));
    }
}
