/*
 * Handles a failed batch format conversion. When it runs, it hides the activity's loading
 * indicator and then shows a retry-later failure message through the ToastHelper obtained from
 * formatPresenter.getValue(). Its only state is the activity, so create just wraps that activity
 * around the new continuation.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder$1$1$1$1$onError$1", f = "AudioBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchFormatErrorCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Activity whose loading state and message helper the handler uses after a failure.
    public final AudioBatchFormatActivity activity;

    public BatchFormatErrorCoroutine(AudioBatchFormatActivity activity, Continuation<? super BatchFormatErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BatchFormatErrorCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Creates a fresh copy for the given continuation and runs its body straight away with
        // Unit as the result.
        return ((BatchFormatErrorCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AudioBatchFormatActivity activity = this.activity;
        // Loading is dismissed before the message is shown, so the user is not left looking at a
        // loading indicator after the failure.
        activity.dismissLoading();
        ((ToastHelper) activity.formatPresenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

}
