/*
 * Coroutine body that loads the image at the activity's outputPath into the viewIm view with
 * Glide. SegmentationWaveformCallback.onFinish launches it on the main dispatcher, because Glide's
 * into() on a view must run on the main thread. It does not suspend, and it returns Unit after
 * starting the load.
 */
package app.audio.convert;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityAudioSegmentationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$initScrollBg$1$onFinish$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class SegmentationScrollBgCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity is carried into every new instance by create(), so each run loads into the same
    // screen's binding.
    public final AudioSegmentationActivity activity;

    public SegmentationScrollBgCoroutine(AudioSegmentationActivity audioSegmentationActivity, Continuation<? super SegmentationScrollBgCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance and runs its body at once, with Unit as the resume value.
        return ((SegmentationScrollBgCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no load starts in that case.
        ResultKt.throwOnFailure(obj);
        AudioSegmentationActivity activity = this.activity;
        // outputPath is read when the body runs, not when it is launched, so the load uses the
        // field's value at that moment.
        Glide.with(activity).load(activity.outputPath).into(((ActivityAudioSegmentationBinding) activity.getBinding()).viewIm);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored. Only the activity is needed to rebuild the coroutine.
        return (Continuation<Unit>) (Continuation) new SegmentationScrollBgCoroutine(this.activity, (Continuation) completion);
    }
}
