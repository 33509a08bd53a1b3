/*
 * Coroutine body that AudioCoverListener.onProgress launches on the main dispatcher for each
 * progress callback, showing the percentage in AudioCoverActivity's loading indicator. create
 * copies the activity and the progress value into a new instance for the given completion, and
 * invoke creates and runs it at once.
 */
package com.brameza.formatconver.ui.activity.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.brameza.formatconver.ui.activity.audio.AudioCoverActivity$saveAudioInfo$1$onProgress$1",
   f = "AudioCoverActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ProgressTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCoverActivity activity;
    public final int progress;

    public ProgressTextCoroutine(AudioCoverActivity activity, int progress, Continuation<? super ProgressTextCoroutine> completion) {
        super(2, (Continuation)completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProgressTextCoroutine coroutine = new ProgressTextCoroutine(this.activity, this.progress, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressTextCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The loading text is the fixed prefix followed by the number and a percent char, so
        // progress 42 ends in 42%; each callback calls showLoading again with the new text.
        this.activity.showLoading("音频正在处理中..." + this.progress + '%');
        return Unit.INSTANCE;
    }
}
