/*
 * Coroutine body that shows batch separation progress on the batch activity's loading indicator.
 * FolderTaskCallback.onProgress launches it on the main dispatcher for each progress event, with
 * the shared counter and the percent. It builds a message from the item number and the percent and
 * passes it to showLoading.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder$1$1$1$1$onProgress$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class OperationProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioVideoSeparationBatchActivity activity;
    public final Ref.IntRef counter;
    // The percent as the FFmpeg listener reported it, captured when the event fired.
    public final int progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OperationProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OperationProgressCoroutine(this.activity, this.counter, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The displayed item number is counter plus one, so while the counter is still 0 the first
        // item shows as 1; the progress value and a percent sign follow.
        String text = CommonUtils.appendIntAndString(PathJoiner.concat("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%");
        // The coroutine was launched on the main dispatcher, so showLoading can touch views here.
        this.activity.showLoading(text);
        return Unit.INSTANCE;
    }

    public OperationProgressCoroutine(AudioVideoSeparationBatchActivity activity, Ref.IntRef counter, int progress, Continuation<? super OperationProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.counter = counter;
        this.progress = progress;
    }
}
