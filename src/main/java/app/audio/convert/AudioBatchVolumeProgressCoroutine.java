/*
 * Coroutine body that turns one progress report into a loading label on the activity. It carries
 * the activity, the percentage from the converter and a shared IntRef counter. It reads the
 * counter when the body runs, not when the instance is built, and returns Unit without suspending.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.ui.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.text.PathJoiner;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1$1$onProgress$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioBatchVolumeProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;

    // Percentage passed in from ConversionCallback.onProgress, fixed for this instance.
    public final int progress;

    // The same IntRef object the batch loop hands to every item, so the label shows whatever value
    // it holds when the body runs.
    public final IntRef counter;

    public AudioBatchVolumeProgressCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef, int i, Continuation<? super AudioBatchVolumeProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes on the counter reference, not a copy of its value, so a recreated instance still
        // sees later changes.
        return (Continuation<Unit>) (Continuation) new AudioBatchVolumeProgressCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioBatchVolumeProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Adds one to the counter to show a one-based number (element 0 shows 1, element 2 shows
        // 3). The progress value and a percent sign are then appended through
        // CommonUtils.appendInt.
        this.activity.showLoading(CommonUtils.appendInt(PathJoiner.join("", this.counter.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }
}
