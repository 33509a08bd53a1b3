/*
 * Coroutine body that refreshes the batch volume activity's loading text with the current job
 * count and percentage. VolumeTaskCallback.onProgress launches one on the main dispatcher for each
 * progress report. The body does not suspend and returns Unit after a single showLoading call.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.PathJoiner;
import app.ui.CommonUtils;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class VolumeProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;
    // Shared batch counter. It is read, not changed, so the number shown tracks whatever other
    // code has stored in it.
    public final IntRef counter;
    // Percentage reported by the runner for this update. It is fixed per instance, so each report
    // needs its own coroutine.
    public final int progress;

    public VolumeProgressCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef, int i, Continuation<? super VolumeProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
        this.progress = i;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VolumeProgressCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is built from a fixed prefix, counter.element + 1, a fixed closing part, the
        // progress value and "%". For example, counter 0 with progress 42 shows count 1 and 42%.
        this.activity.showLoading(CommonUtils.appendIntAndString(PathJoiner.join("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create carries the counter and progress over, so a re-created instance shows the same
        // update.
        return (Continuation<Unit>) (Continuation) new VolumeProgressCoroutine(this.activity, this.counter, this.progress, (Continuation) completion);
    }
}
