package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.ui.CommonUtils;
import continuations.Continuation;
import functions.SuspendFunction2;
import app.text.PathJoiner;
import intrinsics.IntRef;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import scopes.CoroutineScope;
import suspendlambda.DebugMetadata;
import suspendlambda.SuspendLambda;
import suspension.CoroutineSuspendedMarker;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1$1$onProgress$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioBatchVolumeActivity activity;

    public final int progress;

    public final IntRef counter;

    public ProgressUpdateCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef, int i, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
        this.progress = i;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitResult>) (Continuation) new ProgressUpdateCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        this.activity.showLoading(CommonUtils.appendInt(PathJoiner.join("", this.counter.element + 1, ")..."), this.progress, "%"));
        return UnitResult.INSTANCE;
    }
}
