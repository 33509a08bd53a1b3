/*
 * Coroutine body that turns one progress report from a batch conversion into the activity's
 * loading text. The text combines a one-based item number, taken from the shared indexRef, with
 * the percentage.
 */
package app.ui.handlers;

import app.text.PathJoiner;
import app.ui.CommonUtils;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class VideoRatateBatchProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoRatateBatchActivity activity;
    public final Ref.IntRef indexRef;
    /**
     * The value given to the callback's onProgress, stored so that create can copy it into each
     * new instance.
     */
    public final int progress;

    public VideoRatateBatchProgressTask(VideoRatateBatchActivity videoRatateBatchActivity, Ref.IntRef indexRef, int progress, Continuation<? super VideoRatateBatchProgressTask> completion) {
        super(2, (Continuation) completion);
        this.activity = videoRatateBatchActivity;
        this.indexRef = indexRef;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VideoRatateBatchProgressTask(this.activity, this.indexRef, this.progress, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((VideoRatateBatchProgressTask) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // indexRef.element is zero-based, so adding 1 shows the first item as 1. With element 0
        // and progress 45, the message carries 1 and 45 followed by a percent sign.
        String msgCommat = CommonUtils.appendAndBuild(PathJoiner.join("正在操作中(", this.indexRef.element + 1, ")..."), this.progress, "%");
        this.activity.showLoading(msgCommat);
        return Unit.INSTANCE;
    }
}
