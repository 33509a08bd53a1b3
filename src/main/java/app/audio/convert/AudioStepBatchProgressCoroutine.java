/*
 * Turns one file's conversion progress into the text of the activity's loading indicator. It
 * captures the shared batch index and a progress value when it is built. When it runs, it builds a
 * label from the one-based file number and the percentage, then passes that label to showLoading.
 * ConvertCallback launches one instance on the main dispatcher for each progress report.
 */
package app.audio.convert;

import app.ui.CommonUtils;
import app.text.PathJoiner;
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder$1$1$1$1$onProgress$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioStepBatchProgressCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Shared counter owned by the batch. It is read when the coroutine runs, not when it is built,
    // so the label shows whatever value the counter holds at run time.
    public final Ref.IntRef index;
    public final int progress;
    public final AudioStepBatchActivity activity;

    public AudioStepBatchProgressCoroutine(AudioStepBatchActivity activity, Ref.IntRef index, int progress, Continuation<? super AudioStepBatchProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioStepBatchProgressCoroutine(activity, index, progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Function2 entry point used when the coroutine is launched. It makes a fresh copy bound
        // to the given continuation and runs the body at once with Unit as the resumed result.
        return ((AudioStepBatchProgressCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The index is zero-based, so one is added for display. For example, element 2 with
        // progress 40 yields the prefix, then 3, then the closing text, then 40 followed by %.
        int currentFile = index.element + 1;
        String text0 = CommonUtils.appendIntAndString(
                PathJoiner.joinToBuilder("正在操作中(", currentFile, ")..."),
                progress,
                "%"
        );
        activity.showLoading(text0);
        return Unit.INSTANCE;
    }

}
