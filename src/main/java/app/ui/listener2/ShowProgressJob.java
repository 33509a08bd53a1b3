/*
 * Updates the loading message of ImageRatateBatchActivity with a conversion's progress.
 * ConvertCallback launches one of these on the main dispatcher for each progress report, passing
 * the shared counter and the percentage. invokeSuspend builds the text and calls showLoading,
 * returning without suspending. As with the other jobs, invoke runs a fresh copy made by create.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.text.PathJoiner;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.CommonUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity$videoToFolder$1$1$1$1$onProgress$1",
        f = "ImageRatateBatchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRatateBatchActivity activity;
    // Read only when the job runs, so the number shown is the counter's value at that moment, not
    // at launch.
    public final IntRef counter;
    // The percentage as reported to ConvertCallback.onProgress.
    public final int progress;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((ShowProgressJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The text carries counter.element + 1 followed by the progress and a percent sign; for
        // example, a counter of 0 and a progress of 42 show item 1 at 42%.
        String msg = CommonUtils.appendIntAndString(
                PathJoiner.join("正在操作中(", this.counter.element + 1, ")..."),
                this.progress, "%"
        );

        this.activity.showLoading(msg);
        return Unit.INSTANCE;
    }

    public ShowProgressJob(ImageRatateBatchActivity activity, IntRef ref, int progress, Continuation<? super ShowProgressJob> continuation) {
        // The arity of two matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.counter = ref;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance keeps the same activity, counter and progress value but gets the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new ShowProgressJob(this.activity, this.counter, this.progress, (Continuation<? super ShowProgressJob>) continuation);
    }
}
