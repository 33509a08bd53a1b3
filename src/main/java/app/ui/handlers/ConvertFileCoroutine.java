/*
 * Runs one file's conversion in the batch started by ClearAudioTask. invokeSuspend reads the
 * input's duration, builds a VideoConvertCallback over the shared counter and calls
 * FfmpegRunner.convert. create rebuilds the lambda from its four captured values and ignores the
 * scope argument, and invoke runs the new instance at once. Progress, errors and completion then
 * come back only through the callback.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

import kotlinx.coroutines.CoroutineScope;
import app.base.BaseBindingActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.format.bracket.FfmpegRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$videoToFolder02$1$1$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearAudioBatchActivity this$0;

    public final FileInfo info;
    // The IntRef shared with every other file's coroutine in the same batch. It is passed on to
    // the callback untouched.
    public final IntRef counter;
    // Holds the string from ToastHolder.buildCommand, not a bare path, and goes to convert as its
    // third argument.
    public final String outputPath;


    public ConvertFileCoroutine(VideoClearAudioBatchActivity videoClearAudioBatchActivity, FileInfo fileInfo, String str, IntRef intRef, Continuation<? super ConvertFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = videoClearAudioBatchActivity;
        this.info = fileInfo;
        this.outputPath = str;
        this.counter = intRef;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        ConvertFileCoroutine convertFileCoroutine = new ConvertFileCoroutine(this.this$0, this.info, this.outputPath, this.counter, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) convertFileCoroutine;
    }


    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ConvertFileCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        String filePath = this.info.getFilePath();
        VideoClearAudioBatchActivity videoClearAudioBatchActivity = this.this$0;
        // The duration is read from the FileInfo's input path and passed to convert alongside the
        // command.
        long durationMs = BaseBindingActivity.readDurationMs(filePath);
        VideoConvertCallback callback = new VideoConvertCallback(videoClearAudioBatchActivity, this.counter);
        // Called with an empty first argument. This lambda returns Unit right after convert
        // returns; results arrive only through the callback.
        FfmpegRunner.convert("", durationMs, this.outputPath, callback);
        return Unit.INSTANCE;
    }

}
