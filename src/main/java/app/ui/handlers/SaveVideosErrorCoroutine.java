/*
 * Runs as a coroutine body on the error path of saving videos for VideoStepActivity. It hides the
 * loading indicator and then shows a failure message through the activity's lazily held
 * ToastHelper. Each call to invoke goes through create to get a new instance bound to the same
 * activity, then runs it at once with Unit as the result.
 */
package app.ui.handlers;

import app.dialog.ToastHelper;

import com.brameza.formatconver.ui.activity.video.VideoStepActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoStepActivity$saveVideos$1$onError$1", f = "VideoStepActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideosErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoStepActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a new instance through create, so separate runs share only the
        // activity.
        return ((SaveVideosErrorCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this rethrows it before any UI work happens.
        ResultKt.throwOnFailure(result);
        VideoStepActivity videoStepActivity = this.activity;
        // Loading is dismissed before the message so the indicator does not stay over the error.
        videoStepActivity.dismissLoading();
        ((ToastHelper) this.activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public SaveVideosErrorCoroutine(VideoStepActivity activity, Continuation<? super SaveVideosErrorCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveVideosErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
