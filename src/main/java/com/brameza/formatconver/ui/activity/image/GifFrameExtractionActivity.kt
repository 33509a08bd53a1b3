/*
 * Extracts frames from a GIF with FFmpeg into a temporary folder, shows them in a five-column
 * grid, and can copy selected frames to a public pictures folder in a chosen format. initView
 * builds the FFmpeg command and starts it with a progress listener. refreshTaskStatus sets up the
 * grid adapter whose delete button goes to a remove handler. The listener objects and the format
 * dialog share this activity's public fields: frameIndex, selectedFiles, outputFormat and
 * outPutDir. onDestroy removes the temporary folder, so extracted frames survive only while the
 * screen is open.
 */
package com.brameza.formatconver.ui.activity.image

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding
import com.brameza.formatconver.ui.adapter.GifExtractImageAdapter
import com.brameza.formatconver.ui.adapter.VideoExtractFrameAdapter
import app.common.CopyFilesTask
import app.dialog.ImageFormatDialog
import app.dialog.ToastHelper
import app.format.bracket.FfmpegRunner
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.ui.listener2.GifFrameCompleteListener
import app.ui.listener2.GifFrameNextListener
import app.ui.listener2.GifFramePrevListener
import app.ui.listener2.GifFrameProgressListener
import app.ui.listener2.GifFrameRemoveHandler
import java.io.File

class GifFrameExtractionActivity : BaseBindingActivity<ActivityGifFrameExtractionBinding>() {
    var sourcePath: String? = ""
    @JvmField var frameAdapter: VideoExtractFrameAdapter? = null
    @JvmField var gifAdapter: GifExtractImageAdapter? = null

    @JvmField val extractedList: ArrayList<String> = ArrayList()
    @JvmField val helper = lazy { ToastHelper(this) }
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        //浅色状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The source path arrives under the extra key "type"; if that extra is missing, the `!!`
        // uses below throw and the screen fails to start.
        sourcePath = intent.getStringExtra("type")
        showLoading("加载中...")
        // Output goes into an app-resolved temp directory, which must exist before FFmpeg writes
        // into it.
        outPutDir = FileNameResolver.resolveDir(this@GifFrameExtractionActivity, FileNameUtil.tempDirName(this@GifFrameExtractionActivity)).toString()
        FileNameUtil.createDir(outPutDir)
        FileNameUtil.getFileName(sourcePath)
        val fileName = FileNameUtil.getBaseName(sourcePath!!) + "gif帧提取"
        val duration = BaseBindingActivity.readDurationMs(sourcePath!!)
        val ffmpegStr: MutableList<String?> = ArrayList()
        ffmpegStr.add("-i")
        val inputPath = sourcePath!!
        // A path containing a space is wrapped in double quotes, so the space is marked as part of
        // one argument once the parts are joined into a single string.
        val noSpacePath = if (inputPath.contains(" ")) "\"" + inputPath + "\"" else inputPath
        ffmpegStr.add(noSpacePath)
        ffmpegStr.add("-vf")
        // The fps filter samples three frames per second, so a two-second GIF yields about six
        // PNGs.
        ffmpegStr.add("fps=3")
        // %02d is FFmpeg's image-sequence counter, so files end in 01.png, 02.png and so on after
        // the base name plus "gif帧提取".
        val outputPath = outPutDir!! + "/" + fileName + "%02d.png"
        ffmpegStr.add(if (outputPath.contains(" ")) "\"" + outputPath + "\"" else outputPath)
        val stringBuilder = java.lang.StringBuilder()
        // Joins the parts with single spaces and no trailing space, e.g.
        // ["-i","a.gif","-vf","fps=3","o%02d.png"] becomes "-i a.gif -vf fps=3 o%02d.png".
        for (i in ffmpegStr.indices) {
            var cmd = ffmpegStr[i]
            stringBuilder.append(cmd)
            if (i == ffmpegStr.size - 1) break
            stringBuilder.append(" ")
        }
        FfmpegRunner.execute(
            "",
            duration,
            stringBuilder.toString(), GifFrameProgressListener(this)
        )
    }

    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "Gif帧提取"
        val layoutManager = GridLayoutManager(this, 5)
        binding.imageRecyclerView.layoutManager = layoutManager
        val itemAnimator = binding.imageRecyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        frameAdapter = VideoExtractFrameAdapter(this@GifFrameExtractionActivity)
        binding.imageRecyclerView.adapter = frameAdapter
        // Each cell's delete_img button is routed to GifFrameRemoveHandler, which receives this
        // activity so it can reach the shared fields.
        frameAdapter!!.addOnItemChildClickListener(
            R.id.delete_img,
            GifFrameRemoveHandler(this)::invoke
        )
    }

    @JvmField var frameIndex = 0
    @JvmField var outPutDir: String? = ""
    override fun onDestroy() {
        super.onDestroy()
        // The whole temp folder is deleted and the media store is notified, so gallery apps drop
        // the removed frames.
        if (File(outPutDir).exists()) {
            FileNameUtil.deleteDir(outPutDir)

            FileNameUtil.notifyMediaStore(this, outPutDir!!)
        }
    }


    override fun initListeners() {
        // The same two listener classes serve four buttons; the second argument (0 or 1) selects
        // which action each performs.
        binding.tvUp.setOnClickListener(GifFramePrevListener(this, 0))
        binding.tvNext.setOnClickListener(GifFrameNextListener(this, 0))
        binding.tvExtract.setOnClickListener(GifFramePrevListener(this, 1))
        binding.saveVideo.setOnClickListener(GifFrameNextListener(this, 1))
    }

    /**
     * 格式选择监听器
     */
    class GifFormatSelectListener(val activity: GifFrameExtractionActivity) :
        ImageFormatDialog.FormatListener {
        /**
         * The chosen format is stored on the activity first, because the copy task reads it from
         * activity.outputFormat.
         */
        override fun onFormatSelected(formatBean: String) {
            activity.outputFormat = formatBean
            // 创建输出目录
            val outputDir = File("/storage/emulated/0/Pictures/Conver")
            // mkdirs creates any missing parent folders; an existing folder is left as it is.
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            // The files in selectedFiles are copied into the fixed pictures folder in the chosen
            // format, and GifFrameCompleteListener is told when the task finishes.
            val task = CopyFilesTask(
                activity.selectedFiles,
                "/storage/emulated/0/Pictures/Conver", // 目标路径
                activity.outputFormat,
                GifFrameCompleteListener(activity)
            )
            task.execute()
        }
    }

    @JvmField val selectedFiles: ArrayList<String> = ArrayList()
    @JvmField var outputName: String = ""
    /**
     * Stays "png" until a format is picked in the dialog.
     */
    @JvmField var outputFormat: String = "png" // 默认格式
}
