/*
 * Receives the FFmpeg run's callbacks for frame extraction and routes them to the screen. Errors
 * and progress are handed to small coroutines launched on the main dispatcher in the activity's
 * lifecycle scope, because they touch views; those coroutines are cancelled if the activity is
 * destroyed first. When the run finishes, a folder picker opens at the activity's output
 * directory.
 */
package app.ui.listener2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.format.bracket.FfmpegRunner;
import app.ui.FolderPickerCallback;
import media2.FolderPickerDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GifFrameProgressListener implements FfmpegRunner.ConvertListener {
    public final GifFrameExtractionActivity activity;

    public GifFrameProgressListener(GifFrameExtractionActivity gifFrameExtractionActivity) {
        this.activity = gifFrameExtractionActivity;
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onError() {
        final GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // reads the default dispatcher so the dispatchers are set up before launching
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The continuation passed in is null; launch calls create to build the instance that
        // actually runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(gifFrameExtractionActivity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new GifFrameErrorCoroutine(gifFrameExtractionActivity, null));
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onFinish() {
        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // On finish the folder picker opens at outPutDir, so outPutDir must be set before the run
        // ends.
        new FolderPickerDialog(gifFrameExtractionActivity, gifFrameExtractionActivity.outPutDir, new FolderPickerCallback(gifFrameExtractionActivity));
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onProgress(int i) {
        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // A separate coroutine is launched for every report, so rapid reports become a series of
        // queued UI updates on the main dispatcher.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(gifFrameExtractionActivity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new GifFrameProgressCoroutine(gifFrameExtractionActivity, i, null));
    }
}
