/*
 * Runs on the main thread after ConversionProgressCallback.onError. It hides the loading indicator
 * and shows a failure message, meaning roughly "operation failed, please try again later", through
 * the activity's ToastHelper. invoke gets a new instance from create that carries only the
 * activity, then runs invokeSuspend on it with Unit.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import app.dialog.ToastHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgBatchActivity$videoToFolder$1$1$1$2$onError$1", f = "ImgBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImgBatchActivity activity;

    public ShowErrorCoroutine(ImgBatchActivity imgBatchActivity, Continuation<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imgBatchActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowErrorCoroutine) (Object) create(
                (CoroutineScope) receiver,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(
                this.activity,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed incoming result before any UI change.
        ResultKt.throwOnFailure(result);
        // The loading view is dismissed first, so the loading text set by ShowProgressCoroutine or
        // by the webp branch does not stay on screen after a failure.
        this.activity.dismissLoading();
        this.activity.getToastHelper().showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
