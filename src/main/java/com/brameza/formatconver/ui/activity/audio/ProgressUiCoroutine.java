/*
 * Shows conversion progress as a percentage on the activity's loading indicator from a coroutine.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once. invokeSuspend
 * never suspends and ends by passing the message to showLoading.
 */
package com.brameza.formatconver.ui.activity.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.audio.AudioFormatActivity$runFFmpeg$1$onProgress$1", f = "AudioFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int progress;

    public final AudioFormatActivity activity;

    public ProgressUiCoroutine(AudioFormatActivity activity, int n, Continuation<? super ProgressUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = n;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into a new instance, so each run starts from its own state.
        return (Continuation<Unit>) (Continuation) new ProgressUiCoroutine(activity, progress, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The progress follows the fixed text with a percent sign, so 42 gives a message ending in
        // 42%.
        String message = "正在操作中..." + progress + "%";
        // Rethrows if the resumed value is a failure result, before showLoading is reached.
        ResultKt.throwOnFailure(obj);
        activity.showLoading(message);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUiCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
