/*
 * Converts one file of a batch run. invokeSuspend reads the source duration in milliseconds, then
 * passes the string prepared by BatchFormatConverter, that duration and a ConvertListener to
 * FfmpegRunner.run. The listener holds the batch's shared counter, so every file's progress and
 * finish callbacks see the same count.
 */
package app.audio.convert;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder02$1$1$1",
        f = "AudioBatchFormatActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConvertFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchFormatActivity activity;
    public final FileInfo info;
    public final String outputPath;
    public final Ref.IntRef counter;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConvertFileTask) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // All four captured values are copied into the new instance, so each run works on the same
        // file, the same output string and the shared counter.
        return (Continuation<Unit>) (Continuation) (new ConvertFileTask(this.activity, this.info, this.outputPath, this.counter, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, before any work is
        // done.
        ResultKt.throwOnFailure(result);
        String filePath = this.info.getFilePath();
        AudioBatchFormatActivity activity = this.activity;
        // readDurationMs is given the source path, not the output string, and its result goes to
        // the runner.
        long durationMs = BaseBindingActivity.readDurationMs(filePath);
        ConvertListener listener = new ConvertListener(activity, this.counter);
        FfmpegRunner.run("", durationMs, this.outputPath, listener);
        return Unit.INSTANCE;
    }

    public ConvertFileTask(AudioBatchFormatActivity audioBatchFormatActivity1, FileInfo fileInfo1, String s1, Ref.IntRef intRef1, Continuation<? super ConvertFileTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchFormatActivity1;
        this.info = fileInfo1;
        this.outputPath = s1;
        this.counter = intRef1;
    }
}
