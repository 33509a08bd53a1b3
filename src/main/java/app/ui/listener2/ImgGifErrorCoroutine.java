/*
 * Coroutine body that runs when GIF creation fails: it hides the loading indicator and, through
 * the activity's presenter helper, shows a message that the operation failed and should be retried
 * later. It has no suspension points, so one invokeSuspend call does all the work. create makes a
 * fresh instance bound to the same activity, and invoke chains create with invokeSuspend.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImgGifActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: ImgGifActivity.kt */

// Hides the loading view and reports that the GIF could not be made.
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgGifActivity$runFFmpeg$1$onError$1", f = "ImgGifActivity.kt", l = {}, m = "invokeSuspend")
public final class ImgGifErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImgGifActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the activity and the new continuation carry over; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new ImgGifErrorCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImgGifErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried into the resume is rethrown before any UI is touched.
        ResultKt.throwOnFailure(obj);
        ImgGifActivity imgGifActivity = this.activity;
        imgGifActivity.dismissLoading();
        ((ToastHelper) imgGifActivity.presenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public ImgGifErrorCoroutine(ImgGifActivity imgGifActivity, Continuation<? super ImgGifErrorCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.activity = imgGifActivity;
    }
}
