/*
 * Coroutine body that shows save progress on the volume screen. Each instance holds one activity
 * and one progress value. When run, it puts the processing message followed by that value and a
 * percent sign into the activity's loading indicator. create copies both fields into a new
 * instance bound to the given continuation, and invoke runs that copy with Unit.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity$save$1$onProgress$1", f = "AudioVolumeActivity.kt", l = {}, m = "invokeSuspend")
public final class VolumeProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioVolumeActivity activity;

    // Percentage from the converter, shown exactly as received with no range check.
    public final int progress;

    public VolumeProgressUpdate(AudioVolumeActivity activity, int progress, Continuation<? super VolumeProgressUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copying the progress as well as the activity makes sure each run shows the value it was
        // launched with.
        return (Continuation<Unit>) (Continuation) new VolumeProgressUpdate(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the continuation is kept; the cast scope argument is discarded.
        return ((VolumeProgressUpdate) (Object) create((CoroutineScope) obj, (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, and in that case the loader text is not updated.
        ResultKt.throwOnFailure(obj);
        // The int and then the char '%' are appended, so a progress of 100 makes the text end in
        // 100%.
        this.activity.showLoading("音频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
