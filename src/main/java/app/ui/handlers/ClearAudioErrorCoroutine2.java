/*
 * Runs on the main dispatcher when a conversion reports an error. It closes the activity's loading
 * display and shows a fixed failure message through the activity's lazily created ToastHelper.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: VideoClearAudioBatchActivity.kt */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$runFFmpeg$1$1$1$1$onError$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearAudioErrorCoroutine2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoClearAudioBatchActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearAudioErrorCoroutine2) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearAudioErrorCoroutine2(VideoClearAudioBatchActivity videoClearAudioBatchActivity, Continuation<? super ClearAudioErrorCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearAudioBatchActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped because the body only needs the activity.
        return (Continuation<Unit>) (Continuation) new ClearAudioErrorCoroutine2(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loading is dismissed first and the failure message is shown after it; toastHelper is a
        // lazy holder, so getValue creates the helper on first use.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
