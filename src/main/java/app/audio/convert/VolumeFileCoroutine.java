/*
 * Coroutine body for a single file of a batch volume job. It reads the input's duration and hands
 * the prebuilt command to FfmpegRunner.execute, together with a VolumeTaskCallback bound to the
 * activity and the batch's shared counter. BatchVolumeAdjustCoroutine starts one of these per file
 * as an async child. Results arrive through the callback rather than through this body's return
 * value, which is always Unit.
 */
package app.audio.convert;

import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.base.BaseBindingActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.format.bracket.FfmpegRunner;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity$videoToFolder02$1$1$1", f = "AudioBatchVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class VolumeFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchVolumeActivity activity;
    // The same IntRef is shared by every file in the batch. It is passed on to VolumeTaskCallback,
    // so progress text and completion handling all read one count.
    public final IntRef counter;
    public final FileInfo info;
    // The complete command line built by BatchVolumeAdjustCoroutine. It is passed to the runner
    // unchanged.
    public final String command;

    public VolumeFileCoroutine(AudioBatchVolumeActivity audioBatchVolumeActivity, FileInfo fileInfo, String str, IntRef intRef, Continuation<? super VolumeFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = audioBatchVolumeActivity;
        this.info = fileInfo;
        this.command = str;
        this.counter = intRef;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for this scope and runs its body at once, resuming with Unit.
        return ((VolumeFileCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The duration comes from the source file's path, not from the output, and is passed to
        // the runner along with the command.
        long duration = BaseBindingActivity.readDurationMs(this.info.getFilePath());
        VolumeTaskCallback volumeTaskCallback = new VolumeTaskCallback(this.activity, this.counter);
        // The first argument is an empty string. Error, progress and finish are reported only
        // through the callback.
        FfmpegRunner.execute("", duration, this.command, volumeTaskCallback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies all four captured values, so a re-created instance processes the same file
        // with the same counter.
        return (Continuation<Unit>) (Continuation) new VolumeFileCoroutine(this.activity, this.info, this.command, this.counter, (Continuation) completion);
    }
}
