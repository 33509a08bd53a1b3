/*
 * Coroutine body for the failure path of the batch format conversion: it hides the loading
 * indicator and shows a retry-later failure message through the ToastHelper held in the activity's
 * frameDialog field. create binds a fresh copy to the same activity for each launch, and invoke
 * runs create and then invokeSuspend at once, since the body never suspends.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$runFFmpeg$1$1$1$1$onError$1", f = "VideoBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class FormatErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoBatchFormatActivity this$0;

    public FormatErrorTask(VideoBatchFormatActivity activity, Continuation<? super FormatErrorTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FormatErrorTask(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FormatErrorTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure passed on resume is rethrown here, which skips the UI steps.
        ResultKt.throwOnFailure(result);
        this.this$0.dismissLoading();
        ((ToastHelper) this.this$0.frameDialog.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
