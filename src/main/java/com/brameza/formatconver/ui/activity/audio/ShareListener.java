/*
 * Receives the outcome of QQ shares started from the noise-reduction screen. A completed share
 * logs the response and then starts noise reduction on the activity. Errors, warnings and cancels
 * are only logged, so the audio stays unprocessed in those cases.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.util.Log;

import command.CommandListBuilder;
import tencent.openapi.ShareError;
import app.ui.CommonUtils;

public final class ShareListener implements tencent.openapi.ShareListener {
    public final AudioNoiseReductionActivity activity;

    public ShareListener(AudioNoiseReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object obj) {
        CommandListBuilder.logResponse(obj, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        activity.startNoiseReduction();
    }

    @Override
    public void onError(ShareError shareError) {
        // The error code and message are framed with dashes and logged together with the detail.
        CommonUtils.appendAndLogDebug(new StringBuilder("-----").append(shareError.code).append("-----").append(shareError.message), shareError.detail, "===44onError");
    }

    @Override
    public void onWarning() {
        Log.d("====444onWarning",String.valueOf(-19));
    }

    @Override
    public void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
