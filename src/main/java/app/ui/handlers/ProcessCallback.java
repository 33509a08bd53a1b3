/*
 * Listener for one FFmpeg run in the batch volume job. Error and progress events each launch a
 * coroutine on the main dispatcher in the activity's lifecycle scope: one shows the failure
 * message, the other shows progress text built from the shared counter. Finishing builds a folder
 * picker for the fixed output folder, with a result dispatcher tied to the same counter.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner.ConvertListener;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessCallback implements ConvertListener {
    public final VideoVolumeBatchActivity activity;
    public final IntRef counter;

    public ProcessCallback(VideoVolumeBatchActivity activity, IntRef counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public final void onError() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new VideoFolderErrorContinuation(activity, null));
    }

    @Override
    public final void onProgress(int progress) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ProgressTextTask(activity, counter, progress, null));
    }

    @Override
    public final void onFinish() {
        // This runs on the caller's thread, not through a launched coroutine.
        new FolderPickerDialog(activity, "/storage/emulated/0/DCIM/Conver", new ResultCallbackDispatcher(1, counter, activity));
    }
}
