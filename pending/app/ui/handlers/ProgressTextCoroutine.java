package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import app.async.CoroutineScope;
import app.coroutines.Continuation;
import app.coroutines.internal.DebugMetadata;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSuspendedMarker;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import app.functions.SuspendFunction2;
import app.jvm.IntRef;
import app.text.PathJoiner;
import app.ui.CommonUtils;

/**
 * Replaces the loading text for a single progress tick. The percentage is fixed at construction.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressTextCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final VideoClearAudioBatchActivity activity;
    public final IntRef counter;
    public final int progress;

    public ProgressTextCoroutine(VideoClearAudioBatchActivity videoClearAudioBatchActivity, IntRef counter, int i, Continuation<? super ProgressTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearAudioBatchActivity;
        this.counter = counter;
        this.progress = i;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same counter object and percentage, so a rerun shows identical text.
        ProgressTextCoroutine progressTextCoroutine = new ProgressTextCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
        return (Continuation<UnitResult>) (Continuation) progressTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressTextCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // The counter is displayed plus one, so a counter of 0 shows as position 1.
        this.activity.showLoading(CommonUtils.appendIntAndString(PathJoiner.join("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%"));
        return UnitResult.INSTANCE;
    }
}
