/*
 * Relays progress, error and finish events from a FfmpegRunner conversion back to an
 * ImageRatateBatchActivity. Progress and error each launch a small job in the activity's lifecycle
 * scope on the main dispatcher, so UI updates run on the main thread and are cancelled once the
 * activity is destroyed. Finish opens a FolderPickerDialog. The IntRef counter is passed on to
 * both the progress job and the finish callback, so every file of a batch reports against one
 * shared count.
 */
package app.ui.listener2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Ref.IntRef;
import media2.FolderPickerDialog;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ConvertCallback implements FfmpegRunner.ConvertListener {
    public final ImageRatateBatchActivity activity;
    /**
     * Shared by every ConvertCallback of the same batch; ShowProgressJob shows element + 1 as the
     * item number.
     */
    public final IntRef counter;

    public ConvertCallback(ImageRatateBatchActivity activity, IntRef ref) {
        this.activity = activity;
        this.counter = ref;
    }

    @Override
    public final void onProgress(int progress) {
        ImageRatateBatchActivity act = this.activity;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(act);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(scope, MainDispatcherLoader.dispatcher,
                new ShowProgressJob(act, this.counter, progress, null), 2);
    }

    @Override
    public final void onError() {
        ImageRatateBatchActivity act = this.activity;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(act);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(scope, MainDispatcherLoader.dispatcher,
                new VideoToFolderErrorJob(act, null), 2);
    }

    @Override
    public final void onFinish() {
        // Fixed destination directory handed to the picker, together with an ActivityCallback that
        // carries the shared counter and the activity.
        String targetPath = "/storage/emulated/0/DCIM/Conver";
        ImageRatateBatchActivity act = this.activity;
        IntRef ref = this.counter;
        ActivityCallback callback = new ActivityCallback(17, ref, act);
        new FolderPickerDialog(act, targetPath, callback);
    }
}
