package com.brameza.formatconver.ui.activity.image;

import da.p_2;

import ma.x_2;

import app.functional.h_2;
import app.functional.j_2;

import y9.i_2;

/**
 * Shows GIF progress in the loading text. The activity and progress are fixed when it is built.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.ImgGifActivity$runFFmpeg$1$onProgress$1", f = "ImgGifActivity.kt", l = {}, m = "invokeSuspend")
public final class GifProgressCoroutine extends i_2 implements p_2 {
    public final ImgGifActivity activity;
    public final int progress;

    public GifProgressCoroutine(ImgGifActivity imgGifActivity, int i, w9.d_2<? super GifProgressCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = imgGifActivity;
        this.progress = i;
    }

    @Override
    public final w9.d_2<j_2> create(Object obj, w9.d_2<?> continuation) {
        // The copy reuses the captured progress, so a rerun never shows a newer value.
        return (w9.d_2<j_2>) (w9.d_2) new GifProgressCoroutine(this.activity, this.progress, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GifProgressCoroutine) (Object) create((x_2) obj, (w9.d_2) continuation)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        h_2.b(obj);
        // The char '%' is appended as text because the left side is already a String. Progress 100
        // reads "图片正在处理中...100%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return j_2.a;
    }
}
