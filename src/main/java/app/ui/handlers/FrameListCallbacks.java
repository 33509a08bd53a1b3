/*
 * Routes the converter's callbacks for frame-list extraction back to VideoFrameExtractionActivity.
 * Progress reports and errors are launched as FrameListProgressCoroutine and
 * ExtractionErrorCoroutine on the main dispatcher in the activity's lifecycle scope. Completion
 * opens a folder picker on frameDirPath.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;

import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;
import app.ui.ActionRunner;
import app.util.CoroutineBuilders;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameListCallbacks implements FfmpegRunner.ConvertListener {
    public final VideoFrameExtractionActivity activity;
    
    public FrameListCallbacks(final VideoFrameExtractionActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onProgress(final int progress) {
        VideoFrameExtractionActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new FrameListProgressCoroutine(activity, progress, null), 2);
    }
    
    @Override
    public void onFinish() {
        VideoFrameExtractionActivity activity = this.activity;
        // The dialog is built directly on the calling thread instead of being posted through the
        // lifecycle scope, and it receives ActionRunner(activity, 10) as its callback.
        new FolderPickerDialog(activity, activity.frameDirPath, new ActionRunner(activity, 10));
    }
    
    @Override
    public void onError() {
        VideoFrameExtractionActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ExtractionErrorCoroutine(activity, null), 2);
    }
}
