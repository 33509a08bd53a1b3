/*
 * Receives conversion events for one file of the batch in VideoClearAudioBatchActivity. Errors and
 * progress are moved to the main dispatcher in the activity's lifecycle scope, as
 * ClearAudioErrorCallback and ProgressTextCoroutine. Completion opens a FolderPickerDialog on a
 * fixed DCIM folder, with an ActivityCallback that receives the shared counter.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.internal.Ref.IntRef;
import app.util.CoroutineBuilders;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;

public final class VideoConvertCallback implements FfmpegRunner.ConvertListener {
    public final VideoClearAudioBatchActivity activity;
    /**
     * The same IntRef serves every file of the batch, so progress text from any file shows the
     * same count.
     */
    public final IntRef counter;

    public VideoConvertCallback(VideoClearAudioBatchActivity videoClearAudioBatchActivity, IntRef intRef) {
        this.activity = videoClearAudioBatchActivity;
        this.counter = intRef;
    }

    @Override
    public final void onError() {
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoClearAudioBatchActivity), MainDispatcherLoader.dispatcher, new ClearAudioErrorCallback(videoClearAudioBatchActivity, null), 2);
    }

    @Override
    public final void onProgress(int i) {
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoClearAudioBatchActivity), MainDispatcherLoader.dispatcher, new ProgressTextCoroutine(videoClearAudioBatchActivity, this.counter, i, null), 2);
    }

    @Override
    public final void onFinish() {
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
        // Runs on the caller's thread; no dispatcher is used here.
        new FolderPickerDialog(videoClearAudioBatchActivity, "/storage/emulated/0/DCIM/Conver", new ActivityCallback(23, this.counter, videoClearAudioBatchActivity));
    }
}
