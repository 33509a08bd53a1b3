/*
 * Handles a failed segmentation save by closing the loading indicator and showing a failure
 * message. The message goes through the helper returned by getValue() on the activity's delegate
 * field.
 */
package app.audio.convert;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// ---------------------------------------------------------------------------
// AudioSegmentationActivity - saveVideos() 中的协程
// ---------------------------------------------------------------------------

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$saveVideos$1$onError$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class SegmentationSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioSegmentationActivity activity;

    // Goes through create, so the instance that runs the body is bound to the continuation passed
    // in.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SegmentationSaveErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the stored exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        // Leaving the busy state comes first, then the failure text is shown. Both run on the
        // dispatcher the launcher chose, which in SegmentationSaveCallback is the main one.
        audioSegmentationActivity.dismissLoading();
        ((ToastHelper) audioSegmentationActivity.lazyHelper$delegate.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    // The superclass gets arity 2 for the scope and continuation parameters.
    public SegmentationSaveErrorCoroutine(AudioSegmentationActivity audioSegmentationActivity, Continuation<? super SegmentationSaveErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
    }

    // Returns a new instance that keeps the same activity.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SegmentationSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
