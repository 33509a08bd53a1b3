/*
 * Receives the outcome of a QQ share started for VideoClearLogoActivity: errors, warnings and
 * cancels are only logged, while a completed share records the share type and then starts the
 * video save.
 */
package com.brameza.formatconver.ui.activity.video;

import android.util.Log;

import app.ui.CommonUtils;
import app.ui.CommonUtils;
import tencent.openapi.ShareError;

public final class QqShareListener implements tencent.openapi.ShareListener {
    public final VideoClearLogoActivity activity;

    public QqShareListener(VideoClearLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ShareError error) {
        CommonUtils.appendAndLog(new StringBuilder("-----").append(error.code).append("-----").append(error.message), error.detail, "===44onError");
    }

    @Override
    public final void onWarning() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    @Override
    public final void onComplete(Object response) {
        // Records the share under share_type_qq before saving, so the save starts only after that
        // call returns.
        CommonUtils.checkLogAndPutInt(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        activity.saveVideo();
    }

    @Override
    public final void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
