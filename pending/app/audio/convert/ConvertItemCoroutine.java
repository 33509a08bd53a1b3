package app.audio.convert;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import continuations.Continuation;
import app.format.bracket.FfmpegRunner;
import functions.SuspendFunction2;
import intrinsics.IntRef;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import scopes.CoroutineScope;
import suspendlambda.DebugMetadata;
import suspendlambda.SuspendLambda;
import suspension.CoroutineSuspendedMarker;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder$1$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertItemCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AudioBatchVolumeActivity activity;

    public final IntRef counter;

    public final MediaInfo mediaInfo;

    public final String command;

    public ConvertItemCoroutine(MediaInfo mediaInfo, String str, AudioBatchVolumeActivity audioBatchVolumeActivity, IntRef intRef, Continuation<? super ConvertItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mediaInfo = mediaInfo;
        this.command = str;
        this.activity = audioBatchVolumeActivity;
        this.counter = intRef;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitResult>) (Continuation) new ConvertItemCoroutine(this.mediaInfo, this.command, this.activity, this.counter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertItemCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        FfmpegRunner.execute("", this.mediaInfo.getDuration(), this.command, new ConversionCallback(this.activity, this.counter));
        return UnitResult.INSTANCE;
    }
}
