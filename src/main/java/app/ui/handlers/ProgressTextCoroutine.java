/*
 * Updates the batch activity's loading text for one progress event;
 * VideoConvertCallback.onProgress runs it on the main dispatcher. It captures the activity, the
 * batch-wide counter and the percentage, and create copies all three into a fresh instance before
 * invoke runs it.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import app.text.PathJoiner;
import app.ui.CommonUtils;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$videoToFolder02$1$1$1$1$onProgress$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearAudioBatchActivity activity;
    public final IntRef counter;
    // The percentage reported by the converter for the file that is currently running.
    public final int progress;

    public ProgressTextCoroutine(VideoClearAudioBatchActivity videoClearAudioBatchActivity, IntRef counter, int i, Continuation<? super ProgressTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearAudioBatchActivity;
        this.counter = counter;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProgressTextCoroutine progressTextCoroutine = new ProgressTextCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) progressTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressTextCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // counter.element is zero-based, so + 1 shows a one-based count. With element 0 and
        // progress 45, the text is built from the prefix, 1 and the closing text, followed by 45
        // and %.
        this.activity.showLoading(CommonUtils.appendIntAndString(PathJoiner.join("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }
}
