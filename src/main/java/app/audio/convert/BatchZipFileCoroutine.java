/*
 * Runs one file's FFmpeg compression inside a batch. It takes a prebuilt command and the source
 * media and hands them to FfmpegRunner, together with a BatchZipProcessCallback that reports
 * errors, progress and completion back to the activity. The counter is the same IntRef shared by
 * every file of one batch, so all callbacks see one value.
 */
package app.audio.convert;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder$1$1$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchZipFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchZipActivity activity;
    public final String command;
    // Shared across all files of a batch and not owned by this coroutine. Progress messages show
    // its element plus one.
    public final Ref.IntRef counter;
    public final MediaInfo info;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchZipFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The media duration is passed to the runner together with the command and a new callback,
        // and the body returns Unit once run returns.
        long duration = this.info.getDuration();
        FfmpegRunner.run("", duration, this.command, new BatchZipProcessCallback(this.activity, this.counter));
        return Unit.INSTANCE;
    }

    public BatchZipFileCoroutine(MediaInfo mediaInfo, String str, AudioBatchZipActivity audioBatchZipActivity, Ref.IntRef counter, Continuation<? super BatchZipFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.info = mediaInfo;
        this.command = str;
        this.activity = audioBatchZipActivity;
        this.counter = counter;
    }

    // Copies all four captured values into the new instance, so invoke runs with the same file,
    // command and counter.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BatchZipFileCoroutine(this.info, this.command, this.activity, this.counter, (Continuation) continuation);
    }
}
