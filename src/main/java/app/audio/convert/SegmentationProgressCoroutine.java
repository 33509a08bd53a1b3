/*
 * Shows the segmentation screen's loading indicator with a fixed processing message.
 * SegmentationSaveCallback launches one instance on the main dispatcher for each FFmpeg progress
 * report.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$saveVideos$1$onProgress$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class SegmentationProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioSegmentationActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SegmentationProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before touching the UI.
        ResultKt.throwOnFailure(obj);
        AudioSegmentationActivity audioSegmentationActivity = this.activity;
        // The text is the same on every report because no percentage is passed in, so repeated
        // calls only set the same message again.
        audioSegmentationActivity.showLoading("音频正在处理...");
        return Unit.INSTANCE;
    }

    // Needs only the activity, unlike the batch progress coroutine, which also keeps a counter and
    // a percentage.
    public SegmentationProgressCoroutine(AudioSegmentationActivity audioSegmentationActivity, Continuation<? super SegmentationProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
    }

    // Copies the activity into a new instance tied to the given continuation.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SegmentationProgressCoroutine(this.activity, (Continuation) continuation);
    }
}
