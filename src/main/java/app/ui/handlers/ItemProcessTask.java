/*
 * Coroutine body that runs one FFmpeg command for one video in the batch volume job. The media
 * info supplies the duration given to FfmpegRunner, the command string is passed through as is,
 * and a ProcessCallback bound to the activity and the shared counter receives the error, progress
 * and finish events. create copies all four captured values, so every launch works on the same
 * counter object.
 */
package app.ui.handlers;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoVolumeBatchActivity$videoToFolder$1$1$1", f = "VideoVolumeBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ItemProcessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $command;
    public final MediaInfo $mediaInfo;
    // Shared IntRef created in VideoFolderTask; every item task and its callbacks hold this same
    // instance.
    public final IntRef $progress;
    public final VideoVolumeBatchActivity this$0;

    public ItemProcessTask(MediaInfo mediaInfo, String command, VideoVolumeBatchActivity activity, IntRef progress, Continuation<? super ItemProcessTask> completion) {
        super(2, (Continuation) completion);
        this.$mediaInfo = mediaInfo;
        this.$command = command;
        this.this$0 = activity;
        this.$progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ItemProcessTask(this.$mediaInfo, this.$command, this.this$0, this.$progress, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemProcessTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first argument is an empty string, and the call's return value is discarded, so this
        // body returns Unit once run returns.
        FfmpegRunner.run("", $mediaInfo.getDuration(), this.$command, new ProcessCallback(this.this$0, this.$progress));
        return Unit.INSTANCE;
    }
}
