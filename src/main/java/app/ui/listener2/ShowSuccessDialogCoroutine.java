/*
 * Shows the success prompt with the same title, message and "view" button as
 * ShowFinishDialogCoroutine. The difference is that the listener is SuccessDialogCallback.
 * Confirming sends the LOOK_IMAGE event and then closes the activity; cancelling only closes it.
 * The coroutine carries only the activity, and invoke rebuilds it through create before running
 * invokeSuspend.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import app.dialog.ConfirmDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgBatchActivity$videoToFolder$1$1$1$1$1", f = "ImgBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowSuccessDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImgBatchActivity activity;

    public ShowSuccessDialogCoroutine(ImgBatchActivity imgBatchActivity, Continuation<? super ShowSuccessDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imgBatchActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowSuccessDialogCoroutine) (Object) create(
                (CoroutineScope) receiver,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowSuccessDialogCoroutine(
                this.activity,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImgBatchActivity context = this.activity;
        // The listener gets the same activity as the dialog, so either button finishes the screen
        // the dialog was shown on.
        ConfirmDialog confirmDialog = new ConfirmDialog(
                context,
                new SuccessDialogCallback(
                        activity
                )
        );
        // The dialog is shown right away; invokeSuspend then returns Unit without waiting for the
        // user's choice.
        confirmDialog.showConfirm(
                "文件处理成功",
                "处理好的文件可在“作品”列表中查看",
                "查看"
        );
        return Unit.INSTANCE;
    }
}
