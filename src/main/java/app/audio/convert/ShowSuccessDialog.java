/*
 * Shows the batch-complete confirmation dialog as a coroutine body; FinishCallback decides what
 * its buttons do.
 */
package app.audio.convert;

import app.dialog.ConfirmDialog;

import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder02$1$1$1$1$onFinish$1$1",
        f = "AudioBatchFormatActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowSuccessDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchFormatActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSuccessDialog) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the activity is captured, so a fresh instance needs nothing else.
        return (Continuation<Unit>) (Continuation) (new ShowSuccessDialog(this.activity, (Continuation) continuation));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AudioBatchFormatActivity activity = this.activity;
        // Whichever button is pressed, FinishCallback ends the activity, so this dialog is the
        // last step of the screen.
        FinishCallback callback = new FinishCallback(activity);
        // The dialog is created and shown in one step, and no reference to it is kept here.
        new ConfirmDialog(activity, callback)
                .showConfirm("\u6587\u4ef6\u5904\u7406\u6210\u529f",
                        "\u5904\u7406\u597d\u7684\u6587\u4ef6\u53ef\u5728\u201c\u4f5c\u54c1\u201d\u5217\u8868\u4e2d\u67e5\u770b",
                        "\u67e5\u770b");
        return Unit.INSTANCE;
    }

    public ShowSuccessDialog(AudioBatchFormatActivity audioBatchFormatActivity1, Continuation<? super ShowSuccessDialog> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchFormatActivity1;
    }
}
