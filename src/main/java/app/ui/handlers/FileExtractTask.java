/*
 * Coroutine body that runs one prepared ffmpeg command for one video of a batch extraction. It
 * reads the video's duration in milliseconds and hands it to FfmpegRunner along with the command.
 * A fresh ExtractListener receives the callbacks and carries the batch-wide counter.
 */
package app.ui.handlers;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder02$1$1$1", f = "VideoBatchExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class FileExtractTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoBatchExtractAudioActivity activity;
    public final FileInfo fileInfo;
    public final String command;
    // Shared with every other file of the batch; this class only passes it on to its listener.
    public final Ref.IntRef counter;

    public FileExtractTask(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity, FileInfo fileInfo, String str, Ref.IntRef intRef, Continuation continuation) {
        super(2, continuation);
        this.activity = videoBatchExtractAudioActivity;
        this.fileInfo = fileInfo;
        this.command = str;
        this.counter = intRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, because the body needs only the captured fields.
        return new FileExtractTask(this.activity, this.fileInfo, this.command, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileExtractTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read from this task's own file path when the task runs, so the duration belongs to the
        // file this command converts.
        long readDurationMs = BaseBindingActivity.readDurationMs(this.fileInfo.getFilePath());
        FfmpegRunner.run("", readDurationMs, this.command, new ExtractListener(this.activity, this.counter));
        return Unit.INSTANCE;
    }
}
