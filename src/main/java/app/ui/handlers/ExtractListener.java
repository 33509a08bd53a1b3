/*
 * Receives ffmpeg progress, finish and error callbacks for one file of a batch audio extraction
 * and forwards them to VideoBatchExtractAudioActivity. Progress and error move to the main
 * dispatcher in the activity's lifecycle scope before touching the UI. Finish builds a
 * FolderPickerDialog at a fixed storage path, with an ActivityCallback that holds the shared
 * counter.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

public final class ExtractListener implements FfmpegRunner.ConvertListener {

    public final VideoBatchExtractAudioActivity activity;
    public final Ref.IntRef counter;

    public ExtractListener(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity, Ref.IntRef intRef) {
        this.activity = videoBatchExtractAudioActivity;
        this.counter = intRef;
    }

    @Override
    public void onFinish() {
        ActivityCallback activityCallback = new ActivityCallback(21, this.counter, this.activity);
        new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", activityCallback);
    }

    @Override
    public void onProgress(int i) {
        VideoBatchExtractAudioActivity videoBatchExtractAudioActivity = this.activity;
        // Each callback starts its own coroutine, so every progress call queues a separate UI
        // update that shows the value it captured.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchExtractAudioActivity), Dispatchers.getMain(), new ProgressUpdateTask(videoBatchExtractAudioActivity, this.counter, i, null), 2);
    }

    @Override
    public void onError() {
        VideoBatchExtractAudioActivity videoBatchExtractAudioActivity = this.activity;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchExtractAudioActivity), Dispatchers.getMain(), new BatchExtractErrorTask(videoBatchExtractAudioActivity, null), 2);
    }
}
