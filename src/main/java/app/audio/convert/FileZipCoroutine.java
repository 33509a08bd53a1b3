/*
 * Runs one prepared compression command for a single file of the batch. It reads the source file's
 * duration and passes it, with the command, to FfmpegRunner.run. It also passes a
 * ZipProgressCallback that holds the activity and the batch-wide counter, so progress, errors and
 * completion go back to the batch screen.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.base.BaseBindingActivity;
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class FileZipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The full command that BatchZipCoroutine built for this one file.
    public final String $cmd;
    // Shared with every other file of the same batch. This class only passes it on to the
    // callback.
    public final Ref.IntRef $counter;
    public final FileInfo $fileInfo;
    public final AudioBatchZipActivity this$0;

    public FileZipCoroutine(AudioBatchZipActivity audioBatchZipActivity, FileInfo fileInfo, String str, Ref.IntRef ref$IntRef, Continuation<? super FileZipCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioBatchZipActivity;
        this.$fileInfo = fileInfo;
        this.$cmd = str;
        this.$counter = ref$IntRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileZipCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies every captured value into a new instance. The scope argument is not kept,
        // because invokeSuspend does not use it.
        return (Continuation<Unit>) (Continuation) new FileZipCoroutine(this.this$0, this.$fileInfo, this.$cmd, this.$counter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The duration from readDurationMs is given to run together with the command and a
        // callback tied to this batch's counter.
        FfmpegRunner.run("", BaseBindingActivity.readDurationMs(this.$fileInfo.getFilePath()), this.$cmd, new ZipProgressCallback(this.this$0, this.$counter));
        return Unit.INSTANCE;
    }
}
