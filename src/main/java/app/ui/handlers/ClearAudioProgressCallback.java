/*
 * Receives the converter's callbacks for one video and passes them on to the activity. onError and
 * onProgress can arrive outside the UI thread, so they launch coroutines on the main dispatcher in
 * the activity's lifecycle scope. Those coroutines are ClearAudioErrorCoroutine2 and
 * ProgressUpdateCoroutine. onFinish passes the shared counter and the activity to a
 * ConvertDoneTask and opens a FolderPickerDialog on a fixed folder with that task.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner.ConvertListener;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;
import app.util.CoroutineBuilders;

/* compiled from: VideoClearAudioBatchActivity.kt */
public final class ClearAudioProgressCallback implements ConvertListener {
    public final VideoClearAudioBatchActivity activity;
    /**
     * The same IntRef that every job in the batch holds; it is read for the progress text and
     * handed on to the completion task.
     */
    public final Ref.IntRef counter;

    public ClearAudioProgressCallback(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Ref.IntRef intRef) {
        this.activity = videoClearAudioBatchActivity;
        this.counter = intRef;
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onError() {
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
        // Lifecycle scope ties the error coroutine to the activity, so it is cancelled if the
        // activity is destroyed before it runs.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearAudioBatchActivity);
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new ClearAudioErrorCoroutine2(videoClearAudioBatchActivity, null), 2);
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onFinish() {
        // Gets the shared counter and the activity, so completion handling can see how many items
        // the batch has counted.
        final ConvertDoneTask convertDoneTask = new ConvertDoneTask(18, this.counter, this.activity);
        new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", convertDoneTask);
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onProgress(int i) {
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoClearAudioBatchActivity);
        // Each progress report starts its own main-thread coroutine with the value i, so frequent
        // reports mean many small UI updates in a row.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new ProgressUpdateCoroutine(videoClearAudioBatchActivity, this.counter, i, null), 2);
    }
}
