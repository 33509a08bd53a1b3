/*
 * Coroutine body run when a segmentation job reports an error. It hides the activity's loading
 * indicator and shows a fixed failure message through the activity's lazily created ToastHelper.
 * It never suspends, so invokeSuspend completes in one pass and returns Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.ToastHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$newxtSaveVideos$1$onError$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class SegmentationErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity is passed to every instance made by create(), so each run acts on the same
    // screen.
    public final AudioSegmentationActivity activity;

    public SegmentationErrorCoroutine(AudioSegmentationActivity audioSegmentationActivity, Continuation<? super SegmentationErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance for this scope and runs its body immediately, with Unit as the
        // resume value.
        return ((SegmentationErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any UI work.
        ResultKt.throwOnFailure(obj);
        AudioSegmentationActivity activity = this.activity;
        // Dismissing first means no loading view remains up once the failure message appears.
        activity.dismissLoading();
        ((ToastHelper) activity.lazyHelper$delegate.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is not stored, because the body needs only the activity.
        return (Continuation<Unit>) (Continuation) new SegmentationErrorCoroutine(this.activity, (Continuation) completion);
    }
}
