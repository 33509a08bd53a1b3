package com.brameza.formatconver.ui.activity.video;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine that shows "…N%" progress. It is launched on the dispatcher passed in onProgress.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoFormatActivity$runFormatFFmpeg$1$onProgress$1", f = "VideoFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoFormatActivity$ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoFormatActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for each run, so the same progress value is never shown twice by
        // one instance.
        return ((VideoFormatActivity$ProgressUpdateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = "\u6b63\u5728\u64cd\u4f5c\u4e2d..." + progress + "%";
        activity.showProgress(message);
        return Unit.INSTANCE;
    }

    public VideoFormatActivity$ProgressUpdateCoroutine(VideoFormatActivity activity, int progress, Continuation<? super VideoFormatActivity$ProgressUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // Copies activity and progress, because each create call needs its own state.
        return (Continuation<Unit>) (Continuation) new VideoFormatActivity$ProgressUpdateCoroutine(activity, progress, (Continuation) completion);
    }
}
