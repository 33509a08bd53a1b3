/*
 * Coroutine body that hides the loading indicator of VideoRatateBatchActivity and then shows a
 * toast saying the operation failed and should be retried later.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;

import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity$videoToFolder$1$1$1$1$onError$1", f = "VideoRatateBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoRatateBatchActivity activity;

    // Each call builds a new instance holding the same activity and runs its body at once with
    // Unit, so no instance is reused between calls.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ConvertErrorJob(this.activity, (Continuation<? super ConvertErrorJob>) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConvertErrorJob(this.activity, (Continuation<? super ConvertErrorJob>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure result, so the UI steps below run only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.helper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public ConvertErrorJob(VideoRatateBatchActivity videoRatateBatchActivity, Continuation<? super ConvertErrorJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoRatateBatchActivity;
    }
}
