/*
 * Runs one file's conversion inside a coroutine. invokeSuspend reads the media duration and calls
 * FfmpegRunner.convert with the stored string and a new ConvertCallback bound to the activity and
 * the shared counter. invoke builds a fresh copy through create and runs it at once, so each
 * launch works on its own instance. The body never suspends and returns Unit once convert returns;
 * progress, errors and completion reach the activity only through that listener.
 */
package app.ui.listener2;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.format.bracket.FfmpegRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity$videoToFolder$1$1$1",
        f = "ImageRatateBatchActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConvertFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaInfo info;
    public final String outputPath;
    public final ImageRatateBatchActivity activity;
    public final IntRef counter;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((ConvertFileJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // convert.
        ResultKt.throwOnFailure(result);

        long duration = this.info.getDuration();
        FfmpegRunner.convert("", duration, this.outputPath, new ConvertCallback(this.activity, this.counter));

        return Unit.INSTANCE;
    }

    // The 2 passed to super is the lambda's arity: a scope and a continuation.
    public ConvertFileJob(MediaInfo info, String outputPath, ImageRatateBatchActivity activity, IntRef ref, Continuation<? super ConvertFileJob> continuation) {
        super(2, (Continuation) continuation);
        this.info = info;
        this.outputPath = outputPath;
        this.activity = activity;
        this.counter = ref;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies all four captured values into a new instance tied to the given continuation.
        return (Continuation<Unit>) (Continuation) new ConvertFileJob(this.info, this.outputPath, this.activity, this.counter, (Continuation<? super ConvertFileJob>) continuation);
    }
}
