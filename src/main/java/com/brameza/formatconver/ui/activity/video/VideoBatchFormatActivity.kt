/*
 * Lets the user review a batch of videos and pick conversion settings before a conversion job
 * runs. The batch arrives in the launching intent as either FileInfo or MediaInfo items, chosen by
 * the "type" extra. The first item's path drives the preview player and the default settings.
 * refreshTaskStatus reads that file's metadata to seed resolution, frame rate, bit rate, output
 * name and target format, and the dialog callbacks then overwrite these fields and their labels.
 * When a reward callback reports success, a background job is launched and handed this activity,
 * whose public fields hold the chosen values.
 */
package com.brameza.formatconver.ui.activity.video

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.MediaController
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityVideoPlayBinding
import com.brameza.formatconver.ui.adapter.VideoFormatListAdapter
import com.brameza.formatconver.ui.adapter.VideoFileInfoListAdapter
import ads.AdManager
import app.base.BaseBindingActivity
import app.dialog.AudioShareDialog
import app.dialog.FrameRateDialog
import app.dialog.VideoBitDialog
import app.dialog.ImageViewModel
import app.dialog.TargetFormatDialog
import app.dialog.ToastHelper
import app.dialog.WarningDialog
import app.ui.handlers.VideoBatchFormatClickListener
import app.ui.handlers.FormatOptionsClickListener
import app.ui.handlers.AdapterClickAction
import app.ui.handlers.ItemClickHandler
import app.ui.handlers.VideoBatchConvertJob
import app.ui.handlers.VideoBatchFormatJob
import app.ui.handlers.VideoErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.audio.convert.PreparedPlayerListener
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import app.text.PathJoiner
import app.common.MmkvStore
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class VideoBatchFormatActivity : BaseBindingActivity<ActivityVideoPlayBinding>(), ImageViewModel.Listener,
    WarningDialog.WarningDialogListener,
    AudioShareDialog.FormatListener, TargetFormatDialog.ResolutionListener, FrameRateDialog.FormatSelectListener, AdManager.RangeChangeListener,
    VideoBitDialog.VideoBitDialogListener {
    companion object {
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
    }

    /**
     * Only one of these two lists is filled, depending on launchType; the other stays null.
     */
    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    @JvmField var fileList: ArrayList<FileInfo>? = null
    var mediaAdapter: VideoFormatListAdapter? = null
    var fileAdapter: VideoFileInfoListAdapter? = null

    /**
     * Each lazy dialog is built on its first .value access and takes this activity as its context
     * and, where a second argument is passed, as its listener.
     */
    @JvmField val frameDialog = lazy { ToastHelper(this) }
    @JvmField val formatPresenter = lazy { AudioShareDialog(this, this) }
    @JvmField val framePresenter = lazy { TargetFormatDialog(this, this) }
    @JvmField val bitPresenter = lazy { FrameRateDialog(this, this) }
    @JvmField val namePresenter = lazy { ImageViewModel(this, this) }
    @JvmField val convertPresenter = lazy { VideoBitDialog(this, this) }
    @JvmField val progressDialog = lazy { WarningDialog(this, this) }

    @JvmField val formatList: ArrayList<FormatBean> = arrayListOf()
    /**
     * This is the path of the first batch item, set in initView; refreshTaskStatus reads it with
     * !! for metadata, the extension and playback.
     */
    @JvmField var filePath: String? = null

    //分辨率位置
    @JvmField val defaultSelection: Int = -1

    //目标格式、分辨率、帧率
    @JvmField var targetFormat: String? = "mp4"
    /**
     * These defaults are replaced in refreshTaskStatus by the source file's own values.
     */
    @JvmField var resolution: String? = "1920*1080"
    @JvmField var frameRate: Int = 15

    /**
     * These hold the raw metadata strings; null or empty values are later replaced by 1280 and
     * 720.
     */
    @JvmField var videoHeight: String? = ""
    @JvmField var videoWidth: String? = ""
    @JvmField var launchType: String? = ""
    var videoName: String? = ""

    private val defaultFrameRate = "15"
    /**
     * Once refreshTaskStatus has converted it, this is kbps as text; defaultBitRate keeps that
     * original value while bitRate follows the user's choice.
     */
    @JvmField var bitRate: String? = ""
    @JvmField var defaultBitRate: String? = ""
    /**
     * Stores the chosen resolution string as given and shows it unchanged.
     */
    override fun onResolutionSelected(re: String) {
        resolution = re
        binding.videoResolution.text = re
    }

    override fun onFormatSelected(formatBean: FormatBean) {
        binding.videoResolution.text = formatBean.fileName
        resolution = formatBean.fileName
    }

    /**
     * Parses the option name as an integer and clamps it into 15..115, rewriting the label when it
     * clamps: "120" becomes 115 and "10" becomes 15. A non-numeric name throws
     * NumberFormatException.
     */
    override fun onFrameRateSelected(formatBean: FormatBean) {
        binding.videoFrame.text = formatBean.fileName
        frameRate = formatBean.fileName.toInt()
        if (frameRate < 15) {
            frameRate = 15
            binding.videoFrame.text = frameRate.toString()
        }
        if (frameRate > 115) {
            frameRate = 115
            binding.videoFrame.text = frameRate.toString()
        }
    }

    /**
     * Applies the same clamping to bit rate in kbps, with a range of 250..25000: "100" is stored
     * as "250" and labelled "250kbps".
     */
    override fun onBitRateSelected(formatBean: FormatBean) {
        Log.i("====", formatBean.fileName)
        binding.videoBit.text = formatBean.fileName + "kbps"
        bitRate = formatBean.fileName
        if (bitRate?.toInt()!! < 250) {
            bitRate = "250"
            binding.videoBit.text = bitRate + "kbps"
        }
        if (bitRate?.toInt()!! > 25000) {
            bitRate = "25000"
            binding.videoBit.text = bitRate + "kbps"
        }

    }

    override fun initListeners() {
        // The integer argument selects which action the shared listener class performs;
        // refreshTaskStatus reuses the same classes with other values.
        binding.immediatelyConvertBtn.setOnClickListener(VideoBatchFormatClickListener(this, 2))
        //修改码率
        binding.rlBit.setOnClickListener(FormatOptionsClickListener(this, 2))
    }

    override fun initView() {
        // A type of "-1" means the INTENT_KER list holds FileInfo items; any other value,
        // including a missing extra, reads it as MediaInfo. The list must be present and
        // non-empty, since its first element is read with !!.
        launchType = intent.getStringExtra("type")
        if (launchType == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
            filePath = fileList!![0].filePath
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
            filePath = mediaList!![0].path
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = layoutManager
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Only the adapter matching launchType is created, so the other adapter field stays null.
        if (launchType == "-1") {
            fileAdapter = VideoFileInfoListAdapter(this)
            binding.rlVideo.adapter = fileAdapter
            fileAdapter?.submitList(fileList)
            // 初始数据刷新
            fileAdapter?.notifyDataSetChanged()
            fileAdapter?.setOnItemClickListener(AdapterClickAction.INSTANCE::invoke)
            fileAdapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // 输出空数据视图
            fileAdapter?.setEmptyViewLayout(this, R.layout.null_data_view)
            fileAdapter?.isEmptyViewEnable = true
        } else {
            mediaAdapter = VideoFormatListAdapter(this)
            binding.rlVideo.adapter = mediaAdapter
            mediaAdapter?.submitList(mediaList)
            // 初始数据刷新
            mediaAdapter?.notifyDataSetChanged()
            mediaAdapter?.setOnItemClickListener(ItemClickHandler.INSTANCE::invoke)
            mediaAdapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // 输出空数据视图
            mediaAdapter?.setEmptyViewLayout(this, R.layout.null_data_view)
            mediaAdapter?.isEmptyViewEnable = true
        }


    }

    /**
     * Confirming the warning dialog closes it and leaves the screen; cancelling only closes it.
     */
    override fun onConfirm() {
        progressDialog.value.dismiss()
        finish()
    }

    override fun onCancel() {
        progressDialog.value.dismiss()
    }

    /**
     * On success the count is read only for logging, and the job chosen by launchType runs on the
     * IO dispatcher in lifecycleScope, so it is cancelled if the activity is destroyed. Failure
     * only logs the message.
     */
    override fun onRewardResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            val count = PathJoiner.getInt("WATCH_TV_VIDEO_FORMAT", 1)
            Log.e("WATCH_TV_VIDEO_FORMAT", "WATCH_TV_VIDEO_FORMAT：$count=======$count")
            if (launchType == "-1") {
                lifecycleScope.launch(Dispatchers.IO) {
                    VideoBatchConvertJob(this@VideoBatchFormatActivity, null).invoke(this, null)
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    VideoBatchFormatJob(this@VideoBatchFormatActivity, null).invoke(this, null)
                }
            }

        } else {
            message?.let { Log.e("===ImageActivity", it) }
        }
    }

    private val shareCallback = object : ShareListener {
        override fun onError(error: ShareError) {
            Log.e("===44onError", "-----${error.code}-----${error.message}${error.detail}")
        }

        override fun onWarning() {
            Log.d("====444onWarning", (-19).toString())
        }

        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            // Increments the stored share_type counter and resets Video_Num to 0; the !! throws if
            // share_type has never been stored.
            MmkvStore.put(MmkvStore.get("share_type")!! + 1, "share_type")
            MmkvStore.put(0, "Video_Num")
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    /**
     * Every result, whatever its request code, is passed on to the share handler together with
     * shareCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("===", "requestCode:" + requestCode + "===" + "resultCode:" + resultCode)
        // 统一交给 ShareResultHandler 处理
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback)
    }

    /**
     * Reads the first batch file once to seed all defaults, then wires the remaining option rows
     * and the preview player. It needs the filePath set by initView.
     */
    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频转换"
        try {
            // Any failure here, such as an unreadable path, is swallowed and leaves the fields
            // that were not yet assigned at their previous values.
            var media = MediaMetadataRetriever()
            media.setDataSource(filePath)
            videoHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            videoWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            // BITRATE metadata is in bits per second; a missing value becomes the text "null" here
            // and is caught further down.
            bitRate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE).toString()

        } catch (e: Exception) {
        }



        // If either dimension is missing or empty, both are replaced with 1280*720.
        if (videoWidth == null || videoHeight == null || videoWidth.equals("", false) || videoHeight.equals("", false)) {
            videoWidth = "1280"
            videoHeight = "720"
        }
        // The default output name is the current local time in the form yyyyMMdd_HHmmss.
        val df = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = Date(System.currentTimeMillis())
        videoName = df.format(date)
        binding.videoName.text = videoName
        binding.videoResolution.text = "${videoWidth}*${videoHeight}" + "(原始分辨率)"
        resolution = videoWidth + "*" + videoHeight
        binding.videoFrame.text = defaultFrameRate + "(原始帧率)"
        // The frame rate is not read from the file; the fixed "15" is shown as the original rate.
        frameRate = try {
            defaultFrameRate.toInt()
        } catch (e: Exception) {
            15
        }
        try {
            // Converts bits per second to kbps with integer division, so "4500000" gives 4500; a
            // non-numeric value falls to the catch and uses 2000.
            binding.videoBit.text = "${bitRate?.toInt()!! / 1000}" + "kbps" + "(原始码率)"
            //码率换算为kbps
            bitRate = (bitRate?.toInt()!! / 1000).toString()
        } catch (e: Exception) {
            binding.videoBit.text = "(原始码率)"
            bitRate = "2000"
        }
        // Remembers the starting kbps value before any user change.
        defaultBitRate = bitRate
        // The text after the last dot becomes both the current and the default target format, so
        // "clip.mov" gives "mov"; with no dot, lastIndexOf is -1 and the whole path is used.
        binding.curFormat.text = filePath!!.substring(filePath!!.lastIndexOf(".") + 1, filePath!!.length)
        binding.targetFormatText.text = filePath!!.substring(filePath!!.lastIndexOf(".") + 1, filePath!!.length)
        targetFormat = binding.targetFormatText.text.toString()
        //修改分辨率
        binding.resolutionLay.setOnClickListener(VideoBatchFormatClickListener(this, 0))
        //修改帧率
        binding.frameLay.setOnClickListener(FormatOptionsClickListener(this, 0))
        //播放视频
        binding.videoView.setVideoPath(filePath!!)
        // The MediaController gives the preview its play, pause and seek controls, bound to the
        // video view.
        val controller = MediaController(this)
        binding.videoView.setMediaController(controller)
        controller.visibility = View.VISIBLE
        controller.setMediaPlayer(binding.videoView)
        binding.videoView.setOnPreparedListener(PreparedPlayerListener(5))
        binding.videoView.setOnErrorListener(VideoErrorListener(this, 0))
        //修改文件名
        binding.fileNameLay.setOnClickListener(VideoBatchFormatClickListener(this, 1))
        //修改目标格式
        binding.targetFormatLay.setOnClickListener(FormatOptionsClickListener(this, 1))
        // Tints the back arrow black so it stays visible under the light status bar set in
        // onCreate.
        val drawable = ContextCompat.getDrawable(this, R.drawable.back)
        drawable?.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second assignment replaces the first, so the final flags are layout fullscreen and
        // light status bar, with a transparent status bar drawn over the content.
        val decorView: View = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Stopping playback releases the preview player when the screen is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }

    /**
     * Pausing here and starting again in onResume means playback restarts every time the screen
     * comes back, including its first display.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    /**
     * Updates the label and videoName, then closes the rename dialog; reading .value builds that
     * dialog if it was never shown. Exceptions are ignored.
     */
    override fun onRename(name: String?) {
        try {

            binding.videoName.text = name
            videoName = name
            namePresenter.value.close()
        } catch (e: Exception) {
        }

    }

    /**
     * Only the target format changes; resolution, frame rate and bit rate are left as they are.
     */
    override fun onFormatSelected3(formatBean: FormatBean) {
        targetFormat = formatBean.fileName
        binding.targetFormatText.text = formatBean.fileName

    }

}
