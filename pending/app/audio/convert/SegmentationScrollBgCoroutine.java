package app.audio.convert;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityAudioSegmentationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSuspendedMarker;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

/**
 * Loads the finished spectrogram into the screen's image view.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$initScrollBg$1$onFinish$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class SegmentationScrollBgCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioSegmentationActivity activity;

    public SegmentationScrollBgCoroutine(AudioSegmentationActivity audioSegmentationActivity, Continuation<? super SegmentationScrollBgCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SegmentationScrollBgCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(UnitResult.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        AudioSegmentationActivity activity = this.activity;
        // Glide tied to the activity stops the load if the activity is destroyed.
        Glide.with(activity).load(activity.spectrogramPath).into(((ActivityAudioSegmentationBinding) activity.getBinding()).viewIm);
        return UnitResult.value;
    }

    @Override
    public final Continuation<UnitResult> create(Object value, Continuation<?> completion) {
        return (Continuation<UnitResult>) (Continuation) new SegmentationScrollBgCoroutine(this.activity, (Continuation) completion);
    }
}
