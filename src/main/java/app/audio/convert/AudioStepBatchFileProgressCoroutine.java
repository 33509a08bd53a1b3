/*
 * Updates the loading text for the batch while a conversion runs; ConvertFileCallback.onProgress
 * launches it on the main dispatcher. The text is a fixed prefix, the shared counter plus one, a
 * closing fragment, then the percentage and a percent sign.
 */
package app.audio.convert;

import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.text.PathJoiner;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioStepBatchFileProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read when the body runs, not when the job is created, so the text shows whatever the shared
    // counter holds at that moment.
    public final Ref.IntRef indexRef;
    // Captured per update, so each launched job shows the percentage it was created with.
    public final int progress;
    public final AudioStepBatchActivity activity;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((AudioStepBatchFileProgressCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The +1 turns the zero-based counter into a one-based position: counter 0 with progress
        // 42 shows item 1 at 42%.
        this.activity.showLoading(CommonUtils.appendAndBuild(PathJoiner.joinToBuilder("正在操作中(", this.indexRef.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }

    public AudioStepBatchFileProgressCoroutine(final AudioStepBatchActivity activity, final Ref.IntRef indexRef, final int progress, final Continuation<? super AudioStepBatchFileProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.indexRef = indexRef;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioStepBatchFileProgressCoroutine(this.activity, this.indexRef, this.progress, (Continuation) continuation);
    }
}
