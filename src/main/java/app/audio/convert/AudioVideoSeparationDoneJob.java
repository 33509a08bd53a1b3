/*
 * Coroutine body that, once a batch separation has finished, opens a confirmation dialog on the
 * batch separation activity. create builds a fresh instance that carries the same activity for a
 * new continuation. invoke calls create and then runs invokeSuspend with Unit. invokeSuspend shows
 * a ConfirmDialog, and its ResultDialogListener decides what confirm and cancel do. The body has
 * no suspension points, so it runs straight through in one step.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import app.dialog.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioVideoSeparationDoneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both the dialog and its ResultDialogListener are built on this activity, and every copy made
    // by create shares it.
    public final AudioVideoSeparationBatchActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioVideoSeparationDoneJob(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioVideoSeparationDoneJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the dialog appears only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        new ConfirmDialog(audioVideoSeparationBatchActivity, new ResultDialogListener(audioVideoSeparationBatchActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }

    public AudioVideoSeparationDoneJob(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super AudioVideoSeparationDoneJob> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) continuation);
        this.activity = audioVideoSeparationBatchActivity;
    }
}
