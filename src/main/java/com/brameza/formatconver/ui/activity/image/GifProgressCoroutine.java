/*
 * Coroutine body that writes GIF conversion progress into ImgGifActivity's loading text.
 * ImgGifCallback.onProgress launches a new one for each report in the activity's lifecycle scope
 * on the main dispatcher. The UI update therefore runs on the main thread and is dropped once that
 * scope is cancelled. The body never suspends.
 */
package com.brameza.formatconver.ui.activity.image;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgGifActivity$runFFmpeg$1$onProgress$1", f = "ImgGifActivity.kt", l = {}, m = "invokeSuspend")
public final class GifProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImgGifActivity activity;
    public final int progress;

    public GifProgressCoroutine(ImgGifActivity imgGifActivity, int i, Continuation<? super GifProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imgGifActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance that carries the same activity and progress, bound to the
        // continuation the launcher supplies.
        return (Continuation<Unit>) (Continuation) new GifProgressCoroutine(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GifProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Progress 42 gives the processing message ending in "42%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
