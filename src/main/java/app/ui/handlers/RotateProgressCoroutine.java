/*
 * Shows the current file's progress during batch rotation. RotateFileCallbacks.onProgress starts
 * one instance per report on the main dispatcher. The loading text combines the shared counter
 * with the percentage so the user can see which file is in progress.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "VideoRatateBatchActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity$videoToFolder02$1$1$1$1$onProgress$1")
public final class RotateProgressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoRatateBatchActivity activity;
    // Shared with every other file of the batch. Its element is read when the coroutine runs, not
    // when it is created, so the shown number follows the counter's current value.
    public final Ref.IntRef finishedCount;
    public final int progress;
    
    public RotateProgressCoroutine(final VideoRatateBatchActivity activity, final Ref.IntRef finishedCount, final int progress, final Continuation<? super RotateProgressCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.finishedCount = finishedCount;
        this.progress = progress;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        // The ordinal is finishedCount.element + 1, placed between two fixed text pieces, followed
        // by the progress and a percent sign. With element 2 and progress 30, the text shows 3 and
        // ends in "30%".
        String text = CommonUtils.concat(PathJoiner.joinInt("\u6b63\u5728\u64cd\u4f5c\u4e2d(", finishedCount.element + 1, ")..."), progress, "%");
        activity.showLoading(text);
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        Ref.IntRef finishedCount = this.finishedCount;
        int progress = this.progress;
        return (Continuation) new RotateProgressCoroutine(activity, finishedCount, progress, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((RotateProgressCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
