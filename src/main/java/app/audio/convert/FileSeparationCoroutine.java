/*
 * Coroutine body that runs one FFmpeg command for one media item of a batch separation.
 * SeparationBatchMediaCoroutine starts one of these per item with async. It passes the item, a
 * holder with the command already built, the activity and a counter shared by the whole batch.
 * invokeSuspend gives the command and the item's duration to FfmpegRunner.run. A
 * FolderTaskCallback receives that run's progress, finish and error events.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import app.format.bracket.FfmpegRunner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity$videoToFolder$1$1$1", f = "AudioVideoSeparationBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class FileSeparationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioVideoSeparationBatchActivity activity;
    // The same IntRef instance is handed to every item of one batch, so all of them read one
    // value.
    public final Ref.IntRef counter;
    public final MediaInfo info;
    // element is filled in before this coroutine is created, and stays empty when neither video
    // nor audio is kept.
    public final Ref.ObjectRef<String> outputRef;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileSeparationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The Ref holders themselves are passed on, not their values, so the counter stays shared
        // across copies.
        return (Continuation<Unit>) (Continuation) new FileSeparationCoroutine(this.info, this.outputRef, this.activity, this.counter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The listener gets the activity and the shared counter, so per-item events can update the
        // batch screen.
        FfmpegRunner.run("", this.info.getDuration(), this.outputRef.element, new FolderTaskCallback(this.activity, this.counter));
        return Unit.INSTANCE;
    }

    public FileSeparationCoroutine(MediaInfo info, Ref.ObjectRef<String> outputRef, AudioVideoSeparationBatchActivity activity, Ref.IntRef counter, Continuation<? super FileSeparationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.info = info;
        this.outputRef = outputRef;
        this.activity = activity;
        this.counter = counter;
    }
}
