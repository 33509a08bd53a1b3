package com.brameza.formatconver.ui.activity.image;

import da.p_2;

import app.dialog.ToastHelper;

import ma.x_2;

import app.functional.h_2;
import app.functional.j_2;

import y9.i_2;

/**
 * Error path for format conversion. It hides the loading indicator, then tells the user the
 * operation failed. It has no suspension point.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.ImgFormatActivity$runFFmpeg$2$onError$1", f = "ImgFormatActivity.kt", l = {}, m = "invokeSuspend")
public final class ImgFormatErrorCoroutine extends i_2 implements p_2 {
    public final ImgFormatActivity activity;

    public ImgFormatErrorCoroutine(ImgFormatActivity imgFormatActivity, w9.d_2<? super ImgFormatErrorCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = imgFormatActivity;
    }

    @Override
    public final w9.d_2<j_2> create(Object obj, w9.d_2<?> continuation) {
        // The copy keeps only the activity; there is no per-call state to carry.
        return (w9.d_2<j_2>) (w9.d_2) new ImgFormatErrorCoroutine(this.activity, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ImgFormatErrorCoroutine) (Object) create((x_2) obj, (w9.d_2) continuation)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        h_2.b(obj);
        // The indicator is dismissed before the toast so the message is not shown under a
        // still-visible loading view.
        this.activity.dismissLoading();
        // The toast helper is created lazily on first access and reused after that.
        ToastHelper toastHelper = (ToastHelper) this.activity.toastHelper.getValue();
        toastHelper.showMessage("操作失败,请稍后重试！");
        return j_2.a;
    }
}
