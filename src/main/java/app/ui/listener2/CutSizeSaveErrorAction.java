/*
 * Coroutine body that runs after saving a cropped image fails: it closes the activity's loading
 * view and then shows a fixed failure message through the helper the activity holds. create builds
 * a fresh instance bound to the same activity, invoke runs that instance's invokeSuspend with
 * Unit, and invokeSuspend finishes without ever suspending.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when saving the cropped image fails: hides the loading view and shows
 * "操作失败,请稍后重试！" through the activity's message helper.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity$saveVideo$1$onError$1", f = "ImageCutSizeActivity.kt", l = {}, m = "invokeSuspend")
public final class CutSizeSaveErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Screen whose loading view and helper are used; each instance that create makes shares it.
    public final ImageCutSizeActivity activity;

    public CutSizeSaveErrorAction(ImageCutSizeActivity activity, Continuation<? super CutSizeSaveErrorAction> continuation) {
        // Arity 2 matches Function2, whose two arguments are a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per run, so no state from an earlier run carries over; only the activity
        // reference is passed on.
        return (Continuation<Unit>) (Continuation) new CutSizeSaveErrorAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CutSizeSaveErrorAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the UI steps below run only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        ImageCutSizeActivity imageCutSizeActivity = this.activity;
        imageCutSizeActivity.dismissLoading();
        ((ToastHelper) imageCutSizeActivity.helper$delegate.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
