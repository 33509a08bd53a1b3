package com.brameza.formatconver.ui.activity.image;

import da.p_2;

import ma.x_2;

import app.functional.h_2;
import app.functional.j_2;

import y9.i_2;

/**
 * Shows the rotation percentage in the loading text. The activity and progress are fixed at
 * construction.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.image.ImageRatateActivity$saveVideos$1$onProgress$1", f = "ImageRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class RotateProgressCoroutine extends i_2 implements p_2 {
    public final ImageRatateActivity activity;
    public final int progress;

    public RotateProgressCoroutine(ImageRatateActivity imageRatateActivity, int i, w9.d_2<? super RotateProgressCoroutine> continuation) {
        super(2, (w9.d_2) continuation);
        this.activity = imageRatateActivity;
        this.progress = i;
    }

    @Override
    public final w9.d_2<j_2> create(Object obj, w9.d_2<?> continuation) {
        // The copy carries the same activity and progress, so every run shows the value this
        // instance was made with.
        return (w9.d_2<j_2>) (w9.d_2) new RotateProgressCoroutine(this.activity, this.progress, (w9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RotateProgressCoroutine) (Object) create((x_2) obj, (w9.d_2) continuation)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutine_suspended = x9.a_2.COROUTINE_SUSPENDED;
        h_2.b(obj);
        // The left operand is already a String, so '%' is appended as a character rather than
        // added to the number. Progress 42 shows "图片正在处理中...42%".
        this.activity.showLoading("图片正在处理中..." + this.progress + '%');
        return j_2.a;
    }
}
