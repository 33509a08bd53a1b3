/*
 * Receives the result of a QQ share started from the segmentation screen. Errors, warnings and
 * cancels are only logged, while a completed share is logged and then starts cutting.
 */
package com.brameza.formatconver.ui.activity.audio;

import android.util.Log;

import command.CommandListBuilder;
import app.ui.CommonUtils;

import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

public final class SegmentationShareListener implements ShareListener {
    public final AudioSegmentationActivity activity;

    public SegmentationShareListener(AudioSegmentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ShareError e) {
        // Code 3 with message "fail" builds "-----3-----fail", to which the detail is added before
        // logging.
        StringBuilder message = new StringBuilder("-----").append(e.code).append("-----").append(e.message);
        CommonUtils.appendAndLog(message, e.detail, "===44onError");
    }

    @Override
    public final void onWarning() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    /**
     * Only completion starts cutting, so an error or a cancel leaves the audio uncut.
     */
    @Override
    public final void onComplete(Object response) {
        CommandListBuilder.logShareResult(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        int code = AudioSegmentationActivity.defaultCode;
        this.activity.startCutting();
    }

    @Override
    public final void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
