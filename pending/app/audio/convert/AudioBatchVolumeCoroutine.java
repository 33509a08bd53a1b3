package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import continuations.Continuation;
import app.dialog.ConfirmDialog;
import functions.SuspendFunction2;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import scopes.CoroutineScope;
import suspendlambda.DebugMetadata;
import suspendlambda.SuspendLambda;
import suspension.CoroutineSuspendedMarker;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioBatchVolumeCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioBatchVolumeActivity activity;

    public AudioBatchVolumeCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super AudioBatchVolumeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitResult>) (Continuation) new AudioBatchVolumeCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioBatchVolumeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AudioBatchVolumeActivity audioBatchVolumeActivity = this.activity;
        new ConfirmDialog(audioBatchVolumeActivity, new ResultDialogCallback(audioBatchVolumeActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "");
        return UnitResult.INSTANCE;
    }

}
