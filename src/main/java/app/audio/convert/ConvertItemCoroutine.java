/*
 * Coroutine body that runs one volume command for one media item. It passes the item's duration
 * and the command to FfmpegRunner.execute, along with a new ConversionCallback built from the
 * activity and the shared counter. The runner's progress, error and finish events reach the
 * activity through that callback. The body does not suspend and returns Unit once execute returns.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import kotlin.coroutines.Continuation;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;

    public final IntRef counter;

    // Source item; only its duration is read here.
    public final MediaInfo mediaInfo;

    // Command built by the batch loop from the volume, the source path and this item's output
    // path.
    public final String command;

    public ConvertItemCoroutine(MediaInfo mediaInfo, String str, AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef, Continuation<? super ConvertItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mediaInfo = mediaInfo;
        this.command = str;
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Rebuilds with all four captured values, so a recreated body runs the same command for
        // the same item.
        return (Continuation<Unit>) (Continuation) new ConvertItemCoroutine(this.mediaInfo, this.command, this.activity, this.counter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertItemCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each item gets its own ConversionCallback, but all of them share one counter object.
        FfmpegRunner.execute("", this.mediaInfo.getDuration(), this.command, new ConversionCallback(this.activity, this.counter));
        return Unit.INSTANCE;
    }
}
