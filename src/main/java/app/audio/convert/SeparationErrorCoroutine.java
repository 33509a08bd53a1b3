/*
 * Coroutine body run when a batch separation job reports an error. It hides the activity's loading
 * indicator and then shows a fixed failure message through the activity's presenter. It never
 * suspends, so a single pass of invokeSuspend finishes the work and returns Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.ToastHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder$1$1$1$1$onError$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SeparationErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // create() passes the activity to every new instance, so each run reports on the same screen.
    public final AudioVideoSeparationBatchActivity activity;

    public SeparationErrorCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Continuation<? super SeparationErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioVideoSeparationBatchActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Makes a fresh instance for this scope and runs its body immediately, resuming with Unit.
        return ((SeparationErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the loading view is touched.
        ResultKt.throwOnFailure(obj);
        AudioVideoSeparationBatchActivity activity = this.activity;
        // The loading view goes first, so it is gone by the time the failure message appears.
        activity.dismissLoading();
        // Here the message goes through the presenter, while the segmentation screen's error path
        // uses a lazily created ToastHelper.
        activity.getPresenter().showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is dropped, because the body uses only the activity.
        return (Continuation<Unit>) (Continuation) new SeparationErrorCoroutine(this.activity, (Continuation) completion);
    }
}
