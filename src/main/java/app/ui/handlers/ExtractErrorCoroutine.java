/*
 * Runs once when batch audio extraction reports an error: it hides the activity's loading
 * indicator and shows a toast asking the user to retry later. invoke builds a fresh instance
 * through create and starts it at once with Unit, so each launch gets its own state. invokeSuspend
 * has no suspension point and finishes in a single step.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity$videoToFolder$1$1$1$1$onError$1", f = "VideoBatchExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class ExtractErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoBatchExtractAudioActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result, so the UI
        // steps run only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.activity.dismissLoading();
        VideoBatchExtractAudioActivity videoBatchExtractAudioActivity = this.activity;
        ((ToastHelper) videoBatchExtractAudioActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public ExtractErrorCoroutine(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity, Continuation<? super ExtractErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoBatchExtractAudioActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The completion continuation is handed to the new instance, so finishing the body resumes
        // whoever launched it.
        return (Continuation<Unit>) (Continuation) new ExtractErrorCoroutine(this.activity, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
