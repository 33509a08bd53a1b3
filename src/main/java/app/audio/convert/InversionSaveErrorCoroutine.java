/*
 * Reports a failed save on the inversion screen. It dismisses the loading indicator and then shows
 * a failure message through the activity's toast helper.
 */
package app.audio.convert;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// ---------------------------------------------------------------------------
// AudioInversionActivity - save() 中的协程
// ---------------------------------------------------------------------------

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioInversionActivity$save$1$onError$1", f = "AudioInversionActivity.kt", l = {}, m = "invokeSuspend")
public final class InversionSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioInversionActivity activity;

    // Pairs create with invokeSuspend, so each call runs a fresh instance bound to the
    // continuation passed in.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InversionSaveErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so dismissLoading and the message are skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        AudioInversionActivity audioInversionActivity = this.activity;
        // The screen leaves its busy state before the failure is reported.
        audioInversionActivity.dismissLoading();
        ((ToastHelper) audioInversionActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    // Captures only the activity, and the superclass receives arity 2 and the continuation.
    public InversionSaveErrorCoroutine(AudioInversionActivity audioInversionActivity, Continuation<? super InversionSaveErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioInversionActivity;
    }

    // Rebuilds the coroutine with the same activity, so each launch starts from a fresh instance.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InversionSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
