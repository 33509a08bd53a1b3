/*
 * Reports a failed audio-clearing save on VideoClearAudioActivity: it hides the loading view, then
 * shows the caller's message through the activity's lazily created ToastHelper. create copies the
 * activity and message into a new instance, and invoke runs that copy straight through with Unit.
 * invokeSuspend has no suspension point, so it finishes in that single call.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;

import app.dialog.ToastHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "VideoClearAudioActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity$saveVideos$1$onError$1")
public final class ClearAudioErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoClearAudioActivity activity;
    // Shown exactly as received; nothing here checks it or changes it.
    public final String msg;
    
    public ClearAudioErrorCoroutine(final VideoClearAudioActivity activity, final String msg, final Continuation<? super ClearAudioErrorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.msg = msg;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        VideoClearAudioActivity activity = this.activity;
        // The toast helper is read through getValue on a Lazy, so the first error shown may also
        // be the point where that helper is built.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).showMessage(msg);
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation) new ClearAudioErrorCoroutine(activity, msg, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((ClearAudioErrorCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
