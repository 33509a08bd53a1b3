/*
 * Coroutine body that writes the logo-clearing progress into the activity's loading view as a
 * percentage label. Both the activity and the progress value are captured at construction, and
 * create copies both into each new instance, so every launch shows the value from the callback
 * that started it. invokeSuspend runs once without suspending.
 */
package com.brameza.formatconver.ui.activity.image;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImageClearLogoActivity$saveVideo$1$onProgress$1", f = "ImageClearLogoActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageClearLogoProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageClearLogoActivity activity;
    public final int progress;

    public ImageClearLogoProgressAction(ImageClearLogoActivity imageClearLogoActivity, int i, Continuation<? super ImageClearLogoProgressAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageClearLogoActivity;
        this.progress = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageClearLogoProgressAction(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageClearLogoProgressAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result; the Unit passed by invoke lets execution continue.
        ResultKt.throwOnFailure(result);
        // Because the left operand is already a String, the char '%' is appended as a percent sign
        // rather than as its numeric code. A progress of 42 therefore gives the processing text
        // followed by "42%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
