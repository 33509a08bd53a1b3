/*
 * Runs on the main dispatcher after a batch compress job fails, hiding the loading indicator and
 * showing a failure message. BatchZipProcessCallback launches one instance for each error it
 * receives, and every file has its own callback, so a batch with several failures shows the
 * message once per failed file.
 */
package app.audio.convert;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// ---------------------------------------------------------------------------
// AudioBatchZipActivity - videoToFolder() 中的协程
// ---------------------------------------------------------------------------

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity$videoToFolder$1$1$1$1$onError$1", f = "AudioBatchZipActivity.kt", l = {}, m = "invokeSuspend")
public final class BatchZipErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchZipActivity activity;

    // Builds a fresh coroutine bound to the given continuation through create, then runs its body
    // at once with Unit. The first argument must be a CoroutineScope or the cast throws.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchZipErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the UI steps below run only on
        // a successful start.
        ResultKt.throwOnFailure(obj);
        AudioBatchZipActivity audioBatchZipActivity = this.activity;
        // Leaves the busy state before the failure text is shown.
        audioBatchZipActivity.dismissLoading();
        ((ToastHelper) audioBatchZipActivity.zipTaskManager.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    // The 2 passed to the superclass is the lambda arity, matching the scope and continuation
    // parameters of Function2.
    public BatchZipErrorCoroutine(AudioBatchZipActivity audioBatchZipActivity, Continuation<? super BatchZipErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchZipActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BatchZipErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
