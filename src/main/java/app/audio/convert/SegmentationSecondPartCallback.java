/*
 * FFmpeg listener for the second stage of saving a segmented audio on the segmentation screen.
 * Progress events launch ProgressCoroutine and errors launch SegmentationErrorCoroutine, both on
 * the main dispatcher in the activity's lifecycle scope. A finish event opens a FolderPickerDialog
 * on the output path, with an AudioSaveCallback that receives both the source and output paths.
 */
package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import app.util.CoroutineBuilders;
import app.format.bracket.FfmpegRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;

public final class SegmentationSecondPartCallback implements FfmpegRunner.ConvertListener {
    public final AudioSegmentationActivity activity;
    /**
     * The path that both the folder dialog and AudioSaveCallback receive as the output.
     */
    public final String outputPath;
    /**
     * Only passed on to AudioSaveCallback, together with outputPath.
     */
    public final String sourcePath;

    /**
     * The constructor takes the output path first and the source second, while AudioSaveCallback
     * takes the source first and the output second.
     */
    public SegmentationSecondPartCallback(AudioSegmentationActivity audioSegmentationActivity, String str, String str2) {
        this.activity = audioSegmentationActivity;
        this.outputPath = str;
        this.sourcePath = str2;
    }

    @Override
    public final void onError() {
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(audioSegmentationActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new SegmentationErrorCoroutine(audioSegmentationActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        new FolderPickerDialog(audioSegmentationActivity, this.outputPath, new AudioSaveCallback(audioSegmentationActivity, this.sourcePath, this.outputPath));
    }

    @Override
    public final void onProgress(int i) {
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(audioSegmentationActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Each progress event starts its own coroutine chain, which carries that event's percent.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ProgressCoroutine(audioSegmentationActivity, i, null), 2);
    }
}
