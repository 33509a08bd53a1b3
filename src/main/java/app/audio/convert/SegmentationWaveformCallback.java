/*
 * Listener given to FfmpegRunner for the segmentation screen's image job. On error it shows a long
 * toast near the bottom of the screen. On finish it launches SegmentationScrollBgCoroutine on the
 * main dispatcher so the result is loaded into a view. Progress reports are ignored. The toast is
 * a single shared ToastHolder.toast, created on the first error and updated with setText after
 * that.
 */
package app.audio.convert;

import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import app.util.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SegmentationWaveformCallback implements FfmpegRunner.ConvertListener {
    public final AudioSegmentationActivity activity;

    public SegmentationWaveformCallback(AudioSegmentationActivity audioSegmentationActivity) {
        this.activity = audioSegmentationActivity;
    }

    @Override
    public final void onError() {
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        // With a null activity, no toast work is done at all.
        if (audioSegmentationActivity != null) {
            // Creating the toast once and then calling setText means repeated errors update one
            // Toast object rather than making a new one each time.
            if (ToastHolder.toast == null) {
                // A duration of 1 is Toast.LENGTH_LONG.
                ToastHolder.toast = Toast.makeText(audioSegmentationActivity, "频谱图获取失败!", 1);
            } else {
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.setText("频谱图获取失败!");
                }
            }
            Toast toast2 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast2);
            // Gravity 80 is Gravity.BOTTOM. The y offset converts 64dp to pixels with rounding, so
            // density 2.75 gives (int)(176 + 0.5) = 176.
            toast2.setGravity(80, 0, (int) (audioSegmentationActivity.getResources().getDisplayMetrics().density * 64.0f + 0.5f));
            Toast toast3 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast3);
            toast3.show();
        }
    }

    @Override
    public final void onFinish() {
        AudioSegmentationActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The coroutine updates a view, so it is dispatched on the main dispatcher inside the
        // activity's lifecycle scope.
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new SegmentationScrollBgCoroutine(activity, null), 2);
    }

    @Override
    public final void onProgress(int i) {
    }
}
