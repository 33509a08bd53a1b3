/*
 * Coroutine body that announces a finished batch volume job. It opens a ConfirmDialog on the
 * activity, and a ResultDialogCallback handles its buttons: that callback finishes the activity
 * and, on confirm, first posts an event. The body runs straight through and returns Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.coroutines.Continuation;
import app.dialog.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1$1$onFinish$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioBatchVolumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;

    public AudioBatchVolumeCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, Continuation<? super AudioBatchVolumeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured activity into a new instance tied to the given continuation. The
        // scope argument is dropped.
        return (Continuation<Unit>) (Continuation) new AudioBatchVolumeCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioBatchVolumeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast if resumed with a failure result, before any dialog is built.
        ResultKt.throwOnFailure(obj);
        AudioBatchVolumeActivity audioBatchVolumeActivity = this.activity;
        // The same activity hosts the dialog and is the target of its callback, so either button
        // ends this screen.
        new ConfirmDialog(audioBatchVolumeActivity, new ResultDialogCallback(audioBatchVolumeActivity)).showConfirm("文件处理成功", "处理好的文件可在“作品”列表中查看", "");
        return Unit.INSTANCE;
    }

}
