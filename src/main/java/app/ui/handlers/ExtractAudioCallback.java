/*
 * Listens to an FFmpeg conversion for the audio-extraction screen. Error and progress events each
 * launch a short coroutine on the main dispatcher in the activity's lifecycle scope, so the UI
 * updates happen on the main thread and end with the activity. Finishing builds a folder picker
 * dialog bound to the same output path.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner.ConvertListener;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 视频提取音频的处理回调
 */
public final class ExtractAudioCallback implements ConvertListener {
    public final VideoExtractAudioActivity activity;
    public final String outputPath;

    public ExtractAudioCallback(VideoExtractAudioActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public final void onError() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ExtractSaveErrorContinuation(activity, "稍后再试~~", null));
    }

    @Override
    public final void onProgress(int percent) {
        // A new coroutine is launched for every progress report, and each one carries its own
        // percent value.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ExtractAudioProgressTask(activity, percent, null));
    }

    @Override
    public final void onFinish() {
        // Unlike the other two events, this one runs directly on the calling thread rather than
        // through a launched coroutine.
        new FolderPickerDialog(
                activity,
                outputPath,
                new ActivityCallback(26, activity, outputPath)
        );
    }
}
