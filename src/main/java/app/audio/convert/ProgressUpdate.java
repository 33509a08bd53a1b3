/*
 * Updates the batch loading text with the current file number and that file's progress, as a
 * coroutine launched by ConvertListener on the main dispatcher.
 */
package app.audio.convert;

import app.ui.CommonUtils;

import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.text.PathJoiner;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder02$1$1$1$1$onProgress$1",
        f = "AudioBatchFormatActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchFormatActivity activity;
    public final Ref.IntRef counter;
    public final int progress;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressUpdate) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Rebuilds the coroutine from the captured activity, counter and progress, so each
        // progress report becomes its own short task.
        Ref.IntRef counter = this.counter;
        int progress = this.progress;
        return (Continuation<Unit>) (Continuation) (new ProgressUpdate(this.activity, counter, progress, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The text joins a fixed prefix, counter.element + 1 as a one-based file number, and a
        // closing part, then appends progress and a percent sign. With counter 0 and progress 45,
        // the values 1 and 45 are inserted.
        String text = CommonUtils.appendIntAndString(PathJoiner.buildProgressText("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%");
        // showLoading is called directly, which relies on this coroutine running on the main
        // dispatcher.
        this.activity.showLoading(text);
        return Unit.INSTANCE;
    }

    public ProgressUpdate(AudioBatchFormatActivity audioBatchFormatActivity1, Ref.IntRef intRef1, int i1, Continuation<? super ProgressUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchFormatActivity1;
        this.counter = intRef1;
        this.progress = i1;
    }
}
