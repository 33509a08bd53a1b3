/*
 * Runs a failure path as a coroutine body bound to PhoneAudioFileListActivity. It dismisses the
 * activity's loading indicator and shows an "operation failed, please try again later" message
 * through its toastHelper. invoke calls create to get a new instance and then runs invokeSuspend
 * on it with Unit. Because the body contains no suspension point, it completes within that one
 * call.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity$save$1$onError$1", f = "PhoneAudioFileListActivity.kt", l = {}, m = "invokeSuspend")
public final class PhoneAudioSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneAudioFileListActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call yields a fresh instance bound to the same activity and the supplied
        // continuation; Unit as the result starts the body normally.
        return ((PhoneAudioSaveErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown at this point, so the UI is updated only when the coroutine
        // starts without error.
        ResultKt.throwOnFailure(result);
        PhoneAudioFileListActivity activity = this.activity;
        // The loading indicator is removed before the failure message is shown.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        // With no suspension in the body, the return value is always Unit, never the suspended
        // marker.
        return Unit.INSTANCE;
    }

    public PhoneAudioSaveErrorCoroutine(PhoneAudioFileListActivity phoneAudioFileActivity, Continuation<? super PhoneAudioSaveErrorCoroutine> continuation) {
        // Arity 2 matches the two parameters of Function2, scope and continuation.
        super(2, (Continuation) continuation);
        this.activity = phoneAudioFileActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the activity and the new continuation are carried over; the scope argument is
        // unused.
        return (Continuation<Unit>) (Continuation) new PhoneAudioSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
