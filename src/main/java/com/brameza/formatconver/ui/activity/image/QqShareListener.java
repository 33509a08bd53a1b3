/*
 * Share SDK callback for the GIF activity. A completed share is logged and starts the conversion,
 * while errors, warnings and cancels are only logged and start nothing.
 */
package com.brameza.formatconver.ui.activity.image;

import android.util.Log;

import app.ui.CommonUtils;
import command.CommandListBuilder;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

public final class QqShareListener implements ShareListener {
    public final /* synthetic */ GifToVideoActivity activity;

    public QqShareListener(GifToVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        CommandListBuilder.logShareResult(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        int defaultId = GifToVideoActivity.DEFAULT_ID;
        activity.runFormatFFmpeg();
    }

    @Override
    public void onError(ShareError error) {
        // The error is logged as one line in the form "-----code-----detail" followed by the
        // message.
        StringBuilder sb = new StringBuilder("-----");
        sb.append(error.code);
        sb.append("-----");
        sb.append(error.detail);
        CommonUtils.appendAndLogDebug(sb, error.message, "===44onError");
    }

    @Override
    public void onWarning() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    @Override
    public void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
