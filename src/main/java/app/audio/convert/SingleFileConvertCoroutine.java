/*
 * Per-file conversion task that VideoToFolderWorker starts for each media item. It carries the
 * item's MediaInfo, the output path the worker derived, the activity and the shared batch index.
 * When it runs, it hands the item's duration and that path to FfmpegRunner.run together with a
 * fresh ConvertCallback. The runner's progress, error and finish events then flow through
 * ConvertCallback into the other coroutines of this package.
 */
package app.audio.convert;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity$videoToFolder$1$1$1", f = "AudioStepBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class SingleFileConvertCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Ref.IntRef index;
    public final String outputPath;
    public final MediaInfo info;
    public final AudioStepBatchActivity activity;

    public SingleFileConvertCoroutine(MediaInfo info, String outputPath, AudioStepBatchActivity activity, Ref.IntRef index, Continuation<? super SingleFileConvertCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.info = info;
        this.outputPath = outputPath;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SingleFileConvertCoroutine(info, outputPath, activity, index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Creates a fresh task for the given continuation and runs it straight away with Unit as
        // the result.
        return ((SingleFileConvertCoroutine) (Object) create((CoroutineScope) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The duration is read from the item's MediaInfo at run time and handed to the runner
        // along with the output path.
        long duration = info.getDuration();
        // Each file gets its own callback, but all callbacks share one IntRef. Progress labels
        // from every file therefore read the same counter.
        ConvertCallback callback = new ConvertCallback(activity, index);
        FfmpegRunner.run("", duration, outputPath, callback);
        return Unit.INSTANCE;
    }

}
