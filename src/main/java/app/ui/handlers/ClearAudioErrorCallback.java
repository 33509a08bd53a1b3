/*
 * Coroutine body run on the error path of a clear-audio batch step. invoke uses create to build a
 * fresh instance bound to the same activity and runs invokeSuspend at once. invokeSuspend first
 * rethrows a failed resume result. It then dismisses the activity's loading state and shows a
 * fixed failure message through the activity's lazily created toast helper. It returns Unit
 * without suspending.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$videoToFolder02$1$1$1$1$onError$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearAudioErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearAudioBatchActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Failure result is rethrown here, before any UI is touched.
        ResultKt.throwOnFailure(result);
        VideoClearAudioBatchActivity activity = this.activity;
        // toastHelper is a lazy holder; its getValue creates the helper on first use.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public ClearAudioErrorCallback(VideoClearAudioBatchActivity activity, Continuation<? super ClearAudioErrorCallback> continuation) {
        // Arity 2 matches the Function2 contract used by invoke.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; each call gets a new instance with its own continuation,
        // bound to the same activity.
        return (Continuation<Unit>) (Continuation) new ClearAudioErrorCallback(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit is passed as the resume value, so the body runs to completion and returns Unit.
        return ((ClearAudioErrorCallback) (Object) create((CoroutineScope)scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
