/*
 * Coroutine body that runs one media conversion by passing one item's duration and task tag to
 * FfmpegRunner. It wires that run's progress, error and finish events to a ProcessCallback. The
 * IntRef it receives is handed on unchanged, so every instance built with the same counter shares
 * it with its callback.
 */
package app.ui.listener2;

import app.format.bracket.FfmpegRunner;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity$videoToFolder$1$1$1", f = "ImageZipBatchActivity.kt", l = {}, m = "invokeSuspend")
public final class ConvertMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaInfo info;
    public final String taskTag;
    public final ImageZipBatchActivity activity;
    // Shared counter that this class only passes along to ProcessCallback.
    public final Ref.IntRef intRef;

    public ConvertMediaCoroutine(MediaInfo mediaInfo, String str, ImageZipBatchActivity imageZipBatchActivity, Ref.IntRef intRef, Continuation<? super ConvertMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.info = mediaInfo;
        this.taskTag = str;
        this.activity = imageZipBatchActivity;
        this.intRef = intRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured fields, bound to the new continuation, so
        // each start gets its own coroutine object.
        return (Continuation<Unit>) (Continuation) new ConvertMediaCoroutine(this.info, this.taskTag, this.activity, this.intRef, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates the bound instance and runs its body at once with Unit as the resume value.
        return ((ConvertMediaCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so no conversion starts in that
        // case.
        ResultKt.throwOnFailure(obj);
        FfmpegRunner.convert("", this.info.getDuration(), this.taskTag, new ProcessCallback(this.activity, this.intRef));
        return Unit.INSTANCE;
    }
}
