/*
 * Shows single-frame extraction progress on the activity's loading view.
 * FrameExtractionCallbacks.onProgress builds one instance per progress report and launches it on
 * the main dispatcher. Each report therefore becomes its own short coroutine that updates the text
 * once and ends.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "VideoFrameExtractionActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity$getImage$1$onProgress$1")
public final class ExtractionProgressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoFrameExtractionActivity activity;
    
    // Percentage as reported by the runner, shown without clamping or rounding.
    public final int progress;
    
    public ExtractionProgressCoroutine(final VideoFrameExtractionActivity activity, final int progress, final Continuation<? super ExtractionProgressCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.progress = progress;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        // Appends the raw number and a percent sign to a fixed prefix, so a report of 45 makes the
        // text end in "45%".
        String text = "\u63d0\u53d6\u4e2d..." + progress + "%";
        activity.showLoading(text);
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        // The copy keeps the captured progress, so a coroutine started again from create shows the
        // same number.
        return (Continuation) new ExtractionProgressCoroutine(activity, progress, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((ExtractionProgressCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
