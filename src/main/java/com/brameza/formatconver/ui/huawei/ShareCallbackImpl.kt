/*
 * Receives QQ share results for the video-crop screen: a completed share logs the response and
 * starts the export, while cancel, error and warning only log.
 */
package com.brameza.formatconver.ui.huawei

import android.util.Log
import app.ui.CommonUtils
import command.CommandListBuilder
import tencent.openapi.ShareError
import tencent.openapi.ShareListener

class ShareCallbackImpl(val activity: VideoCutSizeHwActivity) : ShareListener {
    override fun onComplete(response: Any) {
        CommandListBuilder.logEvent(response, "response", "====444onComplete", "onComplete", "share_type_qq", 1, "share_type_qq")
        // Export runs only after a completed share, never on cancel, error or warning.
        activity.exportVideo()
    }

    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }

    override fun onError(e: ShareError) {
        CommonUtils.appendAndLogDebug(StringBuilder("-----").append(e.code).append("-----").append(e.message), e.detail, "===44onError")
    }

    override fun onWarning() {
        Log.d("====444onWarning", (-19).toString())
    }
}
