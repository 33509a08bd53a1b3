/*
 * Listener that FfmpegRunner calls while one batch conversion runs, forwarding each event to the
 * rotate-batch activity. Errors and progress updates are launched as coroutines on the main
 * dispatcher in the activity's lifecycle scope. That way the UI work runs on the main thread and
 * is cancelled along with the activity's lifecycle. Completion builds a FolderPickerDialog with a
 * ConvertDoneTask.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import app.convert.done.ConvertDoneTask;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

public final class VideoRatateBatchCallback implements FfmpegRunner.ConvertListener {
    public final VideoRatateBatchActivity activity;
    public final Ref.IntRef indexRef;

    public VideoRatateBatchCallback(VideoRatateBatchActivity videoRatateBatchActivity, Ref.IntRef indexRef) {
        this.activity = videoRatateBatchActivity;
        this.indexRef = indexRef;
    }

    @Override
    public final void onError() {
        VideoRatateBatchActivity videoRatateBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateBatchActivity);
        // The error job gets only the activity, so the failure message does not say which item
        // failed.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new ConvertErrorJob(videoRatateBatchActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        Ref.IntRef indexRef = this.indexRef;
        VideoRatateBatchActivity videoRatateBatchActivity = this.activity;
        // The value 22 and the shared indexRef are passed to ConvertDoneTask unchanged.
        ConvertDoneTask doneTask = new ConvertDoneTask(22, indexRef, videoRatateBatchActivity);
        new FolderPickerDialog(videoRatateBatchActivity, "/storage/emulated/0/DCIM/Conver", doneTask);
    }

    @Override
    public final void onProgress(int i) {
        VideoRatateBatchActivity videoRatateBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoRatateBatchActivity);
        // Each progress value launches its own coroutine, and indexRef is read when that task
        // runs, not when it is launched.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new VideoRatateBatchProgressTask(videoRatateBatchActivity, this.indexRef, i, null), 2);
    }
}
