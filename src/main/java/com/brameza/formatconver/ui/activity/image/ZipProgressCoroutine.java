/*
 * Coroutine body that writes ImageZipActivity's compression progress into its loading text.
 * ImageZipCallback.onProgress creates one for each report, capturing the value at that moment. It
 * launches it in the activity's lifecycle scope on the main dispatcher, so the update runs on the
 * main thread. It does not suspend.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageZipActivity$saveVideos$1$onProgress$1", f = "ImageZipActivity.kt", l = {}, m = "invokeSuspend")
public final class ZipProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageZipActivity activity;
    public final int progress;

    public ZipProgressCoroutine(ImageZipActivity imageZipActivity, int i, Continuation<? super ZipProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageZipActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A copy with the same activity and progress, bound to the given continuation; this is how
        // the launched coroutine gets its own instance.
        return (Continuation<Unit>) (Continuation) new ZipProgressCoroutine(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ZipProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Progress 100 yields text ending in "100%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
