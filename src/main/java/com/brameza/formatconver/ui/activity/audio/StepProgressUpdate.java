/*
 * Coroutine body that shows save progress on the step screen. Each instance pairs one activity
 * with one progress value. When run, it sets the loading text to the processing message followed
 * by the value and a percent sign. create copies both fields into a new instance bound to the
 * given continuation, and invoke runs that instance with Unit.
 */
package com.brameza.formatconver.ui.activity.audio;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioStepActivity$save$1$onProgress$1", f = "AudioStepActivity.kt", l = {}, m = "invokeSuspend")
public final class StepProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioStepActivity activity;
    // Percentage as passed to onProgress; shown unchanged, so an out-of-range value appears as is.
    public final int progress;

    public StepProgressUpdate(AudioStepActivity activity, int progress, Continuation<? super StepProgressUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Both fields are copied so the new instance shows the value this one was created with.
        return (Continuation<Unit>) (Continuation) new StepProgressUpdate(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept.
        return ((StepProgressUpdate) (Object) create((CoroutineScope) obj, (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the loader text changes.
        ResultKt.throwOnFailure(obj);
        // Concatenation appends the int and then the '%' char, so a progress of 7 makes the text
        // end in 7%.
        this.activity.showLoading("音频正在处理中..." + progress + '%');
        return Unit.INSTANCE;
    }
}
