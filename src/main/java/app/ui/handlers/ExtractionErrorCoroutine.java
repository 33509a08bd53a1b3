/*
 * Handles a failed frame-list extraction: it hides the loading view and shows a failure message
 * through the activity's helper. FrameListCallbacks.onError launches it on the main dispatcher in
 * the activity's lifecycle scope. create only carries the activity over to a new instance, and
 * invoke runs invokeSuspend at once with Unit, which completes in one pass.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;

import app.dialog.ToastHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "VideoFrameExtractionActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity$getImageList$1$onError$1")
public final class ExtractionErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoFrameExtractionActivity activity;
    
    public ExtractionErrorCoroutine(final VideoFrameExtractionActivity activity, final Continuation<? super ExtractionErrorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        VideoFrameExtractionActivity activity = this.activity;
        // The message that follows is a fixed literal, because onError delivers no detail; every
        // failure therefore shows the same text.
        activity.dismissLoading();
        ((ToastHelper) activity.getLazyHelper()).showMessage("\u64cd\u4f5c\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation) new ExtractionErrorCoroutine(activity, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((ExtractionErrorCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
