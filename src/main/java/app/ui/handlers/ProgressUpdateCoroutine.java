/*
 * Runs on the main dispatcher for each progress report from a conversion. It refreshes the
 * activity's loading display with text built from the shared counter and the reported progress
 * value. The text starts with a fixed prefix, then the item number counter.element + 1, then the
 * progress with a percent sign.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.ui.CommonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.text.PathJoiner;

/* compiled from: VideoClearAudioBatchActivity.kt */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$runFFmpeg$1$1$1$1$onProgress$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoClearAudioBatchActivity activity;
    public final Ref.IntRef counter;
    // The progress value that the converter passed to onProgress, stored as is.
    public final int progress;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProgressUpdateCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ProgressUpdateCoroutine(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Ref.IntRef intRef, int i, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearAudioBatchActivity;
        this.counter = intRef;
        this.progress = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressUpdateCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The counter is read when this runs, not when the report was made, so the number shown
        // reflects the counter at display time. Worked example: counter.element 0 and progress 45
        // pass item number 1 and the value 45 to the helpers.
        this.activity.showLoading(CommonUtils.appendIntAndString(PathJoiner.joinWithInt("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }
}
