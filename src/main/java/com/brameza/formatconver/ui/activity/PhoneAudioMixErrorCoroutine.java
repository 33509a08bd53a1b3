/*
 * Runs a failure path as a coroutine body bound to PhoneAudioFileListActivity. It dismisses the
 * activity's loading indicator and then shows an "operation failed, please try again later"
 * message through its toastHelper. invoke creates a fresh instance with create and starts it by
 * passing Unit to invokeSuspend. No step suspends, so a single call completes the work.
 */
package com.brameza.formatconver.ui.activity;

import app.dialog.ToastHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity$saveMix$1$onError$1", f = "PhoneAudioFileListActivity.kt", l = {}, m = "invokeSuspend")
public final class PhoneAudioMixErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneAudioFileListActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance is made on each call, keeping the same activity but using the supplied
        // continuation; Unit as the result means a normal start.
        return ((PhoneAudioMixErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the dismiss and message steps run only when the
        // coroutine starts normally.
        ResultKt.throwOnFailure(result);
        PhoneAudioFileListActivity activity = this.activity;
        // Loading is dismissed before the message appears, so the failure message is not shown
        // under a visible loading indicator.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        // Nothing in the body suspends, so the result is always Unit and never the suspended
        // marker.
        return Unit.INSTANCE;
    }

    public PhoneAudioMixErrorCoroutine(PhoneAudioFileListActivity activity, Continuation<? super PhoneAudioMixErrorCoroutine> continuation) {
        // Arity 2 corresponds to Function2's two inputs, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope passed in is not kept; the copy carries only the activity and the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new PhoneAudioMixErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
