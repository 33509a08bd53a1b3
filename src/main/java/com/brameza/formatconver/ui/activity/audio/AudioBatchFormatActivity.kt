/*
 * Runs a batch audio conversion screen. It reads the list passed in the intent, shows it in a
 * RecyclerView, and prefills sampling rate and bitrate from the first file's metadata. Dialogs let
 * the user change target format, sampling rate, bitrate and channel, and their callbacks write the
 * fields below. BatchConvertTask, which receives this activity, does the conversion; it starts
 * from the convert button or after a successful reward callback. refreshTaskStatus reads filePath,
 * which initView sets, so it depends on initView having run first.
 */
package com.brameza.formatconver.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ads.AdManager
import app.audio.convert.BatchConvertTask
import app.audio.convert.BatchFormatButtonListener
import app.audio.convert.BatchOptionListener
import app.audio.convert.NoOpSelectClick
import app.audio.convert.NoOpToggleClick
import app.audio.convert.StrConcat
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import app.common.LiveEventBus as LiveDataBus
import app.common.MmkvStore
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import app.dialog.AudioShareDialog
import app.dialog.BitrateDialog
import com.brameza.formatconver.view.FileConverDialog
import app.dialog.SamplingRateDialog
import app.dialog.ChannelSelectDialog
import app.dialog.ToastHelper
import tencent.openapi.ShareError
import tencent.openapi.ShareListener
import tencent.openapi.ShareResultHandler
import app.ui.CommonUtils
import app.util.CoroutineBuilders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioPlayBinding
import com.brameza.formatconver.ui.activity.HomeActivity
import com.brameza.formatconver.ui.adapter.FileInfoAdapter
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter
import java.io.File

/**
 * The activity is the listener for every dialog it creates, so each selection arrives through one
 * of the override callbacks below.
 */
