package com.brameza.formatconver.ui.activity.video;

import da.p_2;

import ma.x_2;

/**
 * Coroutine that shows "…N%" progress. It is launched on the dispatcher passed in onProgress.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.video.VideoFormatActivity$runFormatFFmpeg$1$onProgress$1", f = "VideoFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoFormatActivity$ProgressUpdateCoroutine extends y9.i_2 implements p_2 {
    public final VideoFormatActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for each run, so the same progress value is never shown twice by
        // one instance.
        return ((VideoFormatActivity$ProgressUpdateCoroutine) (Object) create((x_2) scope, (w9.d_2) completion)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(result);
        String message = "\u6b63\u5728\u64cd\u4f5c\u4e2d..." + progress + "%";
        activity.showProgress(message);
        return t9.j_2.a;
    }

    public VideoFormatActivity$ProgressUpdateCoroutine(VideoFormatActivity activity, int progress, w9.d_2<? super VideoFormatActivity$ProgressUpdateCoroutine> completion) {
        super(2, (w9.d_2) completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object scope, w9.d_2<?> completion) {
        // Copies activity and progress, because each create call needs its own state.
        return (w9.d_2<t9.j_2>) (w9.d_2) new VideoFormatActivity$ProgressUpdateCoroutine(activity, progress, (w9.d_2) completion);
    }
}
