/*
 * Reports a failed volume save as a coroutine body: it takes the loading indicator down and shows
 * a fixed failure message through the activity's ToastHelper. create makes a new instance with the
 * same activity bound to a fresh completion, and invoke builds that instance and runs its body
 * straight through, returning Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;

import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity$save$1$onError$1", f = "AudioVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioVolumeSaveErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioVolumeActivity activity;

    public AudioVolumeSaveErrorContinuation(
            AudioVolumeActivity audioVolumeActivity,
            Continuation<? super AudioVolumeSaveErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioVolumeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not used; only the captured activity and the new completion are
        // needed.
        return (Continuation) new AudioVolumeSaveErrorContinuation(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioVolumeSaveErrorContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so neither dismissLoading nor the message
        // runs.
        ResultKt.throwOnFailure(result);
        AudioVolumeActivity audioVolumeActivity = activity;
        // Loading is dismissed first, then the message is shown, so the indicator is cleared even
        // when the helper call throws.
        audioVolumeActivity.dismissLoading();
        ((ToastHelper) audioVolumeActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
