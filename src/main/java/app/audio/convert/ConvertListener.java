/*
 * Receives FfmpegRunner events for one file of a batch conversion and routes them to the activity.
 * Error and progress events are relaunched on the main dispatcher inside the activity's lifecycle
 * scope. This means the UI work in FormatErrorCoroutine and ProgressUpdate runs on the main
 * thread, and it stops once that scope is cancelled. On finish, a FolderPickerDialog is built with
 * an ActivityCallback that holds the shared counter.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;

import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;

public final class ConvertListener implements FfmpegRunner.ConvertListener {
    public final AudioBatchFormatActivity activity;
    public final Ref.IntRef counter;

    @Override
    public final void onError() {
        AudioBatchFormatActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new FormatErrorCoroutine(activity, null), 2);
    }

    @Override
    public final void onFinish() {
        Ref.IntRef counter = this.counter;
        AudioBatchFormatActivity activity = this.activity;
        ActivityCallback callback = new ActivityCallback(3, counter, activity);
        // The dialog receives a fixed storage path and the callback. Unlike the other two events,
        // this method does not switch dispatchers.
        new FolderPickerDialog(activity, "/storage/emulated/0/DCIM/Conver", callback);
    }

    @Override
    public final void onProgress(int progress) {
        AudioBatchFormatActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ProgressUpdate(activity, this.counter, progress, null), 2);
    }

    public ConvertListener(AudioBatchFormatActivity batchFormatActivity1, Ref.IntRef intRef1) {
        super();
        this.activity = batchFormatActivity1;
        this.counter = intRef1;
    }
}
