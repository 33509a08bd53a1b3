package com.brameza.formatconver.ui.huawei

import android.widget.Toast
import app.base.BaseBindingActivity
import app.format.bracket.FfmpegRunner
import com.huawei.hms.videoeditor.sdk.HVEExportManager

/**
 * Tells an editor export callback what an FFmpeg run does: its progress in percent, the written
 * file, or the failure.
 */
class ExportBridge(
    private val callback: HVEExportManager.HVEExportVideoCallback,
    private val outputPath: String,
    private val activity: BaseBindingActivity<*>
) :
    FfmpegRunner.ConvertListener {
    override fun onProgress(progress: Int) {
        // FFmpeg reports percent, so the total is always 100; for example, 42 reaches the callback
        // as 42 of 100.
        callback.onCompileProgress(progress.toLong(), 100L)
    }

    override fun onFinish() {
        callback.onCompileFinished(outputPath, null)
    }

    override fun onError() {
        // -1 stands for every FFmpeg failure; no detail from FFmpeg is passed on.
        callback.onCompileFailed(-1, "ffmpeg failed")
        // The editor's failure callbacks leave the screen as it is; the loading view closes here.
        activity.runOnUiThread {
            activity.dismissLoading()
            Toast.makeText(activity, "操作失败,请稍后重试！", Toast.LENGTH_SHORT).show()
        }
    }
}
