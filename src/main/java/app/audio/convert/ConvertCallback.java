/*
 * Bridges FfmpegRunner's conversion events back to AudioStepBatchActivity. Errors and progress
 * reports each launch a coroutine in the activity's lifecycle scope on the main dispatcher, so
 * that UI work is cancelled together with the lifecycle. On finish, it builds a folder picker
 * dialog whose callback is an ActivityCallback sharing the same batch index and activity.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.util.CoroutineBuilders;
import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ConvertCallback implements FfmpegRunner.ConvertListener {
    public final AudioStepBatchActivity activity;
    /**
     * Batch position shared with the other tasks of the same batch. It is passed on unchanged to
     * the progress coroutine and to the finish callback.
     */
    public final Ref.IntRef index;

    public ConvertCallback(AudioStepBatchActivity activity, Ref.IntRef index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onError() {
        AudioStepBatchActivity activity = this.activity;
        LifecycleOwner owner = activity;

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // 在主线程上启动
        CoroutineBuilders.launch(
                scope,
                Dispatchers.getMain(),
                new StepBatchErrorCoroutine(activity, null),
                2
        );

    }

    @Override
    public final void onFinish() {
        Ref.IntRef outerIndex = index;
        AudioStepBatchActivity outerActivity = activity;
        // ActivityCallback receives the same index and activity that this listener holds, so the
        // picker's callback works on the batch state shared with the progress coroutines.
        ActivityCallback onPathSelected = new ActivityCallback(11, outerIndex, outerActivity);
        // The picker starts at a fixed DCIM/Conver path on shared storage, and onPathSelected is
        // handed to it as its callback.
        FolderPickerDialog dialog = new FolderPickerDialog(
                outerActivity,
                "/storage/emulated/0/DCIM/Conver",
                onPathSelected
        );

    }

    @Override
    public final void onProgress(int progress) {
        AudioStepBatchActivity activity = this.activity;
        int progress2 = progress;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Every progress report launches a separate coroutine, so rapid reports queue several
        // main-thread updates. Each of them reads the index only when it actually runs.
        CoroutineBuilders.launch(scope,
                Dispatchers.getMain(),
                new AudioStepBatchProgressCoroutine(activity, index, progress2, null),
                2);


    }
}
