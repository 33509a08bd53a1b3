/*
 * Refreshes the loading dialog on the time-cut screen with a progress percentage. Each instance
 * holds one progress value. create copies both the activity and that value into a fresh coroutine,
 * and invoke runs create and then invokeSuspend. The body does not suspend, so each launch makes
 * one dialog update and returns Unit.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity$saveVideos$1$onProgress$1", f = "VideoCutTimeActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCutTimeProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCutTimeActivity activity;
    // Percentage captured when the converter reports progress; it is stored once and never
    // changed.
    public final int progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoCutTimeProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the carried exception when resumed with a failure, so no stale percentage is
        // shown.
        ResultKt.throwOnFailure(obj);
        // Appends the raw number and a percent sign; for example, progress 42 gives text ending in
        // "42%". The value is not clamped or rounded.
        this.activity.showLoading("视频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }

    public VideoCutTimeProgressCoroutine(VideoCutTimeActivity videoCutTimeActivity, int i, Continuation<? super VideoCutTimeProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoCutTimeActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoCutTimeProgressCoroutine(this.activity, this.progress, (Continuation) continuation);
    }
}
