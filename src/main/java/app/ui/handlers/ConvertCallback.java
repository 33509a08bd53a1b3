/*
 * Receives conversion events for VideoGifActivity. Errors and progress are each moved onto the
 * main dispatcher in the activity's lifecycle scope, where SaveVideoErrorCoroutine or
 * SaveProgressCoroutine updates the UI. Completion opens a FolderPickerDialog for the stored
 * output path, with a ConvertDoneTask attached.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.video.VideoGifActivity;

import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;

public final class ConvertCallback implements FfmpegRunner.ConvertListener {
    public final VideoGifActivity activity;
    public final String outputPath;

    public ConvertCallback(VideoGifActivity videoGifActivity, String str) {
        this.activity = videoGifActivity;
        this.outputPath = str;
    }

    @Override
    public final void onError() {
        VideoGifActivity videoGifActivity = this.activity;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoGifActivity), MainDispatcherLoader.dispatcher, new SaveVideoErrorCoroutine(videoGifActivity, null), 2);
    }

    @Override
    public final void onProgress(int i) {
        VideoGifActivity videoGifActivity = this.activity;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoGifActivity), MainDispatcherLoader.dispatcher, new SaveProgressCoroutine(videoGifActivity, i, null), 2);
    }

    @Override
    public final void onFinish() {
        // Unlike the other two events, this one runs on the caller's thread with no dispatcher
        // switch.
        VideoGifActivity videoGifActivity = this.activity;
        String str = this.outputPath;
        new FolderPickerDialog(videoGifActivity, str, new ConvertDoneTask(21, videoGifActivity, str));
    }
}
