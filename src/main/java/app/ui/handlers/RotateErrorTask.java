/*
 * Coroutine body for the failure path of the single-video rotate save: it hides the loading
 * indicator and then shows a retry-later message through the activity's lazily held toast helper.
 * Each launch goes through create, which binds a fresh copy to the same activity, and invoke runs
 * that copy's body at once because it has no suspension points.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoRatateActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoRatateActivity$saveVideos$1$onError$1", f = "VideoRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class RotateErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoRatateActivity this$0;

    public RotateErrorTask(VideoRatateActivity activity, Continuation<? super RotateErrorTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RotateErrorTask(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RotateErrorTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so neither UI step runs in that case.
        ResultKt.throwOnFailure(result);
        this.this$0.dismissLoading();
        ((ToastHelper) this.this$0.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
