/*
 * Sets up a batch screen for separating audio and video from the selected items, with check boxes
 * for each track and pickers for the audio and video target formats. initView reads the INTENT_KER
 * list as FileInfo when type is "-1" and as MediaInfo otherwise, and binds it to the matching
 * adapter. initListeners wires the check boxes, the two format rows and the save button to handler
 * objects built with this activity and an int code. The nested selector classes take a FormatBean
 * chosen in AudioShareDialog and write its name into the activity's format field and its label.
 */
package com.brameza.formatconver.ui.activity.audio

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBatchBinding
import com.brameza.formatconver.ui.adapter.VideoFormatListAdapter
import com.brameza.formatconver.ui.adapter.VideoFileInfoListAdapter
import app.base.BaseBindingActivity
import app.click.ViewClickHandler
import app.convert.done.AudioOptionCheckListener
import app.audio.convert.CheckedChangeListener
import app.audio.convert.NoOpSeparationItemClick
import app.audio.convert.NoOpSeparationChildClick
import app.audio.convert.SeparationToolbarClickListener
import app.dialog.AudioShareDialog
import app.dialog.ToastHelper

class AudioVideoSeparationBatchActivity : BaseBindingActivity<ActivityAudioVideoSeparationBatchBinding>() {

    @JvmField var mediaList: ArrayList<MediaInfo>?=null
    @JvmField var fileList: ArrayList<FileInfo>? = null
    var type = ""
    /**
     * formatAdapter is initialized only on the MediaInfo path and formatAdapter02 only on the
     * FileInfo path; reading the other one throws UninitializedPropertyAccessException.
     */
    lateinit var formatAdapter: VideoFormatListAdapter
    lateinit var formatAdapter02: VideoFileInfoListAdapter
    @JvmField var sourcePath = ""
    @JvmField var sourceName: String = ""
    /**
     * These defaults hold until a selector replaces them with the chosen FormatBean.fileName.
     */
    @JvmField var audioFormat = "mp3"
    @JvmField var videoFormat = "mp4"
    val formats: ArrayList<FormatBean> = ArrayList()
    @JvmField var keepVideo: Boolean = true
    @JvmField var keepAudio = true
    val presenter by lazy { ToastHelper(this) }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initView() {
        type = intent.getStringExtra("type").toString()
        val videoPath: String?
        if (type == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
            // Requires a non-empty list: index 0 of an empty list throws, a missing extra fails
            // the !!, and filePath must be non-null for its !! to pass.
            videoPath = fileList!![0].filePath!!
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
            videoPath = mediaList!![0].path
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = layoutManager
        val animator = binding.rlVideo.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        if (type == "-1") {
            formatAdapter02 = VideoFileInfoListAdapter(this)
            binding.rlVideo.adapter = formatAdapter02
            formatAdapter02.submitList(fileList)
            formatAdapter02.notifyDataSetChanged()
            formatAdapter02.setOnItemClickListener(NoOpSeparationItemClick.INSTANCE::invoke)
            formatAdapter02.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            formatAdapter02.setEmptyViewLayout(this, R.layout.layout_no_data)
            formatAdapter02.isEmptyViewEnable = true
        } else {
            formatAdapter = VideoFormatListAdapter(this)
            binding.rlVideo.adapter = formatAdapter
            formatAdapter.submitList(mediaList)
            formatAdapter.notifyDataSetChanged()
            formatAdapter.setOnItemClickListener(NoOpSeparationChildClick.INSTANCE::invoke)
            formatAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            formatAdapter.setEmptyViewLayout(this, R.layout.layout_no_data)
            formatAdapter.isEmptyViewEnable = true
        }
    }

    override fun initListeners() {
        binding.checkVideo.setOnCheckedChangeListener(AudioOptionCheckListener(this,  3))
        binding.checkAudio.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
        // targetFormatLay and saveVideo share SeparationToolbarClickListener with codes 0 and 1,
        // while the video format row uses the general ViewClickHandler with code 14.
        binding.targetFormatLay.setOnClickListener (SeparationToolbarClickListener(this, 0))
        binding.targetFormatVideo.setOnClickListener (ViewClickHandler(this, 14))
        binding.saveVideo.setOnClickListener (SeparationToolbarClickListener(this, 1))

    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "音视频分离"
    }


    /**
     * Audio-format callback: copies the chosen format name into audioFormat and the audio target
     * label, so the field and the label match after each pick.
     */
    class AudioFormatSelector(private val activity: AudioVideoSeparationBatchActivity) : AudioShareDialog.FormatListener {
        override fun onFormatSelected3(formatBean: FormatBean) {
            val newValue: String = formatBean.fileName
            activity.audioFormat = newValue
            activity.binding.targetFormatText.text = formatBean.fileName
        }
    }

    /**
     * Video-format counterpart: updates videoFormat and formatVideoText the same way.
     */
    class VideoFormatSelector(private val activity: AudioVideoSeparationBatchActivity) : AudioShareDialog.FormatListener {
        override fun onFormatSelected3(formatBean: FormatBean) {
            activity.videoFormat = formatBean.fileName
            activity.binding.formatVideoText.text = formatBean.fileName
        }
    }
}
