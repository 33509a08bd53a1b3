/*
 * Coroutine body that reports a finished batch rotation by showing a confirmation dialog on the
 * rotate-batch activity; VideoRatateBatchDialogListener decides what its buttons do.
 */
package app.ui.handlers;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoRatateBatchActivity activity;

    public ShowResultTask(VideoRatateBatchActivity videoRatateBatchActivity, Continuation<? super ShowResultTask> completion) {
        super(2, (Continuation) completion);
        this.activity = videoRatateBatchActivity;
    }

    /**
     * Builds a fresh task for each launch and carries over only the activity; the receiver
     * argument is ignored.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowResultTask(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ShowResultTask) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows the exception if the coroutine resumed with a failure, so the dialog
     * appears only on a normal start. The body never suspends and returns Unit at once.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VideoRatateBatchActivity videoRatateBatchActivity = this.activity;
        VideoRatateBatchDialogListener listener = new VideoRatateBatchDialogListener(videoRatateBatchActivity);
        new ConfirmDialog(videoRatateBatchActivity, listener)
                .showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
