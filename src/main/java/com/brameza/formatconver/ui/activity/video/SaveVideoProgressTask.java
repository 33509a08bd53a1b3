/*
 * Coroutine body that shows one FFmpeg progress value as the loading message on the activity.
 * saveVideo's onProgress launches a fresh instance on the main dispatcher for each report. invoke
 * goes through create to copy the captured activity and progress into a new instance, then runs
 * invokeSuspend with Unit.
 */
package com.brameza.formatconver.ui.activity.video;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity$saveVideo$1$onProgress$1", f = "VideoClearLogoActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoClearLogoActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveVideoProgressTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before touching the UI.
        ResultKt.throwOnFailure(result);
        // Progress is appended as a percentage, e.g. 42 gives a message ending in "42%".
        String message = "\u89c6\u9891\u6b63\u5728\u5904\u7406\u4e2d..." + progress + "%";
        activity.showLoading(message);
        return Unit.INSTANCE;
    }

    public SaveVideoProgressTask(VideoClearLogoActivity activity, int progress,
            Continuation<? super SaveVideoProgressTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveVideoProgressTask(activity, progress, (Continuation) completion);
    }
}
