/*
 * Shows the completion dialog for the batch compression screen. The dialog's confirm and cancel
 * actions go through ZipDialogCallback: confirm posts the LOOK_AUDIO event and closes the screen,
 * while cancel only closes it. The coroutine holds nothing but the activity, so create just binds
 * a new instance to that same activity.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.dialog.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: AudioBatchZipActivity.kt */
public final class ZipFinishDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchZipActivity this$0;

    public ZipFinishDialogCoroutine(AudioBatchZipActivity audioBatchZipActivity, Continuation<? super ZipFinishDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioBatchZipActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipFinishDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ZipFinishDialogCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioBatchZipActivity audioBatchZipActivity = this.this$0;
        // The title, message and button label are fixed strings. The same activity is given both
        // to the dialog and to the callback that later finishes it.
        new ConfirmDialog(audioBatchZipActivity, new ZipDialogCallback(audioBatchZipActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
