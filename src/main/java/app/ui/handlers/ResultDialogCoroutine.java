/*
 * Shows the completion dialog for the batch activity. invokeSuspend builds a ConfirmDialog wired
 * to a FinishDialogListener and calls showConfirm with a fixed title, message and confirm label.
 * create and invoke only rebind the activity to a new continuation, so each run opens a new
 * dialog.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ResultDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearAudioBatchActivity this$0;

    public ResultDialogCoroutine(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Continuation<? super ResultDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = videoClearAudioBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResultDialogCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ResultDialogCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        // This builds and shows a dialog, so it has to run on the main thread; nothing in this
        // class switches threads itself.
        new ConfirmDialog(this.this$0, new FinishDialogListener(this.this$0)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
