/*
 * Coroutine body that writes the latest extraction percentage into the loading view.
 * GifFrameProgressListener.onProgress launches one instance per report on the main dispatcher,
 * carrying the value in progress. create copies both the activity and that value, so each start
 * shows its own number.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: GifFrameExtractionActivity.kt */

// Shows the current extraction progress in the loading view.
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity$getImageList$1$onProgress$1", f = "GifFrameExtractionActivity.kt", l = {}, m = "invokeSuspend")
public final class GifFrameProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GifFrameExtractionActivity activity;
    // Percentage as reported to onProgress; it is shown as given, without range checks.
    public final int progress;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GifFrameProgressCoroutine(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GifFrameProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For a progress of 42 the loading text becomes "正在处理中...42%" ("processing...42%"). Each
        // call replaces the previous text.
        this.activity.showLoading("正在处理中..." + this.progress + "%");
        return Unit.INSTANCE;
    }

    public GifFrameProgressCoroutine(GifFrameExtractionActivity gifFrameExtractionActivity, int i, Continuation<? super GifFrameProgressCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.activity = gifFrameExtractionActivity;
        this.progress = i;
    }
}
