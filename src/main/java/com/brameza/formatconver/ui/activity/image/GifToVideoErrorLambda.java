/*
 * Coroutine body that reports a failed GIF-to-video run on the activity by hiding its loading view
 * and showing a "try again later" toast. create builds a fresh instance bound to the same activity
 * for each start, and invoke chains create with invokeSuspend. invokeSuspend finishes in a single
 * step and never suspends.
 */
package com.brameza.formatconver.ui.activity.image;

import app.dialog.ToastHelper;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.GifToVideoActivity$runFormatFFmpeg$1$onError$1", f = "GifToVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class GifToVideoErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GifToVideoActivity activity;

    public GifToVideoErrorLambda(GifToVideoActivity gifToVideoActivity, Continuation<? super GifToVideoErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = gifToVideoActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GifToVideoErrorLambda(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GifToVideoErrorLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption carries a failure; on a normal start from invoke the result
        // is Unit, so execution continues.
        ResultKt.throwOnFailure(result);
        // The loading view is dismissed first. The next line reads the lazy holder stored in the
        // field named resolutionPicker and casts its value to ToastHelper before showing the
        // message.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.resolutionPicker.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
