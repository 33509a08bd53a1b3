/*
 * Runs the failure path as a coroutine body bound to MixAudioActivity. It hides the loading
 * indicator and shows an "operation failed, please try again later" message through the activity's
 * toastHelper. invoke builds a fresh instance through create and starts it by calling
 * invokeSuspend with Unit. The body has no suspension points, so one call runs it to the end.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.MixAudioActivity$saveAudios$1$onError$1", f = "MixAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class MixAudioSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixAudioActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call makes a new instance holding the same activity with the given continuation;
        // passing Unit as the result starts the body from the top.
        return ((MixAudioSaveErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure this rethrows it, so the UI steps below run
        // only on a normal start.
        ResultKt.throwOnFailure(result);
        MixAudioActivity activity = this.activity;
        // The loading indicator is hidden first, then the failure message is shown.
        activity.dismissLoading();
        ((ToastHelper) activity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        // The body never suspends, so it always returns Unit rather than the suspended marker.
        return Unit.INSTANCE;
    }

    public MixAudioSaveErrorCoroutine(MixAudioActivity activity, Continuation<? super MixAudioSaveErrorCoroutine> continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the activity and the new continuation go into the
        // new instance.
        return (Continuation<Unit>) (Continuation) new MixAudioSaveErrorCoroutine(this.activity, (Continuation) continuation);
    }
}
