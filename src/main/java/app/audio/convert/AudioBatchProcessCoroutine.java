/*
 * Coroutine body that reports a failed batch volume job. When run, it closes the activity's
 * loading indicator and then shows a failure message through the ToastHelper held in the
 * activity's volumePresenter. It keeps only the activity, never suspends and ends with Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.coroutines.Continuation;
import app.dialog.ToastHelper;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder02$1$1$1$1$onError$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioBatchProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;

    public AudioBatchProcessCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super AudioBatchProcessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same activity. The scope argument is not stored
        // because the body never uses it.
        return (Continuation<Unit>) (Continuation) new AudioBatchProcessCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body in one step: create, then invokeSuspend with Unit. The result is
        // therefore Unit, never the suspended marker.
        return ((AudioBatchProcessCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so the UI steps run only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        AudioBatchVolumeActivity audioBatchVolumeActivity = this.activity;
        // The loading indicator is closed before the message appears, so the failure text is not
        // shown under it.
        audioBatchVolumeActivity.dismissLoading();
        ((ToastHelper) audioBatchVolumeActivity.volumePresenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
