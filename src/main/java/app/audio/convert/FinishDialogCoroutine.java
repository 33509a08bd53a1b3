/*
 * Shows the success dialog once a batch has finished, when run on its launching context. It opens
 * a ConfirmDialog with a success title, a note that the results are in the works list, and a view
 * button. The dialog's choices go to FinishActionListener. That listener either posts LOOK_AUDIO
 * and then finishes the activity, or only finishes it, so both buttons close the screen.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class FinishDialogCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AudioStepBatchActivity activity;

    public FinishDialogCoroutine(AudioStepBatchActivity activity, Continuation<? super FinishDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FinishDialogCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit.
        return ((FinishDialogCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AudioStepBatchActivity activity = this.activity;
        // A new listener is made on each run, bound to this activity, so the dialog always closes
        // the same screen that launched it.
        FinishActionListener listener = new FinishActionListener(activity);
        new ConfirmDialog(activity, listener)
                .showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
