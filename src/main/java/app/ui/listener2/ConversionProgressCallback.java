/*
 * Relays FfmpegRunner events for one batch item back to the ImgBatchActivity. Progress and error
 * events each launch a short coroutine on the activity's lifecycle scope with the main dispatcher,
 * so the loading text or error message is changed on the main thread. Finish builds a
 * ConvertDoneTask and hands it to a FolderPickerDialog. The counter IntRef is never read or
 * changed here; it is passed on unchanged to ShowProgressCoroutine and ConvertDoneTask.
 */
package app.ui.listener2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import app.convert.done.ConvertDoneTask;
import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import media2.FolderPickerDialog;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

public final class ConversionProgressCallback implements FfmpegRunner.ConvertListener {

    public final ImgBatchActivity activity;
    public final Ref.IntRef counter;

    public ConversionProgressCallback(ImgBatchActivity imgBatchActivity, Ref.IntRef intRef) {
        this.activity = imgBatchActivity;
        this.counter = intRef;
    }

    @Override
    public final void onError() {
        ImgBatchActivity imgBatchActivity = activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(imgBatchActivity);
        // Dispatchers.getMain moves the work in ShowErrorCoroutine onto the main thread, and the
        // lifecycle scope cancels it if the activity is destroyed first.
        CoroutineBuilders.launch(
                lifecycleScope,
                Dispatchers.getMain(),
                new ShowErrorCoroutine(
                        imgBatchActivity,
                        null
                ),
                2
        );
    }

    @Override
    public final void onFinish() {
        ConvertDoneTask convertDoneTask = new ConvertDoneTask(
                13,
                counter,
                activity
        );
        // The dialog gets the fixed DCIM output folder and the done task; no reference to it is
        // kept here.
        new FolderPickerDialog(
                activity,
                "/storage/emulated/0/DCIM/Conver",
                convertDoneTask
        );
    }

    @Override
    public final void onProgress(int i) {
        ImgBatchActivity imgBatchActivity = activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(imgBatchActivity);
        // Each progress value starts its own coroutine, which keeps a copy of i; the counter is
        // read only later, when that coroutine runs.
        CoroutineBuilders.launch(
                lifecycleScope,
                Dispatchers.getMain(),
                new ShowProgressCoroutine(
                        imgBatchActivity,
                        counter,
                        i,
                        null
                ),
                2
        );
    }
}
