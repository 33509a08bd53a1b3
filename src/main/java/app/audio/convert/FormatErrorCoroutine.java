/*
 * Runs on failure in the batch format screen. It hides the loading indicator first, then shows a
 * retry-later failure message through the activity's formatPresenter value, cast to ToastHelper.
 * Hiding the loading state before the message keeps the progress display from staying over the
 * error.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity$videoToFolder02$1$1$1$1$onError$1", f = "AudioBatchFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class FormatErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchFormatActivity activity;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((FormatErrorCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, and neither the loading state nor the message is touched.
        ResultKt.throwOnFailure(o);
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.formatPresenter.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation that invoke receives.
    public FormatErrorCoroutine(final AudioBatchFormatActivity activity, final Continuation<? super FormatErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Only the activity is carried over; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new FormatErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
