package com.brameza.formatconver.ui.huawei

import app.format.bracket.FfmpegRunner
import com.huawei.hms.videoeditor.sdk.HVEExportManager

/**
 * Tells an editor export callback what an FFmpeg run does: its progress in percent, the written
 * file, or the failure.
 */
class ExportBridge(private val callback: HVEExportManager.HVEExportVideoCallback, private val outputPath: String) :
    FfmpegRunner.ConvertListener {
    override fun onProgress(progress: Int) {
        callback.onCompileProgress(progress.toLong(), 100L)
    }

    override fun onFinish() {
        callback.onCompileFinished(outputPath, null)
    }

    override fun onError() {
        callback.onCompileFailed(-1, "ffmpeg failed")
    }
}
