/*
 * Shows conversion progress in the activity's loading text, and runFormatFFmpeg launches a fresh
 * one on the main dispatcher for each progress report. create copies the captured activity and
 * progress into a new instance, and invoke creates one and runs it at once. invokeSuspend never
 * suspends, so each run finishes in one step and returns Unit.
 */
package com.brameza.formatconver.ui.activity.image;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.GifToVideoActivity$runFormatFFmpeg$1$onProgress$1", f = "GifToVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ GifToVideoActivity activity;
    public final /* synthetic */ int progress;

    public ProgressUpdateCoroutine(GifToVideoActivity activity, int progress, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressUpdateCoroutine(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI change.
        ResultKt.throwOnFailure(obj);
        // With progress 42 the loading text becomes the processing message followed by "42%".
        String stringPlus = "正在处理中..." + this.progress;
        GifToVideoActivity gifToVideoActivity = this.activity;
        StringBuilder sb = new StringBuilder(stringPlus);
        sb.append("%");
        gifToVideoActivity.showLoading(sb.toString());
        return Unit.INSTANCE;
    }
}
