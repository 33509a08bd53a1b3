package com.brameza.formatconver.ui.activity.video;

import da.p_2;

import ma.x_2;

import app.ui.listener.PlaybackTimer;

import app.ui.CommonUtils;

@y9.e_2(c = "com.brameza.formatconver.ui.activity.video.VideoRatateActivity$saveVideos$1$onFinish$2", f = "VideoRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoRatateFinishCoroutine extends y9.i_2 implements p_2 {
    public final VideoRatateActivity activity;
    public final String outputPath;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoRatateFinishCoroutine) (Object) create((x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        VideoRatateActivity videoRatateActivity = this.activity;
        videoRatateActivity.dismissLoading();
        PlaybackTimer.stop();
        String pathandname = this.outputPath;
        // File name between the last "/" and the last "."
        int indexOf = la.m_2.c0(pathandname, "/", 6);
        int indexOf2 = la.m_2.c0(pathandname, ".", 6);
        String substringBetween = (indexOf == -1 || indexOf2 == -1) ? "" : CommonUtils.substringBetween(indexOf, 1, pathandname, indexOf2, "substring(...)");
        int i = VideoShowActivity.REQUEST_CODE;
        VideoShowActivity.Launcher.start(videoRatateActivity, pathandname, substringBetween, "");
        y7.l_2.a("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        videoRatateActivity.finish();
        return t9.j_2.a;
    }

    public VideoRatateFinishCoroutine(VideoRatateActivity videoRatateActivity, String str, w9.d_2<? super VideoRatateFinishCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = videoRatateActivity;
        this.outputPath = str;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new VideoRatateFinishCoroutine(this.activity, this.outputPath, (w9.d_2) continuation);
    }
}
