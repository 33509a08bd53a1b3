package com.brameza.formatconver.ui.activity.image;

import da.p_2;

import ma.x_2;

import app.functional.h_2;
import app.functional.j_2;

import y9.i_2;

/**
 * Loading-text updater for compression progress. It has no suspension point, so the body runs to
 * completion in one call.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.ImageZipActivity$saveVideos$1$onProgress$1", f = "ImageZipActivity.kt", l = {}, m = "invokeSuspend")
public final class ZipProgressCoroutine extends i_2 implements p_2 {
    public final ImageZipActivity activity;
    public final int progress;

    public ZipProgressCoroutine(ImageZipActivity imageZipActivity, int i, w9.d_2<? super ZipProgressCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = imageZipActivity;
        this.progress = i;
    }

    @Override
    public final w9.d_2<j_2> create(Object obj, w9.d_2<?> continuation) {
        // The copy keeps the captured activity and progress, so repeated runs show the same
        // percentage.
        return (w9.d_2<j_2>) (w9.d_2) new ZipProgressCoroutine(this.activity, this.progress, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ZipProgressCoroutine) (Object) create((x_2) obj, (w9.d_2) continuation)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        h_2.b(obj);
        // Concatenation is left to right from a String, so '%' is appended as text. Progress 7
        // reads "图片正在处理中...7%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return j_2.a;
    }
}
