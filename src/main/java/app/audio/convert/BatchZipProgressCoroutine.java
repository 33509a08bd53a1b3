/*
 * Updates the loading text of the batch compress screen with the current file number and
 * percentage on each FFmpeg progress report.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder$1$1$1$1$onProgress$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchZipProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchZipActivity activity;
    public final Ref.IntRef counter;
    // Percentage captured when the progress event fired. Later ticks create new instances instead
    // of changing this one.
    public final int progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchZipProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, with counter element 0 and progress 45 the text reads 正在操作中(1)...45%,
        // because the file number is shown one-based. The counter is read when this body runs, not
        // when the event fired.
        String message = "正在操作中(" + (this.counter.element + 1) + ")..." + this.progress + "%";
        this.activity.showLoading(message);
        return Unit.INSTANCE;
    }

    // The integer argument becomes progress, and arity 2 goes to the superclass.
    public BatchZipProgressCoroutine(AudioBatchZipActivity audioBatchZipActivity, Ref.IntRef counter, int i, Continuation<? super BatchZipProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchZipActivity;
        this.counter = counter;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BatchZipProgressCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
    }
}
