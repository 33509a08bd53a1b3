/*
 * Coroutine body used on the error path of the merge screen's mix save. When run, it hides the
 * loading indicator and shows a toast saying the operation failed and to try again later. It keeps
 * only the activity. create builds a new instance bound to the given continuation, and invoke runs
 * that instance's body with Unit.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioMergeActivity$saveMix$1$onError$1", f = "AudioMergeActivity.kt", l = {}, m = "invokeSuspend")
public final class MergeMixErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose loader and moveDialog field the body reads.
    public final AudioMergeActivity activity;

    public MergeMixErrorHandler(AudioMergeActivity activity, Continuation<? super MergeMixErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same activity and links it to the supplied continuation.
        return (Continuation<Unit>) (Continuation) new MergeMixErrorHandler(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope is cast but not used; only the continuation is passed on.
        return ((MergeMixErrorHandler) (Object) create((CoroutineScope) obj, (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the loader stays and no toast appears.
        ResultKt.throwOnFailure(obj);
        // The toast helper used next comes from the activity's moveDialog field through getValue;
        // a value that is not a ToastHelper would throw ClassCastException at the cast.
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.moveDialog.getValue()).showMessage("操作失败,请稍后重试！");
        return Unit.INSTANCE;
    }
}
