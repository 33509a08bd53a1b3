/*
 * Receives the runner's events for one file of the batch and turns them into screen updates.
 * Progress and error each launch a small coroutine on the main dispatcher in the activity's
 * lifecycle scope, so the UI work runs on the main thread and is cancelled along with that scope.
 * Finish builds a FolderPickerDialog for a fixed output folder, with a ConvertDoneTask that holds
 * the shared counter and the activity.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;
import app.convert.done.ConvertDoneTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ZipProgressCallback implements FfmpegRunner.ConvertListener {
    public final Ref.IntRef $counter;
    public final AudioBatchZipActivity this$0;

    public ZipProgressCallback(AudioBatchZipActivity audioBatchZipActivity, Ref.IntRef ref$IntRef) {
        this.this$0 = audioBatchZipActivity;
        this.$counter = ref$IntRef;
    }

    @Override
    public void onError() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowErrorCoroutine2(this.this$0, null));
    }

    @Override
    public void onProgress(int i) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Each progress report launches its own coroutine, which carries the percent it was called
        // with.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ZipProgressCoroutine(this.this$0, this.$counter, i, null));
    }

    @Override
    public void onFinish() {
        // Unlike the other two events, this does not launch a coroutine; the dialog and task are
        // built directly on the calling thread.
        new FolderPickerDialog(this.this$0, "/storage/emulated/0/DCIM/Conver", new ConvertDoneTask(5, this.$counter, this.this$0));
    }
}
