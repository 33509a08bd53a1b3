/*
 * Handles the result of a share that used the activity's share listener. A completed share logs a
 * share_type_qq event and starts the conversion, while error, warning and cancel only write debug
 * logs.
 */
package com.brameza.formatconver.ui.activity.audio;

import command.CommandListBuilder;
import app.ui.CommonUtils;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;

import android.util.Log;

public final class ShareResultListener implements ShareListener {

    public final AudioFormatActivity activity;

    public ShareResultListener(AudioFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ShareError shareError) {
        // The debug entry puts the error code and detail between dashes, followed by the error
        // message.
        CommonUtils.appendAndLogDebug(new StringBuilder("-----").append(shareError.code).append("-----").append(shareError.detail), shareError.message, "===44onError");
    }

    @Override
    public final void onWarning() {
        Log.d("====444onWarning", String.valueOf(-19));
    }

    @Override
    public final void onComplete(Object response) {
        CommandListBuilder.logShareEvent(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq");
        int index = AudioFormatActivity.DEFAULT_INDEX;
        // Conversion starts only here, so a cancelled or failed share does not start it.
        activity.startConversion();
    }

    @Override
    public final void onCancel() {
        Log.d("====44onCancel", "onCancel");
    }
}
