/*
 * Job that tells the user the batch finished by showing a confirm dialog. The dialog's confirm
 * action posts a look-image event. Whatever the user picks, LookImageListener closes the activity,
 * so this dialog ends the batch screen's flow. It must run on a thread that may show dialogs.
 */
package app.ui.listener2;

import app.dialog.ConfirmDialog;

import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "ImageZipBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SuccessDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageZipBatchActivity activity;

    public SuccessDialogCoroutine(ImageZipBatchActivity imageZipBatchActivity, Continuation<? super SuccessDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageZipBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance holding the same activity, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new SuccessDialogCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuccessDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops with the failure, if one was passed in, before any dialog is built.
        ResultKt.throwOnFailure(obj);
        ImageZipBatchActivity imageZipBatchActivity = this.activity;
        // A new dialog and listener are built on each run, and both hold the same activity.
        new ConfirmDialog(imageZipBatchActivity, new LookImageListener(imageZipBatchActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
