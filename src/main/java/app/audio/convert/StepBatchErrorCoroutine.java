/*
 * Coroutine body for the batch screen's failure path. create copies the captured activity into a
 * new instance bound to the given continuation. invoke builds one and runs invokeSuspend at once.
 * invokeSuspend has no suspension point, so the whole call completes in one step on the dispatcher
 * that runs it.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run when batch processing fails: dismiss the loading dialog and show a failure toast.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder$1$1$1$1$onError$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class StepBatchErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioStepBatchActivity activity;

    public StepBatchErrorCoroutine(AudioStepBatchActivity audioStepBatchActivity, Continuation<? super StepBatchErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioStepBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument is ignored; only the activity and the continuation carry over to the
        // new instance.
        return (Continuation<Unit>) (Continuation) new StepBatchErrorCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StepBatchErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failed Result, so the UI is not
        // touched in that case.
        ResultKt.throwOnFailure(obj);
        AudioStepBatchActivity activity = this.activity;
        // The loading dialog is dismissed first, then the message is shown.
        activity.dismissLoading();
        ((ToastHelper) activity.presenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
