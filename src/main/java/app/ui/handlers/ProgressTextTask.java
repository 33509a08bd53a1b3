/*
 * Main-thread coroutine body that shows the batch progress text in the loading view of the volume
 * batch activity. It reads the shared counter when it runs, not when it is built, while the
 * percent is fixed per instance; create copies both into the new instance.
 */
package app.ui.handlers;

import app.ui.CommonUtils;
import app.text.PathJoiner;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder$1$1$1$1$onProgress$1", f = "VideoVolumeBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressTextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRef $counter;
    public final int $progress;
    public final VideoVolumeBatchActivity this$0;

    public ProgressTextTask(VideoVolumeBatchActivity activity, IntRef counter, int progress, Continuation<? super ProgressTextTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
        this.$counter = counter;
        this.$progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ProgressTextTask(this.this$0, this.$counter, this.$progress, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressTextTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The item number shown is the counter plus one, so a zero counter reads as item 1. The
        // prefix, that number and the closing part are joined, then the percent and a percent sign
        // are appended: a counter of 2 with progress 40 gives item 3 at 40%.
        this.this$0.showLoading(CommonUtils.appendIntAndString(PathJoiner.joinText("正在操作中(", $counter.element + 1, ")..."), $progress, "%"));
        return Unit.INSTANCE;
    }
}
