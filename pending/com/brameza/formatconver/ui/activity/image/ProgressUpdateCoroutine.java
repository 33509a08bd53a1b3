package com.brameza.formatconver.ui.activity.image;

import continuation.Continuation;
import coroutinemeta.DebugMetadata;
import coroutinemeta.SuspendLambda;
import functions.SuspendFunction2;
import app.functional.ResultHelper;
import app.functional.UnitResult;
import scope.CoroutineScope;
import suspension.CoroutineSuspendedMarker;

/**
 * Coroutine body that shows the ffmpeg progress in the loading dialog.
 */
@DebugMetadata(c = "com.brameza.formatconver.ui.activity.image.GifToVideoActivity$runFormatFFmpeg$1$onProgress$1", f = "GifToVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final /* synthetic */ GifToVideoActivity activity;
    public final /* synthetic */ int progress;

    public ProgressUpdateCoroutine(GifToVideoActivity activity, int progress, Continuation<? super ProgressUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        // Each create returns a fresh instance with the same activity and progress values, so one
        // object is never resumed twice.
        return (Continuation<UnitResult>) (Continuation) new ProgressUpdateCoroutine(this.activity, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // Builds the loading text; for example, progress 42 gives "正在处理中...42%".
        String stringPlus = "正在处理中..." + this.progress;
        GifToVideoActivity gifToVideoActivity = this.activity;
        StringBuilder sb = new StringBuilder(stringPlus);
        sb.append("%");
        gifToVideoActivity.showLoading(sb.toString());
        return UnitResult.VALUE;
    }
}
