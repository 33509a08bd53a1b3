package app.ui.listener2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.format.bracket.FfmpegRunner;
import app.ui.FolderPickerCallback;
import media2.FolderPickerDialog;

/**
 * Forwards FfmpegRunner events to the GIF frame screen, moving UI work onto the activity's
 * lifecycle scope.
 */
public final class GifFrameProgressListener implements FfmpegRunner.ConvertListener {
    public final GifFrameExtractionActivity activity;

    public GifFrameProgressListener(GifFrameExtractionActivity gifFrameExtractionActivity) {
        this.activity = gifFrameExtractionActivity;
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onError() {
        final GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // reads the default dispatcher so the dispatchers are set up before launching
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = ma.i0_2.a;
        r.b_2.w(LifecycleOwnerKt.getLifecycleScope(gifFrameExtractionActivity), kotlinx.coroutines.internal.j_2.a, new GifFrameErrorCoroutine(gifFrameExtractionActivity, null), 2);
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onFinish() {
        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        // On finish the folder picker opens at outputDir, so outputDir must be set before the run
        // ends.
        new FolderPickerDialog(gifFrameExtractionActivity, gifFrameExtractionActivity.outputDir, new FolderPickerCallback(gifFrameExtractionActivity, 6));
    }

    @Override // app.format.bracket.FfmpegRunner.ConvertListener
    public final void onProgress(int i) {
        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = ma.i0_2.a;
        // Each progress report launches its own coroutine carrying that value, tied to the
        // activity lifecycle.
        r.b_2.w(LifecycleOwnerKt.getLifecycleScope(gifFrameExtractionActivity), kotlinx.coroutines.internal.j_2.a, new GifFrameProgressCoroutine(gifFrameExtractionActivity, i, null), 2);
    }
}
