package com.brameza.formatconver.ui.activity.image;

import app.dialog.ToastHelper;

import app.functional.ResultHelper;
import app.functional.UnitResult;

import functions.SuspendFunction2;

import concurrency.CoroutineScope;

import continuation.Continuation;

import suspension.CoroutineSuspendedMarker;

import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.GifToVideoActivity$runFormatFFmpeg$1$onError$1", f = "GifToVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class GifToVideoErrorLambda extends SuspendLambda implements SuspendFunction2 {
    public final GifToVideoActivity activity;

    public GifToVideoErrorLambda(GifToVideoActivity gifToVideoActivity, Continuation<? super GifToVideoErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = gifToVideoActivity;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same activity and the given continuation.
        return (Continuation<UnitResult>) (Continuation) new GifToVideoErrorLambda(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GifToVideoErrorLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendedMarker coroutine_suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(result);
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.resolutionPicker.getValue()).showMessage("操作失败,请稍后重试！");
        return UnitResult.INSTANCE;
    }
}
