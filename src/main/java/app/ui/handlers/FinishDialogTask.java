/*
 * Coroutine body run when the batch volume job finishes: it shows a confirmation dialog reporting
 * success and pointing to the works list, with a view button. Its FinishDialogCallback closes the
 * activity on either choice, and the confirm choice first posts the look-video event. create makes
 * a copy bound to the same activity, and invoke runs it straight through with no suspension.
 */
package app.ui.handlers;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "VideoVolumeBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class FinishDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoVolumeBatchActivity this$0;

    public FinishDialogTask(VideoVolumeBatchActivity activity, Continuation<? super FinishDialogTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FinishDialogTask(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FinishDialogTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any dialog is created.
        ResultKt.throwOnFailure(result);
        new ConfirmDialog(this.this$0, new FinishDialogCallback(this.this$0)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
