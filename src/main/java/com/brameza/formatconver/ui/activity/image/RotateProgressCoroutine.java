/*
 * Coroutine body that shows ImageRatateActivity's save progress as a percentage in its loading
 * text. ImageRotateCallback.onProgress launches one for each report in the activity's lifecycle
 * scope on the main dispatcher, so the text is set on the main thread. The body runs to completion
 * without suspending.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageRatateActivity$saveVideos$1$onProgress$1", f = "ImageRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class RotateProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRatateActivity activity;
    public final int progress;

    public RotateProgressCoroutine(ImageRatateActivity imageRatateActivity, int i, Continuation<? super RotateProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageRatateActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RotateProgressCoroutine(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Makes a new instance through create and runs its body immediately, passing Unit as the
        // resumed result.
        return ((RotateProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // For progress 7, the text ends in "7%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
