/*
 * Coroutine body that runs the conversion for one item of a rotate batch. It hands the item's
 * duration and its target video string to FfmpegRunner.convert, along with a
 * VideoRatateBatchCallback that routes progress, errors and completion back to the activity.
 */
package app.ui.handlers;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class VideoConvertItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaInfo info;
    public final String targetVideo;
    public final VideoRatateBatchActivity activity;
    /**
     * The same object is shared by every item task of one batch and by their callbacks; they read
     * it for the step number in progress messages and pass it on when a conversion finishes.
     */
    public final Ref.IntRef indexRef;

    public VideoConvertItemTask(MediaInfo mediaInfo, String str, VideoRatateBatchActivity videoRatateBatchActivity, Ref.IntRef indexRef, Continuation<? super VideoConvertItemTask> completion) {
        super(2, (Continuation) completion);
        this.info = mediaInfo;
        this.targetVideo = str;
        this.activity = videoRatateBatchActivity;
        this.indexRef = indexRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies every captured value into the new instance, so each launch converts the same item
        // to the same target.
        return (Continuation<Unit>) (Continuation) new VideoConvertItemTask(this.info, this.targetVideo, this.activity, this.indexRef, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((VideoConvertItemTask) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long duration = this.info.getDuration();
        VideoRatateBatchCallback callback = new VideoRatateBatchCallback(this.activity, this.indexRef);
        // This task returns Unit right after convert is called; how the conversion is scheduled is
        // up to FfmpegRunner.
        FfmpegRunner.convert("", duration, this.targetVideo, callback);
        return Unit.INSTANCE;
    }
}
