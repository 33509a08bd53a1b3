/*
 * Updates the rotate screen's loading dialog with one progress percentage per instance. create
 * carries the activity and the value into a copy bound to a new continuation, and invoke runs
 * create and then invokeSuspend with Unit. With no suspension point, each launch makes exactly one
 * dialog update.
 */
package com.brameza.formatconver.ui.activity.video;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoRatateActivity$saveVideos$1$onProgress$1", f = "VideoRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoRatateProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoRatateActivity activity;
    // Percentage reported by the converter; fixed for this instance's lifetime.
    public final int progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoRatateProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the start value is a failure, so the dialog text is not touched.
        ResultKt.throwOnFailure(obj);
        // Uses the integer as given plus a percent sign; for example, 100 gives text ending in
        // "100%". Nothing checks the 0–100 range.
        this.activity.showLoading("视频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }

    public VideoRatateProgressCoroutine(VideoRatateActivity videoRatateActivity, int i, Continuation<? super VideoRatateProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoRatateActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoRatateProgressCoroutine(this.activity, this.progress, (Continuation) continuation);
    }
}
