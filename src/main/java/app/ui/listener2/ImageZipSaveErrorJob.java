/*
 * Reports a failed save on an ImageZipActivity by hiding its loading indicator and then showing a
 * fixed failure message through the ToastHelper held in the activity's helper$delegate. invoke
 * creates a fresh instance bound to the given continuation and runs invokeSuspend straight away,
 * and that body returns Unit without suspending.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageZipActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.brameza.formatconver.ui.activity.image.ImageZipActivity$saveVideos$1$onError$1",
        f = "ImageZipActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ImageZipSaveErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageZipActivity activity;

    @Override
    public Object invoke(Object scopeObj, Object contObj) {
        return ((ImageZipSaveErrorJob) (Object) this.create((CoroutineScope) scopeObj, (Continuation) contObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, so neither the dismissal nor the
        // toast runs in that case.
        ResultKt.throwOnFailure(result);

        ImageZipActivity act = this.activity;
        act.dismissLoading();

        // The helper is fetched from the delegate only at this point, when the message is needed.
        ToastHelper toastHelper = (ToastHelper) act.helper$delegate.getValue();
        toastHelper.showMessage("操作失败,请稍后重试！");

        return Unit.INSTANCE;
    }

    public ImageZipSaveErrorJob(ImageZipActivity activity, Continuation<? super ImageZipSaveErrorJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call yields a new job holding the same activity, bound to the continuation passed
        // in.
        return (Continuation<Unit>) (Continuation) new ImageZipSaveErrorJob(this.activity, (Continuation<? super ImageZipSaveErrorJob>) continuation);
    }
}
