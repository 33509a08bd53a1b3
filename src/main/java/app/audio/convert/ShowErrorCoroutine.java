/*
 * Coroutine that reports an error on the batch volume screen. It hides the activity's loading
 * indicator and shows a fixed message through the helper held lazily in volumePresenter. create
 * makes a new instance per launch bound to the same activity, and invoke chains create into
 * invokeSuspend. invokeSuspend first rethrows any failure carried in its input result. There is no
 * suspension point, so it completes in one step.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.jvm.functions.Function2;
import app.dialog.ToastHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1$1$onError$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;

    public ShowErrorCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AudioBatchVolumeActivity audioBatchVolumeActivity = this.activity;
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(audioBatchVolumeActivity, (Continuation<? super ShowErrorCoroutine>) (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loading is dismissed before the message is shown, so the indicator is already gone when
        // the message appears.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.volumePresenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
