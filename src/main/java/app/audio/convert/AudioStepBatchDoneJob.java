/*
 * Shows the completion dialog for the batch speed-change screen when run in a coroutine. A confirm
 * dialog reports success, says the results are in the works list and labels its button. Its
 * FinishDialogListener closes the activity on either choice, and the confirm choice also posts the
 * LOOK_AUDIO event first.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import app.dialog.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioStepBatchDoneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioStepBatchActivity activity;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((AudioStepBatchDoneJob) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The body has no suspension point, so it shows the dialog and completes in one step.
        new ConfirmDialog(this.activity, new FinishDialogListener(this.activity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }

    public AudioStepBatchDoneJob(final AudioStepBatchActivity activity, final Continuation<? super AudioStepBatchDoneJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // The scope argument goes unused, since the body needs only the activity.
        return (Continuation<Unit>) (Continuation) new AudioStepBatchDoneJob(this.activity, (Continuation) continuation);
    }
}
