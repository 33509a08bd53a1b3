/*
 * Handles a failed conversion on the batch zip screen: it closes the loading indicator and then
 * shows a failure message through the activity's zipTaskManager. It is a coroutine body with no
 * suspension points, so it runs straight through once started.
 */
package app.audio.convert;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder02$1$1$1$1$onError$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchZipActivity $activity;

    public ShowErrorCoroutine2(AudioBatchZipActivity audioBatchZipActivity, Continuation<? super ShowErrorCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = audioBatchZipActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance needs only the activity; no other state is captured.
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine2(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs create and then invokeSuspend with Unit; the input is only checked for a stored
        // failure.
        return ((ShowErrorCoroutine2) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$activity.dismissLoading();
        ((ToastHelper) this.$activity.zipTaskManager.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
