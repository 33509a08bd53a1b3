/*
 * Reacts to the outcome of a job reported through FfmpegRunner's ConvertListener on the separation
 * screen. On failure it shows a long toast near the bottom. On success it launches
 * LoadBackgroundCoroutine on the main dispatcher within the activity's lifecycle scope. Progress
 * updates are ignored.
 */
package app.audio.convert;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;

import app.format.bracket.FfmpegRunner.ConvertListener;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import util.ToastHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SeparationProgressListener implements ConvertListener {
    public final AudioVideoSeparationActivity activity;

    public SeparationProgressListener(AudioVideoSeparationActivity audioVideoSeparationActivity) {
        this.activity = audioVideoSeparationActivity;
    }

    @Override
    public void onError() {
        AppCompatActivity context = this.activity;
        if (context != null) {
            // Reuse the shared toast and show it 64dp above the bottom edge
            Toast current = ToastHolder.toast;
            if (current == null) {
                // One toast object is kept in ToastHolder and only its text is replaced later, so
                // repeated errors reuse a single toast. The value 1 is Toast.LENGTH_LONG.
                ToastHolder.toast = Toast.makeText(context, "频谱图获取失败!", 1);
            } else {
                current.setText("频谱图获取失败!");
            }
            // 80 is Gravity.BOTTOM. The y offset converts 64 dp to pixels and rounds it: at
            // density 2.75, 176.0 plus 0.5 gives 176.5, which the cast truncates to 176.
            ToastHolder.toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            ToastHolder.toast.show();
        }
    }

    @Override
    public void onFinish() {
        // The lifecycle scope cancels the load if the activity is destroyed before it runs, and
        // the main dispatcher keeps the view update on the UI thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoadBackgroundCoroutine(this.activity, null));
    }

    @Override
    public void onProgress(int i) {
    }
}
