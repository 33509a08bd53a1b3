/*
 * Shows the success dialog for the batch separation screen, titled "文件处理成功" with a confirm button
 * labelled "查看", and wires it to a ViewResultCallback so the user's choice decides what happens
 * next. The body has no suspension points and ends once the dialog is asked to show.
 */
package app.audio.convert;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity both hosts the dialog and is handed to the callback, which reads its keep flags
    // and finishes it.
    public final AudioVideoSeparationBatchActivity $activity;

    public ShowResultDialogCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super ShowResultDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = audioVideoSeparationBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the activity is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new ShowResultDialogCoroutine(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the instance and runs the body immediately with Unit.
        return ((ShowResultDialogCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AudioVideoSeparationBatchActivity activity = this.$activity;
        new ConfirmDialog(activity, new ViewResultCallback(activity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
