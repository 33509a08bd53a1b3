/*
 * Reports a failure in AudioCutActivity's scroll background. When it runs, it shows a message that
 * the spectrum image could not be obtained, using the activity's ToastHelper. Unlike the batch
 * error handlers in this package, it leaves the loading state untouched. Its only state is the
 * activity, which create wraps around each new continuation.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioCutActivity$initScrollBg$1$onError$1", f = "AudioCutActivity.kt", l = {}, m = "invokeSuspend")
public final class ScrollBgErrorCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AudioCutActivity activity;

    public ScrollBgErrorCoroutine(AudioCutActivity activity, Continuation<? super ScrollBgErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScrollBgErrorCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Function2 entry point: builds a copy tied to the given continuation and runs its body
        // immediately.
        return ((ScrollBgErrorCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int state = AudioCutActivity.initMarker;
        // This message is the handler's only visible effect. Because no loading indicator is
        // dismissed here, any indicator shown elsewhere stays up.
        activity.getToastHelper().showMessage("频谱图获取失败!");
        return Unit.INSTANCE;
    }

}
