/*
 * Runs a batch volume adjustment screen. It shows the received audio or file list and lets the
 * user set a 0 to 100 volume with a seek bar or ±10 buttons. The save button hands the activity to
 * AudioBatchVolumeClickListener to run the job. The list loading and the delete-on-destroy
 * behaviour follow the same pattern as the batch format screen. volume starts at 0 and is only
 * read here; refreshTaskStatus copies it into the seek bar, whose listener receives this activity.
 */
package com.brameza.formatconver.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.convert.AudioBatchVolumeClickListener
import app.audio.convert.EmptyAdapterClickHandler
import app.audio.convert.EmptyAdapterItemHandler
import app.audio.convert.VolumeSeekBarListener
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import app.dialog.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioBatchVolumeBinding
import com.brameza.formatconver.ui.adapter.FileInfoAdapter
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter

class AudioBatchVolumeActivity : BaseBindingActivity<ActivityAudioBatchVolumeBinding>() {
  @JvmField var fileList: ArrayList<FileInfo>? = null
  var workAdapter: WorkAudioAdapter? = null
  var fileAdapter: FileInfoAdapter? = null
  /**
   * This is the volume level used by the seek bar and buttons. It starts at 0.
   */
  @JvmField var volume: Int = 0
  @JvmField var mediaList: ArrayList<MediaInfo>? = null
  @JvmField val volumePresenter = lazy { ToastHelper(this) }
  @JvmField var sourceType = ""
  @JvmField var outputName = ""
  var sourceMark = ""


  override fun initView() {
    // A missing type extra becomes the string "null" and takes the else branch. Launcher sends
    // "AUDIO_TAG_VOLUME", so launched screens read MediaInfo items.
    sourceType = intent.getStringExtra("type").toString()
    sourceMark = (intent.getStringExtra("mark") ?: "null")
    when (sourceType) {
      "-1" -> {
        fileList = intent.getParcelableArrayListExtra<FileInfo>("INTENT_KER")
      }

      else -> {
        mediaList = intent.getParcelableArrayListExtra<MediaInfo>("INTENT_KER")
      }
    }
    val linearLayoutManager = LinearLayoutManager(this)
    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    binding.rlList.layoutManager = linearLayoutManager
    val itemAnimator = binding.rlList.itemAnimator
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    when (sourceType) {
      "-1" -> {
        fileAdapter = FileInfoAdapter(this)
        binding.rlList.adapter = fileAdapter
        fileAdapter!!.submitList(fileList)
        fileAdapter!!.notifyDataSetChanged()
        fileAdapter!!.setOnItemClickListener(EmptyAdapterClickHandler.INSTANCE::invoke)
        fileAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_file)
        fileAdapter!!.isEmptyViewEnable = true
      }

      else -> {
        workAdapter = WorkAudioAdapter(this)
        binding.rlList.adapter = workAdapter
        workAdapter!!.submitList(mediaList)
        workAdapter!!.notifyDataSetChanged()
        workAdapter!!.setOnItemClickListener(EmptyAdapterItemHandler.INSTANCE::invoke)
        workAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        workAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_file)
        workAdapter!!.isEmptyViewEnable = true
      }
    }
  }

  /**
   * Starts this screen with the list under INTENT_KER and type AUDIO_TAG_VOLUME.
   */
  object Launcher {
    @JvmStatic
    fun start(
      fragment: FragmentActivity, fileList: ArrayList<out Parcelable>
    ) {
      val bundle = Bundle()
      val intent = Intent(fragment, AudioBatchVolumeActivity::class.java)
      bundle.putParcelableArrayList("INTENT_KER", fileList)
      bundle.putString("type", "AUDIO_TAG_VOLUME")
      intent.putExtras(bundle)
      fragment.startActivity(intent)
    }

  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun refreshTaskStatus() {


    val decorView = window.decorView
    val uiOptions =
      (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    decorView.systemUiVisibility = uiOptions
    window.statusBarColor = Color.TRANSPARENT
    // 设置状态栏图标为深色
    decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    val toolbar = binding.toolbar
    setupToolbar(toolbar, "")
    binding.tvTitle.text = "音频音量调节"
    // This runs before the listener is attached, so setting the initial progress does not reach
    // VolumeSeekBarListener.
    binding.prossBar.progress = volume
    binding.prossBar.setOnSeekBarChangeListener(VolumeSeekBarListener(this))

  }

  override fun initListeners() {
    binding.volReduce.setOnClickListener {
      // Buttons read the volume field, not the bar's current progress. They move the bar by 10 but
      // reject results of 0 or less and 100 or more. For example, 90 plus 10 is refused, and 10
      // minus 10 is refused.
      val value = volume - 10
      if (value < 0 || value == 0)
        return@setOnClickListener
      binding.prossBar.progress = value
    }
    binding.volAdd.setOnClickListener {
      val value = volume + 10
      if (value > 100 || value == 100) return@setOnClickListener
      binding.prossBar.progress = value
    }
    // The save button's listener gets this activity and the code 1 to start the volume job.
    binding.saveVideo.setOnClickListener(AudioBatchVolumeClickListener(this, 1))
  }

  override fun onDestroy() {
    super.onDestroy()
    // It deletes each source file and refreshes the media store for its path when the mark is
    // delete_music. mediaList is only set when type is not "-1".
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
