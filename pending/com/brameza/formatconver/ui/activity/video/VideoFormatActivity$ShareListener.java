package com.brameza.formatconver.ui.activity.video;

import android.util.Log;

import app.ui.CommonUtils;

import command.CommandListBuilder;

/**
 * Share result callbacks. Only completion, c, triggers a conversion. Errors, warnings and cancels
 * just log.
 */
public final class VideoFormatActivity$ShareListener implements g9.c_2 {
    public final VideoFormatActivity activity;

    public VideoFormatActivity$ShareListener(VideoFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(g9.e_2 error) {
        CommonUtils.logError(new StringBuilder("-----").append(error.d).append("-----").append(error.b), error.c, "===44onError");
    }

    @Override
    public final void b() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    @Override
    public final void c(Object response) {
        CommandListBuilder.logShareResult(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        int defaultCode = VideoFormatActivity.DEFAULT_CODE;
        activity.runFormatFFmpeg();
    }

    @Override
    public final void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
