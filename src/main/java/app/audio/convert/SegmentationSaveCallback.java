/*
 * Receives FFmpeg events while a split audio file is saved. Errors and progress each launch a
 * coroutine on the activity's lifecycle scope with the main dispatcher. Completion builds a
 * FolderPickerDialog for the saved file's path.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import kotlinx.coroutines.Dispatchers;
import media2.FolderPickerDialog;

/**
 * 音频分割保存时的 FFmpeg 回调。
 */
public final class SegmentationSaveCallback implements FfmpegRunner.ConvertListener {
    public final AudioSegmentationActivity activity;
    /**
     * Target of the save. It is used both as the dialog's path and inside the ActivityCallback
     * built on finish.
     */
    public final String outputPath;

    public SegmentationSaveCallback(AudioSegmentationActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onError() {
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), new SegmentationSaveErrorCoroutine(this.activity, null), 2);
    }

    @Override
    public void onProgress(int progress) {
        // The progress value is dropped, because the launched coroutine only shows a fixed
        // message.
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), new SegmentationProgressCoroutine(this.activity, null), 2);
    }

    @Override
    public void onFinish() {
        int x = AudioSegmentationActivity.defaultCode;
        new FolderPickerDialog(this.activity, this.outputPath, new ActivityCallback(9, this.activity, this.outputPath));
    }
}
