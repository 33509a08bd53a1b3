/*
 * A suspend lambda that reports a failed save from ImageClearLogoActivity: when it runs, it hides
 * the activity's loading indicator and shows a failure toast through the activity's ToastHelper.
 * create builds a fresh instance bound to the same activity and the given completion. invoke goes
 * through create and then runs invokeSuspend with Unit, so each call works on a new instance
 * rather than on this one.
 */
package app.ui.listener2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.brameza.formatconver.ui.activity.image.ImageClearLogoActivity;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageClearLogoActivity$saveVideo$1$onError$1", f = "ImageClearLogoActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearLogoSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageClearLogoActivity activity;

    public ClearLogoSaveErrorCoroutine(ImageClearLogoActivity outer, Continuation<? super ClearLogoSaveErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = outer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ClearLogoSaveErrorCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearLogoSaveErrorCoroutine) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the result it was resumed with carries an exception, so the
        // UI steps below run only when there is no failure.
        ResultKt.throwOnFailure(result);
        ImageClearLogoActivity activity = this.activity;
        activity.dismissLoading();
        ((ToastHelper) activity.helper$delegate.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
