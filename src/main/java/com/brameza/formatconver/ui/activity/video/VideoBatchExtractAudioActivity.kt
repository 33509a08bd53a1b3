/*
 * Screen that gathers settings for extracting audio from a batch of videos. refreshTaskStatus
 * reads the input list from the launching intent, shows it in a RecyclerView and copies the first
 * item's path into filePath. initView then probes that path with MediaMetadataRetriever to prefill
 * the sampling rate and bitrate, and sets mp3 and a timestamp file name. The dialog callbacks
 * write the user's choices back into the public fields and their labels, and those fields are the
 * state shared with the click-listener classes that are handed this activity.
 */
package com.brameza.formatconver.ui.activity.video

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityVideoBatchExtractAudioBinding
import com.brameza.formatconver.ui.adapter.VideoFormatListAdapter
import com.brameza.formatconver.ui.adapter.VideoFileInfoListAdapter
import app.dialog.AudioShareDialog
import app.dialog.BitrateDialog
import app.dialog.ImageViewModel
import app.dialog.SamplingRateDialog
import app.dialog.ChannelSelectDialog
import app.dialog.ToastHelper
import app.ui.handlers.VideoBatchExtractClickListener
import app.ui.handlers.BatchExtractAudioClickListener
import app.common.MmkvStore
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements one callback per settings dialog, and each lazily built dialog below receives this
 * activity as its listener.
 */
