/*
 * Reports a failed save of audio info on the cover screen as a coroutine body that hides the
 * loading indicator and shows a fixed failure message through the activity's ToastHelper. create
 * rebuilds it around a new completion with the same activity, and invoke creates and runs it in
 * one step without suspending, returning Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioCoverActivity$saveAudioInfo$1$onError$1", f = "AudioCoverActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCoverSaveErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCoverActivity activity;
    public AudioCoverSaveErrorContinuation(
            AudioCoverActivity audioCoverActivity,
            Continuation<? super AudioCoverSaveErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioCoverActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the activity is carried into the new instance; the value argument is dropped
        // because the body takes no input.
        return (Continuation) new AudioCoverSaveErrorContinuation(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioCoverSaveErrorContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any change to the screen.
        ResultKt.throwOnFailure(result);
        AudioCoverActivity audioCoverActivity = activity;
        // dismissLoading runs before the message is requested, so the indicator is already gone
        // even if obtaining or showing the message throws.
        audioCoverActivity.dismissLoading();
        ((ToastHelper) audioCoverActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
