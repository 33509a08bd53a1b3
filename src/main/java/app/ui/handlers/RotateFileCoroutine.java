/*
 * Runs the converter for one file of a batch rotation. BatchRotateCoroutine starts one instance
 * per file with async, passing the file, the String returned by ToastHolder.rotate and the batch's
 * shared counter. The coroutine reads the source duration and wraps the activity and counter in
 * RotateFileCallbacks. It hands everything to FfmpegRunner.execute, whose callbacks then drive the
 * progress, error and finish UI.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import app.format.bracket.FfmpegRunner;
import app.base.BaseBindingActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "VideoRatateBatchActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity$videoToFolder02$1$1$1")
public final class RotateFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoRatateBatchActivity activity;
    public final FileInfo info;
    public final String mp4Path;
    public final Ref.IntRef finishedCount;
    
    public RotateFileCoroutine(final VideoRatateBatchActivity activity, final FileInfo info, final String mp4Path, final Ref.IntRef finishedCount, final Continuation<? super RotateFileCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.info = info;
        this.mp4Path = mp4Path;
        this.finishedCount = finishedCount;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        String filePath = info.getFilePath();
        VideoRatateBatchActivity activity = this.activity;
        // The duration is read from the original file path, not from mp4Path, and it goes to the
        // runner together with the listener.
        long duration = BaseBindingActivity.readDurationMs(filePath);
        RotateFileCallbacks callbacks = new RotateFileCallbacks(activity, finishedCount);
        FfmpegRunner.execute("", duration, mp4Path, callbacks);
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        // All four captured values are copied, so a coroutine started again runs the same file
        // against the same shared counter.
        return (Continuation) new RotateFileCoroutine(activity, info, mp4Path, finishedCount, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((RotateFileCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