class VideoBatchExtractAudioActivity :
    BaseBindingActivity<ActivityVideoBatchExtractAudioBinding>(),
    AudioShareDialog.FormatListener,
    SamplingRateDialog.SamplingRateListener,
    BitrateDialog.BitrateCallback,
    ChannelSelectDialog.OnFormatSelectedListener,
    ImageViewModel.Callback {


    /**
     * Set only when type is "-1"; otherwise it stays uninitialized, and reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileInfoList: ArrayList<FileInfo>

    /**
     * Set only when type is not "-1", so exactly one of the two lists exists per launch.
     */
    lateinit var mediaInfoList: ArrayList<MediaInfo>

    lateinit var videoFileAdapter: VideoFileInfoListAdapter

    lateinit var videoMediaAdapter: VideoFormatListAdapter

    /**
     * Chooses the input shape: "-1" means FileInfo items, and any other value, including null,
     * means MediaInfo items.
     */
    @JvmField var type: String? = ""


    override fun initView() {
        setupToolbar(binding.toolbar, "")
        if ("VIDEO_TAG_ZHUAN_AUDIO" == MmkvStore.getString("VIDEO_TAG_TYPE")) {
            binding.tvTitle.text = "视频转音频"
        } else {
            binding.tvTitle.text = "音频提取"
        }
        binding.tvText.text = "车载播放器一般支持比特率<=128kbps"
        val upArrow: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        upArrow?.setColorFilter(
            ContextCompat.getColor(this, R.color.ic_style_color),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        // Any failure here ends the block early: steps already run keep their values and the rest
        // stay at the field defaults.
        try {
            val metadataRetriever = MediaMetadataRetriever()
            // filePath comes from refreshTaskStatus, so this relies on that method having run
            // first; an empty path makes setDataSource throw.
            metadataRetriever.setDataSource(filePath)
            val bitrateString = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            val sampleRate = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
            // The name is the current local time down to the second, so two batches started in the
            // same second get the same default name.
            outputFileName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis())).toString()
            binding.targetFormatText.text = "mp3"
            if (sampleRate != null) {
                samplingRate = sampleRate.toInt()
                binding.samplingRateText.text = sampleRate + "hz"
            }
            binding.fileNameText.text = outputFileName
            // Integer division truncates, so 127999 becomes 127. A missing bitrate throws here and
            // leaves bitRate at 32. There is no 32..264 clamp on this path, so 320000 shows
            // 320kbps.
            bitRate = Integer.parseInt(bitrateString) / 1000
            binding.bitRateText.text = "${bitRate}kbps"

        } catch (e: Exception) {
        }
        // Each listener class is given this activity and an index, and both classes reuse 0 to 2,
        // so a row is identified by the class and index together.
        binding.fileNameLay.setOnClickListener(BatchExtractAudioClickListener(this, 0))
        binding.targetFormatLay.setOnClickListener(VideoBatchExtractClickListener(this, 1))
        binding.samplingRateLay.setOnClickListener(BatchExtractAudioClickListener(this, 1))
        binding.bitRateLay.setOnClickListener(VideoBatchExtractClickListener(this, 2))
        binding.soundTrackLay.setOnClickListener(BatchExtractAudioClickListener(this, 2))
    }

    override fun refreshTaskStatus() {
        val window = window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above instead of adding to them, so only light
        // status bar and fullscreen layout remain.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        type = intent.getStringExtra("type")
        // The extra must be present and non-empty: !! throws on null, and [0] throws on an empty
        // list.
        if (type == "-1") {
            fileInfoList = intent.getParcelableArrayListExtra("INTENT_KER")!!
            filePath = fileInfoList[0].filePath
        } else {
            mediaInfoList = intent.getParcelableArrayListExtra("INTENT_KER")!!
            filePath = mediaInfoList[0].path
        }

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = mLayoutManager
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (type == "-1") {
            videoFileAdapter = VideoFileInfoListAdapter(this)
            binding.rlVideo.adapter = videoFileAdapter
            videoFileAdapter.submitList(fileInfoList)
            videoFileAdapter.notifyDataSetChanged()

            videoFileAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            }


            videoFileAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            videoFileAdapter.setEmptyViewLayout(
                this, R.layout.defult_layout
            )
            videoFileAdapter.isEmptyViewEnable = true
        } else {
            videoMediaAdapter = VideoFormatListAdapter(this)
            binding.rlVideo.adapter = videoMediaAdapter
            videoMediaAdapter.submitList(mediaInfoList)
            videoMediaAdapter.notifyDataSetChanged()

            videoMediaAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            }

            videoMediaAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            videoMediaAdapter.setEmptyViewLayout(
                this, R.layout.defult_layout
            )
            videoMediaAdapter.isEmptyViewEnable = true
        }
    }

    override fun initListeners() {
        binding.immediatelyConvertBtn.setOnClickListener(VideoBatchExtractClickListener(this, 0))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so no dialog is built until its value is first read. Each dialog gets the activity
     * both as its context and as its callback.
     */
    @JvmField val toastHelper = lazy { ToastHelper(this) }
    @JvmField val fileNameDialog = lazy { AudioShareDialog(this, this) }
    @JvmField val samplingRateDialog = lazy { SamplingRateDialog(this, this) }
    @JvmField val targetFormatDialog = lazy { BitrateDialog(this, this) }
    @JvmField val soundTrackDialog = lazy { ChannelSelectDialog(this, this) }
    @JvmField val renameDialog = lazy { ImageViewModel(this, this) }

    @JvmField var filePath = ""
    @JvmField var targetFormat = "mp3"
    @JvmField var samplingRate = 16000
    @JvmField var bitRate = 32
    // 0 = right channel, 1 = left channel, 2 = stereo
    @JvmField var channelMode = 2
    @JvmField var outputFileName = ""
    @JvmField val NO_SELECTION: Int = -1
    @JvmField val formatList = ArrayList<FormatBean>()



    /**
     * The label is first set from the raw text and then overwritten when the value is clamped to
     * 32..264, for example 16 becomes 32 and 300 becomes 264. Non-numeric text throws
     * NumberFormatException.
     */
    override fun onBitrateSelected(formatBean: FormatBean) {
        Log.i("====", formatBean.fileName)
        binding.bitRateText.text = formatBean.fileName + "kbps"
        bitRate = formatBean.fileName.toString().toInt()
        if (bitRate < 32) {
            bitRate = 32
            binding.bitRateText.text = bitRate.toString() + "kbps"
        }
        if (bitRate > 264) {
            bitRate = 264
            binding.bitRateText.text = bitRate.toString() + "kbps"
        }

    }

    override fun onFormatSelected(formatBean: FormatBean) {
        binding.soundTrackText.text = formatBean.fileName
        // The label is updated before matching, so a label outside these three changes the text
        // but leaves channelMode as it was.
        when (formatBean.fileName) {
            "立体声" -> channelMode = 2
            "左声道" -> channelMode = 1
            "右声道" -> channelMode = 0
        }

    }

    override fun onSamplingRateSelected(formatBean: FormatBean) {
        binding.samplingRateText.text = formatBean.fileName + "hz"
        // The dialog's text must be a plain integer such as 44100, or toInt throws.
        samplingRate = formatBean.fileName.toInt()
    }

    /**
     * Field and label change only if dismiss succeeds. Otherwise a toast asks for the name again
     * and outputFileName is left unchanged.
     */
    override fun onRename(fileName: String) {
        try {
            renameDialog.value.dismiss()
            binding.fileNameText.text = fileName
            outputFileName = fileName
        } catch (e: Exception) {
            toastHelper.value.showMessage("重命名失败！请重新命名")
        }
    }

    /**
     * Only the format changes here; the sampling rate, bitrate and channel keep their current
     * values.
     */
    override fun onFormatSelected3(formatBean: FormatBean) {
        targetFormat = formatBean.fileName
        binding.targetFormatText.text = formatBean.fileName
    }

}
