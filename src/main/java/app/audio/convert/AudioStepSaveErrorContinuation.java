package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioStepActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepActivity$save$1$onError$1", f = "AudioStepActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioStepSaveErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioStepActivity activity;

    public AudioStepSaveErrorContinuation(
            AudioStepActivity audioStepActivity,
            Continuation<? super AudioStepSaveErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioStepActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a fresh instance bound to the same activity; the value is ignored.
        return (Continuation) new AudioStepSaveErrorContinuation(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioStepSaveErrorContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any UI work.
        ResultKt.throwOnFailure(result);
        AudioStepActivity audioStepActivity = activity;
        // Dismissing first keeps the failure toast from sitting behind the loading indicator.
        audioStepActivity.dismissLoading();
        ((ToastHelper) audioStepActivity.toast.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
