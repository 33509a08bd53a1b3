package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.text.PathJoiner;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import app.ui.CommonUtils;
import functions.Function2;
import lang.IntRef;
import coroutines.CoroutineScope;
import continuation.Continuation;
import intrinsics.CoroutineSuspendedMarker;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity$videoToFolder$1$1$1$1$onProgress$1",
        f = "ImageRatateBatchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowProgressJob extends SuspendLambda implements Function2 {
    public final ImageRatateBatchActivity activity;
    // The counter is read when the job runs, not when it was posted, so the number shown can be
    // later than at posting.
    public final IntRef counter;
    public final int progress;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((ShowProgressJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(result);

        // The counter is shown 1-based. Value 0 with progress 45 puts 1 and 45 into the message,
        // followed by "%".
        String msg = CommonUtils.appendIntAndString(
                PathJoiner.join("正在操作中(", this.counter.value + 1, ")..."),
                this.progress, "%"
        );

        this.activity.showLoading(msg);
        return UnitResult.INSTANCE;
    }

    public ShowProgressJob(ImageRatateBatchActivity activity, IntRef ref, int progress, Continuation<? super ShowProgressJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.counter = ref;
        this.progress = progress;
    }

    @Override
    public final Continuation<UnitResult> create(Object value, Continuation<?> continuation) {
        // Copies the counter reference and the progress value into the fresh instance.
        return (Continuation<UnitResult>) (Continuation) new ShowProgressJob(this.activity, this.counter, this.progress, (Continuation<? super ShowProgressJob>) continuation);
    }
}
