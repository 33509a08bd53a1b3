/*
 * Lists a batch of videos from the launching intent and offers a seek bar for the volume level
 * plus a save button. The "type" extra decides the source. "-1" loads FileInfo items into
 * VideoFileInfoListAdapter. Any other value, including a missing extra, loads MediaInfo items into
 * VideoFormatListAdapter. refreshStatus styles the window, resets the seek bar and attaches
 * VolumeBatchSeekListener. The save button is handed to ViewClickHandler together with this
 * activity.
 */
package com.brameza.formatconver.ui.activity.video

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.click.ViewClickHandler
import app.dialog.ToastHelper
import app.ui.handlers.VolumeBatchSeekListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityVideoVolumeBatchBinding
import com.brameza.formatconver.ui.adapter.VideoFormatListAdapter
import com.brameza.formatconver.ui.adapter.VideoFileInfoListAdapter

/**
 * 视频调节音量
 * @property formatAdapter VideoFormatListAdapter?
 * @property formatAdapter02 VideoFileInfoListAdapter?
 * @property mediaList ArrayList<MediaInfo>?
 * @property fileList ArrayList<FileInfo>?
 * @property volumeLevel Int
 * @property helper ToastHelper
 * @property typeFlag String?
 */

class VideoVolumeBatchActivity : BaseBindingActivity<ActivityVideoVolumeBatchBinding>() {


    private var formatAdapter: VideoFormatListAdapter? = null;
    private var formatAdapter02: VideoFileInfoListAdapter? = null;

    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    @JvmField var fileList: ArrayList<FileInfo>? = null
    /**
     * This is a public field for code outside the class. refreshStatus resets the seek bar to 0
     * but does not touch this value, so the two can differ after a refresh.
     */
    @JvmField var volumeLevel = 0
    @JvmField var typeFlag: String? = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * This is the Lazy wrapper itself. helper.value creates the ToastHelper on first use.
     */
    @JvmField val helper = lazy {
        ToastHelper(this)
    }

    private fun refreshStatus() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT//透明色，透明色并不是白色
        // This assignment replaces the flags set above. The window keeps a fullscreen layout with
        // a light status bar, so the status icons are dark.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频调节音量"
        // Progress is reset before the new listener is attached, so on the first call no listener
        // sees the reset. On later calls, the listener attached last time still receives it before
        // being replaced.
        binding.prossStep.progress = 0
        binding.prossStep.setOnSeekBarChangeListener(VolumeBatchSeekListener(this))
    }

    override fun refreshTaskStatus() {
        refreshStatus()
    }

    override fun initView() {
        typeFlag = intent.getStringExtra("type")
        // getStringExtra returns null when the extra is absent. That is not "-1", so it falls into
        // the MediaInfo branch.
        if (typeFlag == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        }

        val layoutManager = LinearLayoutManager(this);
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = layoutManager

        // The cast fails if the list has no SimpleItemAnimator. Disabling change animations stops
        // redrawn rows from flickering.
        val animator = binding.rlVideo.itemAnimator
        ((animator) as SimpleItemAnimator).supportsChangeAnimations = false;

        if (typeFlag == "-1") {
            formatAdapter02 = VideoFileInfoListAdapter(this);
            binding.rlVideo.adapter = formatAdapter02;
            formatAdapter02!!.submitList(fileList);
            formatAdapter02!!.notifyDataSetChanged();

            formatAdapter02!!.setOnItemClickListener { adapter, view, position ->

            }
            formatAdapter02!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            formatAdapter02!!.setEmptyViewLayout(this, R.layout.layout_empty_item)
            formatAdapter02!!.isEmptyViewEnable = true

        } else {
            formatAdapter = VideoFormatListAdapter(this);
            binding.rlVideo.adapter = formatAdapter;
            formatAdapter!!.submitList(mediaList);
            formatAdapter!!.notifyDataSetChanged();

            formatAdapter!!.setOnItemClickListener { adapter, view, position ->

            }
            formatAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

            formatAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_item)
            // While the list is empty, layout_empty_item appears in place of rows.
            formatAdapter!!.isEmptyViewEnable = true
        }

    }


    override fun initListeners() {
        // Only the save button is wired here. It passes this activity and code 23 to
        // ViewClickHandler.
        binding.saveVideo.setOnClickListener(ViewClickHandler(this, 23))

    }

}
