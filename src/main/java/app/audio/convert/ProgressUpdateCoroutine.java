/*
 * Shows one progress update for the batch separation screen: it builds a loading text from the
 * shared file counter and the reported percentage and passes it to the activity's showLoading. It
 * is launched by ProcessCallback.onProgress once per report, so each report yields its own call to
 * showLoading.
 */
package app.audio.convert;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read only when the body runs, so the number shown is the counter's value at that moment, not
    // at launch.
    public final Ref.IntRef $counter;
    // Progress value from the runner, appended as is before "%".
    public final int $progress;
    public final AudioVideoSeparationBatchActivity $this_apply;

    public ProgressUpdateCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, Ref.IntRef counter, int progress, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_apply = audioVideoSeparationBatchActivity;
        this.$counter = counter;
        this.$progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies all three captured values into the new instance.
        return (Continuation<Unit>) (Continuation) new ProgressUpdateCoroutine(this.$this_apply, this.$counter, this.$progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates the instance and runs its body at once with Unit as input.
        return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text is built from "正在操作中(", counter.element + 1, ")...", the progress value and "%". The
        // +1 turns the zero-based count into a one-based file number for display.
        this.$this_apply.showLoading(CommonUtils.concatIntAndString(PathJoiner.formatProgress("正在操作中(", this.$counter.element + 1, ")..."), this.$progress, "%"));
        return Unit.INSTANCE;
    }
}
