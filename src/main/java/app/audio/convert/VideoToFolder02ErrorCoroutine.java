/*
 * Handles a conversion failure in AudioStepBatchActivity, on the context it is launched on. It
 * dismisses the loading indicator and then shows a retry-later message through the ToastHelper
 * obtained from the activity's presenter. It behaves like BatchFormatErrorCoroutine but works on
 * the step-batch activity and its presenter field. Its only state is the activity, so create
 * simply rewraps it for the new continuation.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder02$1$1$1$1$onError$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoToFolder02ErrorCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AudioStepBatchActivity activity;

    public VideoToFolder02ErrorCoroutine(AudioStepBatchActivity activity, Continuation<? super VideoToFolder02ErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoToFolder02ErrorCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Builds a copy bound to the given continuation and runs its body at once with Unit.
        return ((VideoToFolder02ErrorCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AudioStepBatchActivity activity = this.activity;
        // Hiding the loading indicator before showing the message keeps the failure text from
        // appearing under a loading state that never ends.
        activity.dismissLoading();
        ((ToastHelper) activity.presenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

}
