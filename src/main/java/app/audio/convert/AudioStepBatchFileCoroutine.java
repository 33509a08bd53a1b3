/*
 * Runs the ffmpeg work for one file of the batch. It reads the source's duration in milliseconds,
 * then hands the runner the string kept in outputPath together with a ConvertFileCallback. The
 * batch coroutine passes the built ffmpeg command as that string. The callback shares the batch's
 * counter, so events from every file touch the same value.
 */
package app.audio.convert;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import app.format.bracket.FfmpegRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder02$1$1$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioStepBatchFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioStepBatchActivity activity;
    public final FileInfo info;
    public final String outputPath;
    // The same object for every file of one batch; this class never changes it, only passes it on.
    public final Ref.IntRef indexRef;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((AudioStepBatchFileCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Read from the source path before the run starts, so the duration passed along reflects
        // the input file.
        final long duration = BaseBindingActivity.readDurationMs(this.info.getFilePath());
        FfmpegRunner.execute("", duration, outputPath, new ConvertFileCallback(this.activity, this.indexRef));
        return Unit.INSTANCE;
    }

    public AudioStepBatchFileCoroutine(final AudioStepBatchActivity activity, final FileInfo info, final String outputPath, final Ref.IntRef indexRef, final Continuation<? super AudioStepBatchFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.info = info;
        this.outputPath = outputPath;
        this.indexRef = indexRef;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Copies all four captured values into the fresh instance; create must carry them, since
        // invoke runs only the copy.
        return (Continuation<Unit>) (Continuation) new AudioStepBatchFileCoroutine(this.activity, this.info, this.outputPath, this.indexRef, (Continuation) continuation);
    }
}
