/*
 * Reports a failed file in the batch audio and video separation flow. It hides the loading
 * indicator and asks the activity's presenter to show a failure message.
 */
package app.audio.convert;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// ---------------------------------------------------------------------------
// AudioVideoSeparationBatchActivity - videoToFolder02() 中的协程
// ---------------------------------------------------------------------------

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1$1$onError$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SeparationBatchErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only captured value, which every new instance made by create receives.
    public final AudioVideoSeparationBatchActivity activity;

    // Each invoke runs a new instance from create with Unit as the start value. The first argument
    // must be a CoroutineScope or the cast throws.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeparationBatchErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no UI change happens in that case.
        ResultKt.throwOnFailure(obj);
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        audioVideoSeparationBatchActivity.dismissLoading();
        // Unlike the other error coroutines, the message goes through getPresenter() rather than a
        // separate helper field.
        audioVideoSeparationBatchActivity.getPresenter().showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    // 2 is the lambda arity for the scope plus the continuation.
    public SeparationBatchErrorCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super SeparationBatchErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioVideoSeparationBatchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeparationBatchErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
