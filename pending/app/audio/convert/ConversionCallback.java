package app.audio.convert;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.util.CoroutineBuilders;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;
import continuations.Continuation;
import app.format.bracket.FfmpegRunner;
import intrinsics.IntRef;
import app.convert.done.ActivityCallback;
import media2.FolderPickerDialog;
import scopes.DispatcherHolder;

public final class ConversionCallback implements FfmpegRunner.ConvertListener {
    public final IntRef counter;

    public final AudioBatchVolumeActivity activity;

    public ConversionCallback(AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef) {
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
    }

    @Override
    public final void onError() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = DispatcherHolder.defaultScheduler;
        CoroutineBuilders.launch(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new ShowErrorCoroutine(this.activity, (Continuation) null), 2);
    }

    @Override
    public final void onFinish() {
        new FolderPickerDialog(this.activity, "/storage/emulated/0/DCIM/Conver", new ActivityCallback(4, this.counter, this.activity));
    }

    @Override
    public final void onProgress(int i) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = DispatcherHolder.defaultScheduler;
        CoroutineBuilders.launch(lifecycleScope, kotlinx.coroutines.internal.j_2.a, new AudioBatchVolumeProgressCoroutine(this.activity, this.counter, i, (Continuation) null), 2);
    }
}
