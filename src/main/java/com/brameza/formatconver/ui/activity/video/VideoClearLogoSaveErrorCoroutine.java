/*
 * Handles a failed logo-removal save by hiding the activity's loading dialog and then showing a
 * fixed failure toast. It is a Kotlin SuspendLambda of arity 2. create binds a fresh copy that
 * keeps the same activity to a given continuation, and invoke chains create into invokeSuspend
 * with Unit as the start value. The body never suspends, so one call runs it to completion and
 * returns Unit.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity$saveVideo$1$onError$1", f = "VideoClearLogoActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoClearLogoSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Screen whose loading dialog and toast helper are used; create passes it on to each new copy.
    public final VideoClearLogoActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoClearLogoSaveErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the UI steps below run
        // only on a normal start.
        ResultKt.throwOnFailure(obj);
        VideoClearLogoActivity videoClearLogoActivity = this.activity;
        // The loading dialog is hidden before the message appears, and the toast text is fixed, so
        // the failure cause never reaches the user.
        videoClearLogoActivity.dismissLoading();
        ((ToastHelper) videoClearLogoActivity.dialog.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }

    public VideoClearLogoSaveErrorCoroutine(VideoClearLogoActivity videoClearLogoActivity, Continuation<? super VideoClearLogoSaveErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoClearLogoActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the activity; the continuation passed in becomes the new copy's completion.
        return (Continuation<Unit>) (Continuation) new VideoClearLogoSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
