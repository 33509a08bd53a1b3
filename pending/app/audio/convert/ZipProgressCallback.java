package app.audio.convert;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.format.bracket.FfmpegRunner;
import media2.FolderPickerDialog;
import app.convert.done.ConvertDoneTask;

/**
 * Receives events from one ffmpeg run and moves UI work onto the lifecycle scope, since the
 * callbacks may arrive off the main thread.
 */
public final class ZipProgressCallback implements FfmpegRunner.ConvertListener {
    public final ea.o_2 $counter;
    public final AudioBatchZipActivity this$0;

    public ZipProgressCallback(AudioBatchZipActivity audioBatchZipActivity, ea.o_2 ref$IntRef) {
        this.this$0 = audioBatchZipActivity;
        this.$counter = ref$IntRef;
    }

    @Override
    public void onStart() {
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = ma.i0_2.a;
        // Launched in the activity's lifecycle scope, so the update is dropped if the activity is
        // destroyed first.
        r.b_2.w(LifecycleOwnerKt.getLifecycleScope(this.this$0), kotlinx.coroutines.internal.j_2.a, new ZipStartCoroutine(this.this$0, null), 2);
    }

    @Override
    public void onProgress(int i) {
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = ma.i0_2.a;
        r.b_2.w(LifecycleOwnerKt.getLifecycleScope(this.this$0), kotlinx.coroutines.internal.j_2.a, new ZipProgressCoroutine(this.this$0, this.$counter, i, null), 2);
    }

    @Override
    public void onFinish() {
        // Finish passes the shared counter to a done task with mode 5; any count update and the
        // final dialog come from that task, not here.
        new FolderPickerDialog(this.this$0, "/storage/emulated/0/DCIM/Conver", new ConvertDoneTask(5, this.$counter, this.this$0));
    }
}
