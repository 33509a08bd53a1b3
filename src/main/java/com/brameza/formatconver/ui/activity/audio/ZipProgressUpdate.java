/*
 * Coroutine body that shows save progress on the audio compression screen. Each instance holds one
 * activity and one progress value. When run, it updates the loading indicator with the processing
 * message followed by that value and a percent sign. create copies both fields into a new instance
 * bound to the given continuation, and invoke runs that copy with Unit.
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

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioZipActivity$save$1$onProgress$1", f = "AudioZipActivity.kt", l = {}, m = "invokeSuspend")
public final class ZipProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioZipActivity activity;

    // Percentage received from the converter, displayed as is without clamping.
    public final int progress;

    public ZipProgressUpdate(AudioZipActivity activity, int progress, Continuation<? super ZipProgressUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps both the activity and the progress, so it shows the same number.
        return (Continuation<Unit>) (Continuation) new ZipProgressUpdate(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope is cast and ignored; the body uses only the stored fields.
        return ((ZipProgressUpdate) (Object) create((CoroutineScope) obj, (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before showLoading runs.
        ResultKt.throwOnFailure(obj);
        // The int and then '%' are appended to the message, so a progress of 55 makes the text end
        // in 55%.
        this.activity.showLoading("音频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
