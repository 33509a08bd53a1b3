/*
 * Turns converter events for one item into work on the batch activity. Progress and error reports
 * are moved to the main dispatcher in the activity's lifecycle scope, so UI updates run on the
 * main thread and stop once the activity is destroyed. Finishing hands the shared counter to a
 * folder-picker flow.
 */
package app.ui.listener2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.convert.done.ActivityCallback;
import app.util.CoroutineBuilders;
import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;

import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

public final class ProcessCallback implements FfmpegRunner.ConvertListener {
    public final ImageZipBatchActivity activity;
    public final Ref.IntRef intRef;

    public ProcessCallback(ImageZipBatchActivity imageZipBatchActivity, Ref.IntRef intRef) {
        this.activity = imageZipBatchActivity;
        this.intRef = intRef;
    }

    @Override
    public final void onError() {
        ImageZipBatchActivity imageZipBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(imageZipBatchActivity);
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new ImageZipBatchErrorJob(imageZipBatchActivity, null), 2);
    }

    @Override
    public final void onFinish() {
        // The fixed code 18, the shared counter and the activity go to ActivityCallback, which the
        // folder picker receives together with a fixed folder path.
        ActivityCallback activityCallback = new ActivityCallback(18, this.intRef, this.activity);
        new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", activityCallback);
    }

    @Override
    public final void onProgress(int i10) {
        ImageZipBatchActivity imageZipBatchActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(imageZipBatchActivity);
        // Each report starts its own small main-thread job that carries a copy of that percentage.
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), new ProgressTextCoroutine(imageZipBatchActivity, this.intRef, i10, null), 2);
    }
}
