package com.brameza.formatconver.ui.activity.video;

import android.util.Log;

import app.ui.CommonUtils;

import helper.CommandListBuilder;

/**
 * Share result callbacks. Only completion, c, triggers a conversion. Errors, warnings and cancels
 * just log.
 */
public final class VideoFormatActivity$ShareListener implements tencent.openapi.ShareListener {
    public final VideoFormatActivity activity;

    public VideoFormatActivity$ShareListener(VideoFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(tencent.openapi.ShareError error) {
        CommonUtils.logError(new StringBuilder("-----").append(error.code).append("-----").append(error.message), error.detail, "===44onError");
    }

    @Override
    public final void onWarning() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    @Override
    public final void onComplete(Object response) {
        CommandListBuilder.logShareResult(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        int defaultCode = VideoFormatActivity.DEFAULT_CODE;
        activity.runFormatFFmpeg();
    }

    @Override
    public final void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
