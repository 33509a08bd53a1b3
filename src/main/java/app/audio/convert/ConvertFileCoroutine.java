/*
 * Runs one file's conversion inside the batch: it hands the prepared command and the file's
 * duration to FfmpegRunner and lets a ProcessCallback report progress, failure and completion back
 * to the activity. One instance is launched per file, and all of them share the same counter so
 * the progress text can number the file being worked on.
 */
package app.audio.convert;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder02$1$1$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holder filled with the command before launch; each file gets its own holder, so commands
    // never mix between tasks.
    public final Ref.ObjectRef<String> $cmd;
    // Shared across every file of one batch and passed on to the ProcessCallback.
    public final Ref.IntRef $counter;
    public final FileInfo $fileInfo;
    public final AudioVideoSeparationBatchActivity $this_apply;

    public ConvertFileCoroutine(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity, FileInfo fileInfo, Ref.ObjectRef<String> cmd, Ref.IntRef counter, Continuation<? super ConvertFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_apply = audioVideoSeparationBatchActivity;
        this.$fileInfo = fileInfo;
        this.$cmd = cmd;
        this.$counter = counter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values, since each start of the coroutine
        // needs its own continuation.
        return (Continuation<Unit>) (Continuation) new ConvertFileCoroutine(this.$this_apply, this.$fileInfo, this.$cmd, this.$counter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the body directly with Unit, since the body uses its input only for the failure
        // check.
        return ((ConvertFileCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String filePath = this.$fileInfo.getFilePath();
        // The file's duration is passed alongside the command for progress reporting. Unlike the
        // naming step, the path here is not replaced with "NULL" when it is null. cmd.element is read
        // only now, so it holds whatever was stored before launch.
        FfmpegRunner.run("", BaseBindingActivity.readDurationMs(filePath), this.$cmd.element, new ProcessCallback(this.$this_apply, this.$counter));
        return Unit.INSTANCE;
    }
}
