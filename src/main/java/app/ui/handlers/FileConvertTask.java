/*
 * Coroutine body that converts one selected file for VideoBatchFormatActivity. It reads the source
 * duration in milliseconds, then passes the prepared ffmpeg command, that duration and a
 * VideoBatchFormatCallback to FfmpegRunner.execute. VideoBatchConvertJob starts one of these per
 * file and gives all of them the same counter, which the callback carries into its progress and
 * finish handling.
 */
package app.ui.handlers;

import app.base.BaseBindingActivity;
import app.format.bracket.FfmpegRunner;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$videoToFolder02$1$1$1", f = "VideoBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class FileConvertTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoBatchFormatActivity activity;
    public final FileInfo info;
    public final String command;
    // Shared by every task of one batch; this class passes it on and never changes it.
    public final Ref.IntRef counter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new FileConvertTask(this.activity, this.info, this.command, this.counter, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileConvertTask(this.activity, this.info, this.command, this.counter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String filePath = this.info.getFilePath();
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        // The source path comes from info, while the command string was built earlier by
        // VideoBatchConvertJob; only the duration is taken from the file when this task runs.
        long duration = BaseBindingActivity.readDurationMs(filePath);
        Ref.IntRef intRef = this.counter;
        VideoBatchFormatCallback convertCallback = new VideoBatchFormatCallback(videoBatchFormatActivity, intRef);
        FfmpegRunner.execute("", duration, this.command, convertCallback);
        return Unit.INSTANCE;
    }

    public FileConvertTask(VideoBatchFormatActivity videoBatchFormatActivity, FileInfo fileInfo, String str, Ref.IntRef intRef, Continuation<? super FileConvertTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoBatchFormatActivity;
        this.info = fileInfo;
        this.command = str;
        this.counter = intRef;
    }
}
