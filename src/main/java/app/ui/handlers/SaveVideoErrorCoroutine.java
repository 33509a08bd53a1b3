/*
 * Handles a failed conversion in VideoGifActivity on the main dispatcher; ConvertCallback.onError
 * launches it. It hides the loading view and then shows a fixed failure message through the
 * activity's ToastHelper. create only rebinds the activity to a new continuation.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoGifActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dialog.ToastHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoGifActivity$saveVideos$1$onError$1", f = "VideoGifActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoGifActivity this$0;

    public SaveVideoErrorCoroutine(VideoGifActivity videoGifActivity, Continuation<? super SaveVideoErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = videoGifActivity;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveVideoErrorCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((SaveVideoErrorCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure. invoke passes Unit, so on that path it never throws.
        ResultKt.throwOnFailure(p1);
        // The loading view is dismissed first so that the progress overlay left by
        // SaveProgressCoroutine does not stay over the message.
        this.this$0.dismissLoading();
        ((ToastHelper) this.this$0.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
