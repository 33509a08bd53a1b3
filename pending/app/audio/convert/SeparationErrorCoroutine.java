package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.dialog.ToastHelper;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSuspendedMarker;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

/**
 * On a failed separation, closes the loading view and shows a failure toast.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder$1$1$1$1$onError$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SeparationErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioVideoSeparationBatchActivity activity;

    public SeparationErrorCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super SeparationErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioVideoSeparationBatchActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SeparationErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(UnitResult.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AudioVideoSeparationBatchActivity activity = this.activity;
        // The loading view is closed first so it does not stay up once the task has ended in
        // error.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).show("操作失败,请稍后重试！");
        return UnitResult.value;
    }

    @Override
    public final Continuation<UnitResult> create(Object value, Continuation<?> completion) {
        return (Continuation<UnitResult>) (Continuation) new SeparationErrorCoroutine(this.activity, (Continuation) completion);
    }
}
