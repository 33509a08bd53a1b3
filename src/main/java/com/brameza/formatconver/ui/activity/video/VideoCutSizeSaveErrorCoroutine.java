/*
 * Reports a failed crop-size save on its screen by hiding the loading dialog and showing a fixed
 * failure toast. As a SuspendLambda of arity 2, create makes a fresh copy bound to a continuation,
 * and invoke runs create and then invokeSuspend with Unit. Nothing in the body suspends, so a
 * single invokeSuspend call completes it.
 */
package com.brameza.formatconver.ui.activity.video;

import app.dialog.ToastHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity$saveVideo$1$onError$1", f = "VideoCutSizeActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCutSizeSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target screen; each copy made by create keeps this same reference.
    public final VideoCutSizeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoCutSizeSaveErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if the start value is a failure, which stops the dialog and
        // toast steps.
        ResultKt.throwOnFailure(obj);
        VideoCutSizeActivity videoCutSizeActivity = this.activity;
        // Dismissal comes first; the message shown next is the same for every failure.
        videoCutSizeActivity.dismissLoading();
        ((ToastHelper) videoCutSizeActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public VideoCutSizeSaveErrorCoroutine(VideoCutSizeActivity videoCutSizeActivity, Continuation<? super VideoCutSizeSaveErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoCutSizeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the activity is carried over; the given continuation receives the completion.
        return (Continuation<Unit>) (Continuation) new VideoCutSizeSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
