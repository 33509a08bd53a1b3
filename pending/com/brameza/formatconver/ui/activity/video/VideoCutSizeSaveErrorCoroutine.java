package com.brameza.formatconver.ui.activity.video;

import app.dialog.ToastHelper;

import da.p_2;

import ma.x_2;

@y9.e_2(c = "com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity$saveVideo$1$onError$1", f = "VideoCutSizeActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCutSizeSaveErrorCoroutine extends y9.i_2 implements p_2 {
    public final VideoCutSizeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoCutSizeSaveErrorCoroutine) (Object) create((x_2) obj, (w9.d_2) obj2)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(obj);
        VideoCutSizeActivity videoCutSizeActivity = this.activity;
        videoCutSizeActivity.dismissLoading();
        ((ToastHelper) videoCutSizeActivity.toastHelper.getValue()).showMessage("操作失败,请稍后重试！");
        return t9.j_2.a;
    }

    public VideoCutSizeSaveErrorCoroutine(VideoCutSizeActivity videoCutSizeActivity, w9.d_2<? super VideoCutSizeSaveErrorCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = videoCutSizeActivity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object obj, w9.d_2<?> continuation) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new VideoCutSizeSaveErrorCoroutine(this.activity, (w9.d_2) continuation);
    }
}