class AudioBatchFormatActivity : BaseBindingActivity<ActivityAudioPlayBinding>(),
    AudioShareDialog.FormatListener, SamplingRateDialog.SamplingRateListener, BitrateDialog.BitrateCallback,
    ChannelSelectDialog.OnFormatSelectedListener,
    FileConverDialog.FileConverClickListener,
    AdManager.RangeChangeListener {
  companion object {
      const val DEFAULT_INDEX = 0
    const val initMarker = 0
  }

  var workAdapter: WorkAudioAdapter? = null
  var fileAdapter: FileInfoAdapter? = null
  @JvmField var mediaList: ArrayList<MediaInfo>? = null
  @JvmField var fileList: ArrayList<FileInfo>? = null
  /**
   * Each dialog and helper is created lazily on first access, passing this activity as both
   * context and listener.
   */
  @JvmField val formatPresenter = lazy { ToastHelper(this) }
  @JvmField val targetPresenter = lazy { AudioShareDialog(this, this) }
  @JvmField val samplingRatePresenter = lazy { SamplingRateDialog(this, this) }
  @JvmField val bitRatePresenter = lazy { BitrateDialog(this, this) }
  @JvmField val soundTrackPresenter = lazy { ChannelSelectDialog(this, this) }

  @JvmField var filePath = ""
  @JvmField var sourceType = ""
  var sourceMark = ""

  /**
   * Conversion settings start at mp3, 16000 Hz, 32 kbps and channel code 2. Metadata and dialog
   * selections overwrite them later.
   */
  @JvmField var targetFormat = "mp3"
  @JvmField val formatList: ArrayList<FormatBean> = ArrayList()
  @JvmField var outputName = ""
  @JvmField var samplingRate = 16000
  @JvmField var bitRate = 32
  /**
   * This value is shown as the current format whatever the real source file type is.
   */
  val sourceFormat = "mp3"

  /**
   * The channel dialog sets this to 2, 1 or 0. onFormatSelected holds the mapping.
   */
  @JvmField var audioChannel = 2

  /**
   * It opens HomeActivity with the accompaniment extra and posts on the CLOSE_AUDIO_LIST bus so
   * other listening screens can close. Only then does it finish this one.
   */
  override fun onConvert() {
    val intent = Intent(this, HomeActivity::class.java)
    intent.putExtra("INTENT_KER", "INTENT_AUDIO_ACCOMPANY")
    startActivity(intent)
    LiveDataBus.getOrCreate("CLOSE_AUDIO_LIST").postValue("CLOSE_AUDIO_LIST")
    finish()
  }

  override fun onSamplingRateSelected(formatBean: FormatBean) {
    val fileName = formatBean.fileName
    "${fileName}hz".also { binding.samplingRateText.text = it }
    // The dialog's fileName carries the rate as digits, for example "44100" gives the label
    // "44100hz" and samplingRate 44100. Text that is not numeric makes toInt throw.
    samplingRate = fileName.toInt()
  }

  override fun onBitrateSelected(formatBean: FormatBean) {
    val fileName = formatBean.fileName
    Log.i("====", fileName)
    "${fileName}kbps".also { binding.bitRateText.text = it }
    // The label is written before clamping, so out-of-range picks rewrite it. For example "16"
    // first shows "16kbps", then bitRate becomes 32 and setCountText gets 32 with the label view.
    // Likewise "320" ends as 264.
    bitRate = fileName.toString().toInt()
    if (bitRate < 32) {
      bitRate = 32
      val bitRateText = binding.bitRateText
      StrConcat.setCountText(bitRate, "kbps", bitRateText)
    }
    if (bitRate > 264) {
      bitRate = 264
      val bitRateText = binding.bitRateText
      StrConcat.setCountText(bitRate, "kbps", bitRateText)
    }
  }

  override fun initView() {
    // getStringExtra returns null when the extra is absent, and toString turns that into "null",
    // which falls to the else branch. Launcher passes "AUDIO_TAG_FORMAT", which also takes the
    // else branch and reads MediaInfo items.
    sourceType = intent.getStringExtra("type").toString()
    sourceMark = (intent.getStringExtra("mark") ?: "null")
    when (sourceType) {
      "-1" -> {
        fileList = intent.getParcelableArrayListExtra<FileInfo>("INTENT_KER")
        // The first item's path is used for metadata, so the list must be non-empty or this
        // throws.
        filePath = fileList!![0].filePath!!
      }

      else -> {
        mediaList = intent.getParcelableArrayListExtra<MediaInfo>("INTENT_KER")
        filePath = mediaList!![0].path
      }
    }
    val linearLayoutManager = LinearLayoutManager(this)
    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    binding.rlVideo.layoutManager = linearLayoutManager
    val itemAnimator = binding.rlVideo.itemAnimator
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Only the adapter that matches sourceType is created, so the other adapter and list stay
    // null.
    when (sourceType) {
      "-1" -> {
        fileAdapter = FileInfoAdapter(this)
        binding.rlVideo.adapter = fileAdapter
        fileAdapter!!.submitList(fileList)
        fileAdapter!!.notifyDataSetChanged()
        fileAdapter!!.setOnItemClickListener(NoOpSelectClick.instance::invoke)
        fileAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_file)
        fileAdapter!!.isEmptyViewEnable = true
      }

      else -> {
        workAdapter = WorkAudioAdapter(this)
        binding.rlVideo.adapter = workAdapter
        workAdapter!!.submitList(mediaList)
        workAdapter!!.notifyDataSetChanged()
        workAdapter!!.setOnItemClickListener(NoOpToggleClick.instance::invoke)
        workAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        workAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_file)
        workAdapter!!.isEmptyViewEnable = true
      }
    }

  }


  override fun refreshTaskStatus() {
    val toolbar = binding.toolbar
    setupToolbar(toolbar, "")
    binding.tvTitle.text = "音频转换"
    binding.tvText.text = "车载播放器一般支持比特率<=128kbps"
    val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_top_back)
    if (drawable != null) {
      drawable.setColorFilter(ContextCompat.getColor(this, R.color.color666666666), PorterDuff.Mode.SRC_ATOP)
    }
    supportActionBar?.setHomeAsUpIndicator(drawable)

    try {
      // The bitrate and sample rate come from the first file only and apply to the whole batch.
      val mmr = MediaMetadataRetriever()
      mmr.setDataSource(filePath)
      val bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
      val samplingRate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
      val trackCount = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS)

      // The local samplingRate feeds both the label and the field of the same name; a
      // sampling-rate dialog selection later replaces the field.
      val Suffix = filePath!!.substring(filePath!!.lastIndexOf("/") + 1, filePath!!.lastIndexOf(".") - 1)
      binding!!.curFormat.text = sourceFormat
      binding!!.targetFormatText.text = "mp3"
      if (samplingRate != null) {
        binding!!.samplingRateText.text = "${samplingRate}hz"
        this.samplingRate = samplingRate.toInt()
      }
      // Metadata bitrate is in bits per second, so dividing by 1000 gives kbps, for example 128000
      // becomes 128. If the key is missing, the !! throws. The catch then leaves bitRate
      // unchanged, but labels set earlier in this block stay.
      binding!!.bitRateText.text = "${bitrate!!.toInt() / 1000}kbps"
      bitRate = bitrate.toInt() / 1000
    } catch (e: Exception) {
    }


    // The target-format and bitrate rows share BatchOptionListener, and the sampling-rate and
    // channel rows share BatchFormatButtonListener. The integer picks which option each listener
    // handles.
    binding.targetFormatLay.setOnClickListener {
      BatchOptionListener(this, 0).onClick(it)
    }
    binding.samplingRateLay.setOnClickListener {
      BatchFormatButtonListener(this, 1).onClick(it)
    }
    binding.bitRateLay.setOnClickListener {
      BatchOptionListener(this, 1).onClick(it)
    }
    binding.soundTrackLay.setOnClickListener {
      BatchFormatButtonListener(this, 2).onClick(it)
    }
  }

  //分享音频
  override fun onPathChosen(audioPath: String) {
    // FileProvider turns the file into a content URI under the app's authority, so the receiving
    // app can read it. The activity finishes right after the chooser opens.
    val intent = Intent(Intent.ACTION_SEND)
    val photoUri: Uri = FileProvider.getUriForFile(
        this, "com.brameza.formatconver.fileprovider", File(audioPath)
    )
    intent.putExtra(Intent.EXTRA_STREAM, photoUri)
    intent.type = "audio/*"
    startActivity(Intent.createChooser(intent, "分享到"))
    finish()
  }


  /**
   * Starts this screen with the given list under INTENT_KER and type AUDIO_TAG_FORMAT.
   */
  object Launcher {
    @JvmStatic
    fun start(
      fragment: FragmentActivity, fileList: ArrayList<out Parcelable>
    ) {
      val bundle = Bundle()
      val intent = Intent(fragment, AudioBatchFormatActivity::class.java)
      bundle.putParcelableArrayList("INTENT_KER", fileList)
      bundle.putString("type", "AUDIO_TAG_FORMAT")
      intent.putExtras(bundle)
      fragment.startActivity(intent)
    }

  }

  override fun initListeners() {

    binding.immediatelyConvertBtn.setOnClickListener {

      // The task runs on the Default dispatcher inside lifecycleScope, so destroying the activity
      // cancels it. It reads the current settings fields from this activity.
      CoroutineBuilders.launch(
          lifecycleScope,
          Dispatchers.Default,
          BatchConvertTask(this, null),
          2
      )

    }
  }

  override fun onFormatSelected3(formatBean: FormatBean) {
    val fileName = formatBean.fileName
    // The chosen name becomes the target format string used by the conversion task.
    targetFormat = fileName
    binding!!.targetFormatText.text = fileName
  }

  // 声道
  override fun onFormatSelected(formatBean: FormatBean) {
    val fileName = formatBean.fileName
    binding!!.soundTrackText.text = fileName
    // Any other label updates the text but leaves audioChannel at its previous value.
    when (fileName) {
      "立体声" -> audioChannel = 2
      "左声道" -> audioChannel = 1
      "右声道" -> audioChannel = 0
    }
  }

  override fun close() {
    finish()

  }

  override fun onRewardResult(success: Boolean, message: String?, code: Int?) {
    if (success) {
      // A successful reward starts the same conversion as the button. It then bumps a stored
      // counter, so a stored value of 3 passes 4 to logAndSaveInt for the WATCH_TV_AUDIO_FORMAT
      // key.
      CoroutineBuilders.launch(
          lifecycleScope,
          Dispatchers.Default,
          BatchConvertTask(this, null),
          2
      )

      val watchTvAudioFormat = MmkvStore.getIntOrZero(
          "WATCH_TV_AUDIO_FORMAT"
      )
      val watchTvAudioFormat1 = watchTvAudioFormat!! + 1
      CommonUtils.logAndSaveInt(
          "WATCH_TV_AUDIO_FORMAT：",
          watchTvAudioFormat1,
          "=======",
          watchTvAudioFormat1,
          "WATCH_TV_AUDIO_FORMAT"
      )

    } else {
      if (message != null) {
        Log.e("===AudioPlayActivity", message)
      }
    }
  }


  /**
   * Handles share outcomes routed from onActivityResult. Only onComplete changes stored state.
   */
  private val shareCallback = object : ShareListener {
    override fun onError(e: ShareError) {
      CommonUtils.appendAndLogDebug(
          StringBuilder("-----").append(e.code).append("-----").append(e.message),
          e.detail,
          "===44onError"
      )
    }

    override fun onWarning() {
      Log.d("====444onWarning", "-19")
    }

    override fun onComplete(response: Any) {
      Log.d("====444onComplete", "onComplete")
      // Resets Audio_Num to 0 and stores share_type one higher than its current stored value.
      MmkvStore.putValue(0, "Audio_Num")
      val shareType = MmkvStore.getIntOrNegOne("share_type")
      MmkvStore.putValue(shareType!! + 1, "share_type")
    }

    override fun onCancel() {
      Log.d("====44onCancel", "onCancel")
    }
  }

  // 处理分享结果
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    CommonUtils.logTwice(
        "requestCode:", requestCode, "===", "resultCode:", resultCode, "==="
    )

    // Hands every activity result to the share handler, which calls back into shareCallback.
    ShareResultHandler.handleActivityResult(requestCode, resultCode, data, shareCallback)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val decorView = window.decorView
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
    // This second assignment replaces the first, so the final flags are layout-fullscreen plus
    // light status bar, without LAYOUT_STABLE.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  }

  override fun onDestroy() {
    super.onDestroy()
    // With the delete_music mark, each source file is deleted and then the media store is
    // refreshed for that path, so the store drops the entry. It reads mediaList, which is only
    // filled in the non "-1" branch of initView.
    if (sourceMark == "delete_music") {
      if (mediaList!!.size > 0) {
        for (media in mediaList!!) {
          FileNameUtil.deleteFile(media.path)
          FileNameUtil.refreshMediaStore(this, media.path)
        }
      }
    }
  }
}
