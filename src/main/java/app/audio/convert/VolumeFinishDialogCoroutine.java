/*
 * Coroutine body that shows a ConfirmDialog after a batch volume job finishes, using fixed title,
 * message and button texts. VolumeFinishCallback handles the user's choice: confirm posts
 * LOOK_AUDIO and then finishes the activity, while cancel just finishes it. Either way, closing
 * this dialog ends the screen.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class VolumeFinishDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity is reused by create(), so the dialog and its callback always target the same
    // screen.
    public final AudioBatchVolumeActivity activity;

    public VolumeFinishDialogCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super VolumeFinishDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance for this scope and runs its body immediately, with Unit as the
        // resume value.
        return ((VolumeFinishDialogCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the dialog is built.
        ResultKt.throwOnFailure(obj);
        AudioBatchVolumeActivity activity = this.activity;
        // The same activity serves both as the dialog's context and as the object
        // VolumeFinishCallback will finish.
        new ConfirmDialog(activity, new VolumeFinishCallback(activity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VolumeFinishDialogCoroutine(this.activity, (Continuation) completion);
    }
}
