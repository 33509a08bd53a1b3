/*
 * Receives QQ share outcomes that VideoZipActivity forwards from onActivityResult. Only a
 * completed share starts compression; error, cancel and warning are only logged.
 */
package com.brameza.formatconver.ui.activity.video;

import android.util.Log;

import command.CommandListBuilder;

import app.ui.CommonUtils;

public final class VideoZipShareListener implements tencent.openapi.ShareListener {
    public VideoZipShareListener(VideoZipActivity activity) {
        super();
        this.activity = activity;
    }

    /** 分享完成后开始压缩。 */
    @Override
    public final void onComplete(Object response) {
        // Records the response under share_type_qq before compression starts.
        CommandListBuilder.logResponse(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        this.activity.startCompression();
    }

    /** 分享出错时记录错误信息。 */
    @Override
    public final void onError(tencent.openapi.ShareError error) {
        // The log text is -----code-----message, followed by the detail.
        CommonUtils.appendAndLogDebug(new StringBuilder("-----").append(error.code).append("-----").append(error.message), error.detail, "===44onError");
    }

    @Override
    public final void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }

    /** 分享警告回调。 */
    @Override
    public final void onWarning() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    public final VideoZipActivity activity;
}
