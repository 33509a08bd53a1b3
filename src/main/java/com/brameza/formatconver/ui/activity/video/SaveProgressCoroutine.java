/*
 * Coroutine body that writes a processing percentage into the loading view of a
 * VideoClearAudioActivity. invoke builds a fresh copy through create with the given completion and
 * runs invokeSuspend at once; the body never suspends.
 */
package com.brameza.formatconver.ui.activity.video;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity$saveVideos$1$onProgress$1", f = "VideoClearAudioActivity.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SaveProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SaveProgressCoroutine(VideoClearAudioActivity activity, int progress, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveProgressCoroutine(this.activity, this.progress, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result is a failure before touching the UI; with progress 42
        // the text becomes 视频正在处理中...42%.
        ResultKt.throwOnFailure(result);
        this.activity.showLoading("视频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is passed to create but not kept; only the activity, progress and completion
        // reach the new instance.
        return ((SaveProgressCoroutine) (Object) this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final VideoClearAudioActivity activity;
    public final int progress;
}
