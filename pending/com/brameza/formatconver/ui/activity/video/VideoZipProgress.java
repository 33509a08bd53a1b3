package com.brameza.formatconver.ui.activity.video;

import da.p_2;

import ma.x_2;

import app.functional.h_2;
import app.functional.j_2;

import w9.d_2;

import x9.a_2;

import y9.i_2;

/**
 * Coroutine body that puts one progress value into VideoZipActivity's loading text. It has no
 * suspension point and finishes in a single run.
 */
public final class VideoZipProgress extends i_2 implements p_2 {
    public final VideoZipActivity activity;
    public final int progress;

    public VideoZipProgress(VideoZipActivity videoZipActivity, int i, d_2<? super VideoZipProgress> continuation) {
        super(2, (d_2) continuation);
        this.activity = videoZipActivity;
        this.progress = i;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new VideoZipProgress(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoZipProgress) create((x_2) obj, (d_2) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspendedMarker = a_2.COROUTINE_SUSPENDED;
        h_2.b(obj);
        // The value is shown as received, with no clamping; for example, 42 ends the text with
        // "42%".
        this.activity.showLoading("正在操作中..." + this.progress + "%");
        return j_2.a;
    }
}
