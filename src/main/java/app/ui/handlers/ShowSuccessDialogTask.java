/*
 * Coroutine body that shows the success dialog after a batch audio extraction. It opens a
 * ConfirmDialog on VideoBatchExtractAudioActivity with a SuccessDialogListener. That listener
 * closes the screen on either button, and on confirm it also posts LOOK_AUDIO on LiveEventBus.
 */
package app.ui.handlers;

import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder02$1$1$1$1$onFinish$1$1", f = "VideoBatchExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowSuccessDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoBatchExtractAudioActivity activity;

    public ShowSuccessDialogTask(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoBatchExtractAudioActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSuccessDialogTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSuccessDialogTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, before any dialog
        // is built.
        ResultKt.throwOnFailure(obj);
        VideoBatchExtractAudioActivity videoBatchExtractAudioActivity = this.activity;
        // The message points the user to the 作品 list for the output, and the confirm button reads
        // 查看.
        new ConfirmDialog(videoBatchExtractAudioActivity, new SuccessDialogListener(videoBatchExtractAudioActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
