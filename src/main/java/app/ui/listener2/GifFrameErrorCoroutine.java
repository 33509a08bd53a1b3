/*
 * Coroutine body that runs after frame extraction fails: it hides the loading indicator and shows
 * a message saying the operation failed and to try again later. GifFrameProgressListener.onError
 * builds it with a null continuation and launches it on the main dispatcher in the activity's
 * lifecycle scope. create makes a fresh instance bound to the same activity for each start, and
 * invoke chains create with invokeSuspend.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: GifFrameExtractionActivity.kt */

// Hides the loading view and reports that frame extraction failed.
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity$getImageList$1$onError$1", f = "GifFrameExtractionActivity.kt", l = {}, m = "invokeSuspend")
public final class GifFrameErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose loading view and message helper the body uses.
    public final GifFrameExtractionActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the activity and the new continuation carry over
        // into the copy.
        return (Continuation<Unit>) (Continuation) new GifFrameErrorCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body at once with Unit as the initial result, because the body never
        // suspends.
        return ((GifFrameErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it is resumed with carries a failure, so no UI is touched on a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        GifFrameExtractionActivity gifFrameExtractionActivity = this.activity;
        gifFrameExtractionActivity.dismissLoading();
        ((ToastHelper) gifFrameExtractionActivity.helper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public GifFrameErrorCoroutine(GifFrameExtractionActivity gifFrameExtractionActivity, Continuation<? super GifFrameErrorCoroutine> continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.activity = gifFrameExtractionActivity;
    }
}
