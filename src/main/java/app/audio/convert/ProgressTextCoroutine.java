/*
 * Coroutine body that writes segmentation progress into the segmentation activity's loading
 * indicator. ProgressCoroutine launches it on the main dispatcher. It builds a message from a
 * fixed prefix, the percent and a percent sign, then passes it to showLoading.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity$newxtSaveVideos$1$onProgress$1$1", f = "AudioSegmentationActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $progress;
    public final AudioSegmentationActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressTextCoroutine(this.activity, this.$progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressTextCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For progress 37 the text is the prefix followed by 37%; the value is not clamped, so
        // anything outside 0 to 100 appears as received.
        String text = "音频正在处理中..." + this.$progress + "%";
        // The coroutine runs on the main dispatcher, so showLoading can update views.
        this.activity.showLoading(text);
        return Unit.INSTANCE;
    }

    public ProgressTextCoroutine(AudioSegmentationActivity audioSegmentationActivity, int progress, Continuation<? super ProgressTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioSegmentationActivity;
        this.$progress = progress;
    }
}
