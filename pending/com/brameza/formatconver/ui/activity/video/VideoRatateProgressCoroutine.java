package com.brameza.formatconver.ui.activity.video;

import da.p_2;

import ma.x_2;

@y9.e_2(c = "com.brameza.formatconver.ui.activity.video.VideoRatateActivity$saveVideos$1$onProgress$1", f = "VideoRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoRatateProgressCoroutine extends y9.i_2 implements p_2 {
    public final VideoRatateActivity activity;
    public final int progress;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoRatateProgressCoroutine) (Object) create((x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        this.activity.showLoading("视频正在处理中..." + this.progress + '%');
        return t9.j_2.a;
    }

    public VideoRatateProgressCoroutine(VideoRatateActivity videoRatateActivity, int i, w9.d_2<? super VideoRatateProgressCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = videoRatateActivity;
        this.progress = i;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new VideoRatateProgressCoroutine(this.activity, this.progress, (w9.d_2) continuation);
    }
}
