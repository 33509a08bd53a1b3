/*
 * Coroutine body that reacts to a failed AudioFormatActivity operation by hiding the loading
 * indicator and showing a fixed failure message. create makes a fresh instance carrying the same
 * activity for the given completion, invoke creates and immediately runs it, and invokeSuspend
 * does all its work in one step with no suspension point.
 */
package com.brameza.formatconver.ui.activity.audio;

import app.dialog.ToastHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.audio.AudioFormatActivity$runFFmpeg$1$onError$1",
   f = "AudioFormatActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FormatErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioFormatActivity activity;

    public FormatErrorCoroutine(AudioFormatActivity activity, Continuation<? super FormatErrorCoroutine> completion) {
        super(2, (Continuation)completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FormatErrorCoroutine coroutine = new FormatErrorCoroutine(this.activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FormatErrorCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        this.activity.dismissLoading();
        ((ToastHelper)this.activity.toastHelperLazy.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
