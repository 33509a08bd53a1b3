/*
 * Shows the success dialog at the end of a rotation batch on ImageRatateBatchActivity.
 * invokeSuspend builds a ConfirmDialog wired to a ResultDialogCallback and shows a fixed title,
 * message and button label. Either button then finishes the activity, and confirming also posts
 * the LOOK_IMAGE event. invoke runs a fresh copy built by create, and the body never suspends.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.dialog.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity$videoToFolder$1$1$1$1$onFinish$1$1",
        f = "ImageRatateBatchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowResultDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRatateBatchActivity activity;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((ShowResultDialogJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, so no dialog appears in that case.
        ResultKt.throwOnFailure(result);

        ImageRatateBatchActivity act = this.activity;
        // A new callback per dialog, bound to the same activity that hosts it.
        ResultDialogCallback callback = new ResultDialogCallback(act);
        new ConfirmDialog(
                act,
                callback
        ).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");

        return Unit.INSTANCE;
    }

    public ShowResultDialogJob(ImageRatateBatchActivity activity, Continuation<? super ShowResultDialogJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each copy keeps only the activity, bound to the continuation given.
        return (Continuation<Unit>) (Continuation) new ShowResultDialogJob(this.activity, (Continuation<? super ShowResultDialogJob>) continuation);
    }
}
