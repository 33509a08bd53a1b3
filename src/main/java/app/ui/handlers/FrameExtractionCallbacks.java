/*
 * Routes the converter's callbacks for single-frame extraction back to
 * VideoFrameExtractionActivity. Progress and finish are each launched as coroutines on the main
 * dispatcher in the activity's lifecycle scope. They therefore run on the UI thread, and they are
 * dropped once that scope is cancelled with the activity.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameExtractionCallbacks implements FfmpegRunner.ConvertListener {
    public final VideoFrameExtractionActivity activity;
    
    public FrameExtractionCallbacks(final VideoFrameExtractionActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onProgress(final int progress) {
        VideoFrameExtractionActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ExtractionProgressCoroutine(activity, progress, null), 2);
    }
    
    @Override
    public void onFinish() {
        VideoFrameExtractionActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new FinishExtractionCoroutine(activity, null), 2);
    }
    
    @Override
    public void onError() {
        // Unlike the other two callbacks, this one runs directly on whichever thread calls onError
        // and shows no message.
        activity.dismissLoading();
    }
}
