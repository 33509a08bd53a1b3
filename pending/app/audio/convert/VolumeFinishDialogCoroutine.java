package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.dialog.ConfirmDialog;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSuspendedMarker;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

/**
 * After a batch finishes, shows the success dialog on the main thread.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class VolumeFinishDialogCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioBatchVolumeActivity activity;

    public VolumeFinishDialogCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super VolumeFinishDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VolumeFinishDialogCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(UnitResult.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AudioBatchVolumeActivity activity = this.activity;
        // The dialog buttons are handled by VolumeFinishCallback, which closes the activity either
        // way.
        new ConfirmDialog(activity, new VolumeFinishCallback(activity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return UnitResult.value;
    }

    @Override
    public final Continuation<UnitResult> create(Object value, Continuation<?> completion) {
        return (Continuation<UnitResult>) (Continuation) new VolumeFinishDialogCoroutine(this.activity, (Continuation) completion);
    }
}
