/*
 * Coroutine body for a failed ImgFormatActivity conversion. It closes the loading indicator and
 * shows a toast saying the operation failed and to try again later. It is built with the activity
 * alone and finishes without suspending.
 */
package com.brameza.formatconver.ui.activity.image;

import kotlin.jvm.functions.Function2;

import app.dialog.ToastHelper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.ImgFormatActivity$runFFmpeg$2$onError$1", f = "ImgFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class ImgFormatErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImgFormatActivity activity;

    public ImgFormatErrorCoroutine(ImgFormatActivity imgFormatActivity, Continuation<? super ImgFormatErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imgFormatActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a copy holding the same activity, bound to the supplied continuation. invoke
        // below builds one this way and runs it at once with Unit.
        return (Continuation<Unit>) (Continuation) new ImgFormatErrorCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ImgFormatErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Dismissal comes first, so the loading state ends even if fetching the toast helper
        // throws.
        this.activity.dismissLoading();
        ToastHelper toastHelper = this.activity.getToastHelper();
        toastHelper.showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
