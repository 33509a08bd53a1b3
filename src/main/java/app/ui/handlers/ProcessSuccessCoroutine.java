/*
 * Shows the end-of-batch confirmation dialog on the activity. The dialog has a success title, a
 * message saying where the results can be viewed, and a view button. Its listener is a
 * VideoClearAudioBatchDialogListener, so both buttons end by finishing the activity.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.dialog.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: VideoClearAudioBatchActivity.kt */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$runFFmpeg$1$1$1$1$onFinish$1$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProcessSuccessCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoClearAudioBatchActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProcessSuccessCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ProcessSuccessCoroutine(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Continuation<? super ProcessSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearAudioBatchActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Drops the scope argument; the body only needs the activity.
        return (Continuation<Unit>) (Continuation) new ProcessSuccessCoroutine(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.activity;
        // The dialog gets its listener before showConfirm is called, so a button press always has
        // a listener to reach.
        new ConfirmDialog(videoClearAudioBatchActivity, new VideoClearAudioBatchDialogListener(videoClearAudioBatchActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
