/*
 * Converts one selected video in the batch. It is built by the batch task with the media entry,
 * the resolved output path, the activity and the shared counter. invokeSuspend makes a
 * ClearAudioProgressCallback from the activity and counter. It then calls FfmpegRunner.run with an
 * empty first argument, the video's duration, the output path and that callback. All later results
 * reach the activity through the callback's onProgress, onError and onFinish.
 */
package app.ui.handlers;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.format.bracket.FfmpegRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: VideoClearAudioBatchActivity.kt */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity$runFFmpeg$1$1$1", f = "VideoClearAudioBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ProcessMediaCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoClearAudioBatchActivity activity;
    // Shared with every other job in the same batch, not a per-video copy.
    public final Ref.IntRef counter;
    public final MediaInfo mediaInfo;
    // Already passed through ToastHolder.resolve by the batch task; used here unchanged.
    public final String outputPath;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProcessMediaCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ProcessMediaCoroutine(MediaInfo mediaInfo, String str, VideoClearAudioBatchActivity videoClearAudioBatchActivity, Ref.IntRef intRef, Continuation<? super ProcessMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mediaInfo = mediaInfo;
        this.outputPath = str;
        this.activity = videoClearAudioBatchActivity;
        this.counter = intRef;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept, because the body never launches child coroutines.
        return (Continuation<Unit>) (Continuation) new ProcessMediaCoroutine(this.mediaInfo, this.outputPath, this.activity, this.counter, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long duration = this.mediaInfo.getDuration();
        // A new callback for each video, but each one holds the same counter object.
        final ClearAudioProgressCallback clearAudioProgressCallback = new ClearAudioProgressCallback(this.activity, this.counter);
        // The duration comes from the media entry as stored in the selection list.
        FfmpegRunner.run("", duration, this.outputPath, clearAudioProgressCallback);
        return Unit.INSTANCE;
    }
}
