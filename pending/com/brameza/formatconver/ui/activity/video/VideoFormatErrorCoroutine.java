package com.brameza.formatconver.ui.activity.video;

import app.dialog.ToastHelper;

import da.p_2;

import ma.x_2;

@y9.e_2(c = "com.brameza.formatconver.ui.activity.video.VideoFormatActivity$runFormatFFmpeg$1$onError$1", f = "VideoFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoFormatErrorCoroutine extends y9.i_2 implements p_2 {
    public final VideoFormatActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoFormatErrorCoroutine) (Object) create((x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        VideoFormatActivity videoFormatActivity = this.activity;
        videoFormatActivity.dismissLoading();
        ((ToastHelper) videoFormatActivity.formatPresenter.getValue()).showMessage("操作失败,请稍后重试！");
        return t9.j_2.a;
    }

    public VideoFormatErrorCoroutine(VideoFormatActivity videoFormatActivity, w9.d_2<? super VideoFormatErrorCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = videoFormatActivity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new VideoFormatErrorCoroutine(this.activity, (w9.d_2) continuation);
    }
}
