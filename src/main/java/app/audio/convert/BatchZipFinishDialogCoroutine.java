/*
 * Shows the completion dialog of the batch compress screen on its activity. The dialog is a
 * ConfirmDialog with a success title, a message telling the user the files are in the works list,
 * and a view button. Its listener is a BatchZipDialogCallback, so either answer finishes the
 * activity, and confirming also posts the look-audio event.
 */
package app.audio.convert;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchZipFinishDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchZipActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchZipFinishDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any dialog is created.
        ResultKt.throwOnFailure(obj);
        AudioBatchZipActivity audioBatchZipActivity = this.activity;
        // The same activity serves as the dialog's context and as the target the callback
        // finishes.
        ConfirmDialog confirmDialog = new ConfirmDialog(audioBatchZipActivity, new BatchZipDialogCallback(audioBatchZipActivity));
        confirmDialog.showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }

    // Only the activity is captured, and create copies it into each new instance.
    public BatchZipFinishDialogCoroutine(AudioBatchZipActivity audioBatchZipActivity, Continuation<? super BatchZipFinishDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchZipActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BatchZipFinishDialogCoroutine(this.activity, (Continuation) continuation);
    }
}
