/*
 * Coroutine body for the failure path of the volume batch activity: when it is resumed, it hides
 * the loading indicator and shows a retry-later failure message through the activity's toast
 * helper. create builds a fresh copy bound to the same activity for each launch, and invoke chains
 * create with invokeSuspend, so the body runs once per launch with no suspension points.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder02$1$1$1$1$onError$1", f = "VideoVolumeBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoVolumeBatchActivity this$0;

    public BatchErrorTask(VideoVolumeBatchActivity activity, Continuation<? super BatchErrorTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BatchErrorTask(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BatchErrorTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the UI steps below run only on
        // a normal start.
        ResultKt.throwOnFailure(result);
        this.this$0.dismissLoading();
        ((ToastHelper) this.this$0.helper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
