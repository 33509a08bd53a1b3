/*
 * Coroutine body that writes the current conversion percentage into the video step screen's
 * loading indicator. The save callback below creates one instance for each progress report and
 * launches it. The coroutine machinery then calls create and invokeSuspend, which finish in one
 * pass without suspending.
 */
package com.brameza.formatconver.ui.activity.video;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VideoStepProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoStepActivity activity;
    public final int progress;

    public VideoStepProgress(VideoStepActivity videoStepActivity, int i, Continuation<? super VideoStepProgress> continuation) {
        // Arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = videoStepActivity;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying over the same
        // activity and percentage.
        return new VideoStepProgress(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoStepProgress) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so the label is never updated after an
        // error.
        ResultKt.throwOnFailure(obj);
        // With progress 42 the label ends in "42%".
        this.activity.showLoading("正在操作中..." + this.progress + "%");
        return Unit.INSTANCE;
    }
}
