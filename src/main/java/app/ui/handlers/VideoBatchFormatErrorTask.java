/*
 * Runs when a batch video conversion step fails: it dismisses the activity's loading indicator and
 * shows a failure message through the activity's frameDialog. create makes a fresh copy bound to
 * the same activity with a new continuation. invoke builds that copy and runs invokeSuspend at
 * once with Unit. invokeSuspend has no suspension point, so the whole action finishes within the
 * single invoke call.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$videoToFolder02$1$1$1$1$onError$1", f = "VideoBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoBatchFormatErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoBatchFormatActivity activity;

    public VideoBatchFormatErrorTask(VideoBatchFormatActivity videoBatchFormatActivity, Continuation<? super VideoBatchFormatErrorTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoBatchFormatActivity;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VideoBatchFormatErrorTask videoBatchFormatErrorTask = new VideoBatchFormatErrorTask(this.activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) videoBatchFormatErrorTask;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VideoBatchFormatErrorTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, this rethrows it, and neither the loading dismissal
        // nor the message runs.
        ResultKt.throwOnFailure(obj);
        // The loading indicator is removed before the "operation failed, please try again later"
        // message is shown, so the message is not left behind the loading view.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.frameDialog.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
