/*
 * Shows a completion prompt on a ConfirmDialog. Its texts say the file was processed successfully
 * and can be viewed in the works list, and its button reads "view". FinishDialogCallback is the
 * listener, so either choice ends the activity, and only confirming also sends the LOOK_IMAGE
 * refresh event. The coroutine carries only the activity; invoke rebuilds it through create and
 * runs invokeSuspend once, which returns Unit.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgBatchActivity$videoToFolder$1$1$1$2$onFinish$1$1", f = "ImgBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowFinishDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImgBatchActivity activity;

    public ShowFinishDialogCoroutine(ImgBatchActivity imgBatchActivity, Continuation<? super ShowFinishDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imgBatchActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowFinishDialogCoroutine) (Object) create(
                (CoroutineScope) receiver,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowFinishDialogCoroutine(
                this.activity,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // context and activity refer to the same ImgBatchActivity; the dialog and its listener
        // share it.
        ImgBatchActivity context = this.activity;
        FinishDialogCallback finishDialogCallback = new FinishDialogCallback(
                activity
        );
        ConfirmDialog confirmDialog = new ConfirmDialog(
                context,
                finishDialogCallback
        );
        // The texts are the same three as in ShowSuccessDialogCoroutine, so both prompts look the
        // same to the user.
        confirmDialog.showConfirm(
                "文件处理成功",
                "处理好的文件可在“作品”列表中查看",
                "查看"
        );
        return Unit.INSTANCE;
    }
}
