/*
 * Runs on the main thread for each ConversionProgressCallback.onProgress event and replaces the
 * activity's loading text. The text is built from the shared counter plus one and the progress
 * value followed by "%". The progress is fixed when the instance is built, and create copies it
 * together with the activity and counter. The counter is read only when invokeSuspend runs.
 */
package app.ui.listener2;

import app.text.PathJoiner;
import app.ui.CommonUtils;

import com.brameza.formatconver.ui.activity.image.ImgBatchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgBatchActivity$videoToFolder$1$1$1$2$onProgress$1", f = "ImgBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImgBatchActivity activity;
    public final Ref.IntRef counter;
    // Stored exactly as FfmpegRunner reported it; there is no range check or clamping.
    public final int progress;

    public ShowProgressCoroutine(
            ImgBatchActivity imgBatchActivity,
            Ref.IntRef intRef, int i, Continuation<? super ShowProgressCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.activity = imgBatchActivity;
        this.counter = intRef;
        this.progress = i;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowProgressCoroutine) (Object) create(
                (CoroutineScope) receiver,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowProgressCoroutine(
                this.activity,
                this.counter,
                this.progress,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The counter is zero-based, so one is added for display: a counter of 0 puts 1 between
        // the parentheses.
        StringBuilder message = PathJoiner.concat("正在操作中(", this.counter.element + 1, ")...");
        String text = CommonUtils.appendIntAndString(message, this.progress, "%");
        // Each progress event calls showLoading again, replacing the text set by the previous one.
        this.activity.showLoading(text);
        return Unit.INSTANCE;
    }
}
