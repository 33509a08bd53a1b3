/*
 * Updates the fragment's loading message with the current item number and the conversion
 * percentage. ConvertCallback launches it on the main dispatcher for each progress report. create
 * copies the fragment, counter and percentage into a new instance, and the body runs once without
 * suspending.
 */
package app.audio;

import app.text.PathJoiner;
import app.ui.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.fragment.VideoExtractAudioFragment$videoToFolder$1$1$1$1$onProgress$1", f = "VideoExtractAudioFragment.kt", l = {}, m = "invokeSuspend")
public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared zero-based counter; it is read but not changed here.
    public final Ref.IntRef counter;
    public final VideoExtractAudioFragment fragment;
    // Percentage from the converter's onProgress, shown followed by a percent sign.
    public final int progress;

    public ProgressCoroutine(VideoExtractAudioFragment fragment, Ref.IntRef indexRef, int i, Continuation<? super ProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.counter = indexRef;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressCoroutine(this.fragment, this.counter, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // counter.element + 1 turns the zero-based counter into a one-based item number. Example:
        // counter 0 and progress 45 show item 1 followed by 45%.
        this.fragment.showLoading(CommonUtils.appendIntAndString(PathJoiner.builderOf("正在操作中(", this.counter.element + 1, ")..."), this.progress, "%"));
        return Unit.INSTANCE;
    }
}
