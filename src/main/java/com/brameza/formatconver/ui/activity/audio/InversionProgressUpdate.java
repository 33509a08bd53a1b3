/*
 * Coroutine body that shows save progress on the inversion screen. Each instance holds one
 * activity and one progress value. When run, it sets the activity's loading text to the processing
 * message followed by that value and a percent sign. create copies both fields into a new instance
 * bound to the given continuation, and invoke runs that copy with Unit as its input.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioInversionActivity$save$1$onProgress$1", f = "AudioInversionActivity.kt", l = {}, m = "invokeSuspend")
public final class InversionProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioInversionActivity activity;

    // Percentage as received from the converter, shown exactly as given with no clamping.
    public final int progress;

    public InversionProgressUpdate(AudioInversionActivity activity, int progress, Continuation<? super InversionProgressUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copying the progress as well as the activity makes sure the new instance shows the value
        // it was created with.
        return (Continuation<Unit>) (Continuation) new InversionProgressUpdate(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and ignored; the body reads only its own fields.
        return ((InversionProgressUpdate) (Object) create((CoroutineScope) obj, (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any text is shown.
        ResultKt.throwOnFailure(obj);
        // The int and the char '%' are concatenated in order, so a progress of 42 makes the text
        // end in 42%.
        this.activity.showLoading("音频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
