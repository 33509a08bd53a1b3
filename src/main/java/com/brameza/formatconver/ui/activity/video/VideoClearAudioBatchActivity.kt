/*
 * Shows the videos chosen for audio removal as a list and hands the save action to a click
 * dispatcher. refreshTaskStatus reads the batch from the intent, typed by the "type" extra, and
 * binds the matching adapter. initView prepares the window and toolbar, and initListeners attaches
 * the save button. Only the list data and adapters are kept here, with no playback or settings.
 */
package com.brameza.formatconver.ui.activity.video

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityVideoClearAudioBatchBinding
import com.brameza.formatconver.ui.adapter.VideoFormatListAdapter
import com.brameza.formatconver.ui.adapter.VideoFileInfoListAdapter
import app.base.BaseBindingActivity
import app.click.ClickDispatcher
import app.dialog.ToastHelper
import app.ui.listener2.NoopAdapterClick
import app.ui.listener2.NoopAdapterClickAlt
import java.util.ArrayList

class VideoClearAudioBatchActivity : BaseBindingActivity<ActivityVideoClearAudioBatchBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val toastHelper = lazy { ToastHelper(this) }
    /**
     * Only the list and adapter that match type are filled; the other pair stays null.
     */
    @JvmField var type: String? = ""
    var fileAdapter: VideoFileInfoListAdapter? = null
    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    @JvmField var fileList: ArrayList<FileInfo>? = null

    var mediaAdapter: VideoFormatListAdapter? = null


    override fun refreshTaskStatus() {
        // A value of "-1" selects FileInfo items under INTENT_KER, and any other value selects
        // MediaInfo items; an empty list shows the null_data_view layout.
        type = intent.getStringExtra("type")
        if (type == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = linearLayoutManager
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (type == "-1") {
            fileAdapter = VideoFileInfoListAdapter(this)
            binding.rlVideo.adapter = fileAdapter
            fileAdapter?.submitList(fileList)
            // 初始数据刷新
            fileAdapter?.notifyDataSetChanged()
            fileAdapter?.setOnItemClickListener(NoopAdapterClick.INSTANCE::invoke)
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
            mediaAdapter?.setOnItemClickListener(NoopAdapterClickAlt.INSTANCE::invoke)
            mediaAdapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // 输出空数据视图
            mediaAdapter?.setEmptyViewLayout(this, R.layout.null_data_view)
            mediaAdapter?.isEmptyViewEnable = true
        }


    }

    override fun initView() {
        // The second systemUiVisibility write overrides the first, leaving layout fullscreen plus
        // dark status bar icons over a transparent bar.
        val decorView: View = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频消音"

    }

    override fun initListeners() {
        // The integer passed to ClickDispatcher picks which action it runs for this button.
        binding.saveVideo.setOnClickListener(ClickDispatcher(this, 22))
    }


}
