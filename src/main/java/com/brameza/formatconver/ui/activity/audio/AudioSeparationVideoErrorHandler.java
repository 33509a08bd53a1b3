/*
 * Coroutine body used on the error path when the separation screen saves video. When run, it hides
 * the activity's loading indicator and shows a toast saying the operation failed and to try again
 * later. It keeps only the activity. create makes a new copy bound to the supplied continuation,
 * and invoke runs that copy's body with Unit as its input.
 */
package com.brameza.formatconver.ui.activity.audio;

import app.dialog.ToastHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity$saveVideo$1$onError$1", f = "AudioVideoSeparationActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioSeparationVideoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    // Activity whose loader and toast helper are used when the body runs.
    public final AudioVideoSeparationActivity activity;

    public AudioSeparationVideoErrorHandler(AudioVideoSeparationActivity activity, Continuation<? super AudioSeparationVideoErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares this activity and is linked to the given continuation.
        return (Continuation<Unit>) (Continuation) new AudioSeparationVideoErrorHandler(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope is cast and then dropped; the body needs only the activity.
        return ((AudioSeparationVideoErrorHandler) (Object) create((CoroutineScope) obj, (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure it is rethrown here, and neither UI step runs.
        ResultKt.throwOnFailure(obj);
        // Loading is dismissed before the failure toast appears; the helper comes from toastHelper
        // through getValue.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
