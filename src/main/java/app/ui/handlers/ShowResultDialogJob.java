/*
 * Coroutine body that opens a ConfirmDialog on VideoBatchFormatActivity reporting a successful
 * conversion, with a note that converted files are listed under works and a view button.
 * ResultDialogListener decides what each button does. The dialog is built and shown inside
 * invokeSuspend, so this coroutine must run on the main thread, where Android allows view work.
 */
package app.ui.handlers;

import app.dialog.ConfirmDialog;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "VideoBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoBatchFormatActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ShowResultDialogJob(this.activity, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowResultDialogJob(this.activity, (Continuation<? super ShowResultDialogJob>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        // The same activity serves as the dialog context and as the screen the listener finishes,
        // so either button closes it.
        new ConfirmDialog(videoBatchFormatActivity, new ResultDialogListener(videoBatchFormatActivity)).showConfirm("转换成功", "转换好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }

    public ShowResultDialogJob(VideoBatchFormatActivity videoBatchFormatActivity, Continuation<? super ShowResultDialogJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoBatchFormatActivity;
    }
}
