/*
 * Lists a batch of items for playback-speed adjustment, with a seek bar and a save button, and may
 * show an ad. The Launcher packs a MediaInfo list and the type "AUDIO_TAG_STEP" into the intent,
 * and initView reads them back. initView picks a FileInfoAdapter when type is "-1" and a
 * WorkAudioAdapter otherwise, so only one of fileList/mediaList and one adapter is set.
 * refreshTaskStatus adds the toolbar, title and StepSeekListener, and onDestroy can delete the
 * listed media files when the mark extra asks for it.
 */
package com.brameza.formatconver.ui.activity.audio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioBatchStepBinding
import com.brameza.formatconver.ui.adapter.FileInfoAdapter
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter
import app.base.BaseBindingActivity
import app.click.ViewClickHandler
import app.audio.convert.AdapterItemClickLambda
import app.audio.convert.NoOpItemClick
import app.audio.convert.StepSeekListener
import app.audio2.FileNameUtil
import app.common.MmkvStore
import app.ad.AdLoader
import app.dialog.ToastHelper

/**
 * 音频播放速度
 */
class AudioStepBatchActivity : BaseBindingActivity<ActivityAudioBatchStepBinding>() {

    object Launcher {
        @JvmStatic
        fun start(activity: FragmentActivity, mediaList: ArrayList<MediaInfo>) {
            val bundle = Bundle()
            val intent = Intent(activity, AudioStepBatchActivity::class.java)
            // The key INTENT_KER must match what initView reads; type here is never "-1", so
            // launches through this path always take the MediaInfo branch.
            bundle.putParcelableArrayList("INTENT_KER", mediaList)
            bundle.putString("type", "AUDIO_TAG_STEP")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var workAdapter: WorkAudioAdapter
    lateinit var fileAdapter: FileInfoAdapter
    /**
     * Only one of mediaList and fileList is assigned, depending on type; the other stays null.
     */
    @JvmField var mediaList: ArrayList<MediaInfo>?=null
    @JvmField var fileList: ArrayList<FileInfo>? = null
    var type = ""
    var mark = ""
    @JvmField val presenter = lazy { ToastHelper(this) }
    @JvmField var speed = 1.0f // 初始化当前播放倍数
    override fun initView() {
        type = intent.getStringExtra("type").toString()
        // A missing mark falls back to the literal "null" through the elvis operator, the same
        // text toString gives type when its extra is missing.
        mark = (intent.getStringExtra("mark") ?: "null")
        if (type == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlList.layoutManager = layoutManager
        val animator = binding.rlList.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        if (type == "-1") {
            fileAdapter = FileInfoAdapter(this)
            binding.rlList.adapter = fileAdapter
            // submitList receives the list exactly as read, which is null if the extra was absent;
            // the empty-data layout set below covers an empty list.
            fileAdapter.submitList(fileList)
            fileAdapter.notifyDataSetChanged()
            fileAdapter.setOnItemClickListener(AdapterItemClickLambda.instance::invoke)
            fileAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            fileAdapter.setEmptyViewLayout(this, R.layout.layout_no_data)
            fileAdapter.isEmptyViewEnable = true

        } else {
            workAdapter = WorkAudioAdapter(this)
            binding.rlList.adapter = workAdapter
            workAdapter.submitList(mediaList)
            workAdapter.notifyDataSetChanged()
            workAdapter.setOnItemClickListener(NoOpItemClick.instance::invoke)
            workAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            workAdapter.setEmptyViewLayout(this, R.layout.layout_no_data)
            workAdapter.isEmptyViewEnable = true
        }

        val showAdvert: Boolean = MmkvStore.store!!.a("showAdvert")
        // A missing LoginSatus value defaults to UserNotLogin; the comparison is case-sensitive,
        // so only the exact string UserIsVip counts as VIP.
        val isVip = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin").equals("UserIsVip",false)
        // Ads load into viewAd only when the showAdvert value is true and the user is not VIP.
        if (showAdvert && !isVip) {
            AdLoader.load(this, this, binding.viewAd)
        }
    }

    override fun initListeners() {
        binding.saveVideo.setOnClickListener (ViewClickHandler(this, 13))
    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "音频调速"
        binding.prossStep.setOnSeekBarChangeListener(StepSeekListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // With mark set to delete_music, each media path is deleted on teardown and then passed to
        // FileNameUtil.scan. This branch dereferences mediaList, so it relies on the activity
        // having been opened with a type other than "-1".
        if (mark == "delete_music") {
            if (mediaList!!.size > 0) {
                for (mediaInfo in mediaList!!) {
                    FileNameUtil.delete(mediaInfo.path)
                    FileNameUtil.scan(this, mediaInfo.path)
                }
            }
        }
    }
}
