/*
 * Shows conversion progress in VideoGifActivity's loading view; ConvertCallback.onProgress starts
 * one instance for each event on the main dispatcher. The lambda captures the activity and the
 * integer progress, create copies both into a fresh instance, and invoke runs it straight through
 * because nothing suspends.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoGifActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoGifActivity$saveVideos$1$onProgress$1", f = "VideoGifActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoGifActivity this$0;
    // The value passed to onProgress, shown with a percent sign.
    public final int progress;

    public SaveProgressCoroutine(VideoGifActivity videoGifActivity, int i, Continuation<? super SaveProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = videoGifActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveProgressCoroutine(this.this$0, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((SaveProgressCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        VideoGifActivity $this$showCustomLoading$iv = this.this$0;
        // Joins the fixed prefix, the number and %, so progress 37 shows the prefix followed by
        // 37%. Each event calls showLoading again to refresh the text.
        $this$showCustomLoading$iv.showLoading("视频正在处理中..." + this.progress + "%");
        return Unit.INSTANCE;
    }
}
