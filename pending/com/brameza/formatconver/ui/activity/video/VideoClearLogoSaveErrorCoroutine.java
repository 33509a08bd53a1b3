package com.brameza.formatconver.ui.activity.video;

import app.dialog.ToastHelper;

import da.p_2;

import ma.x_2;

@y9.e_2(c = "com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity$saveVideo$1$onError$1", f = "VideoClearLogoActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoClearLogoSaveErrorCoroutine extends y9.i_2 implements p_2 {
    public final VideoClearLogoActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoClearLogoSaveErrorCoroutine) (Object) create((x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        VideoClearLogoActivity videoClearLogoActivity = this.activity;
        videoClearLogoActivity.dismissLoading();
        ((ToastHelper) videoClearLogoActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return t9.j_2.a;
    }

    public VideoClearLogoSaveErrorCoroutine(VideoClearLogoActivity videoClearLogoActivity, w9.d_2<? super VideoClearLogoSaveErrorCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = videoClearLogoActivity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new VideoClearLogoSaveErrorCoroutine(this.activity, (w9.d_2) continuation);
    }
}
