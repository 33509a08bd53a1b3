/*
 * Shows a batch of videos passed in by the launching intent as a vertical list, with rotate
 * buttons and a save button. The "type" extra picks the source. "-1" loads FileInfo items into
 * VideoFileInfoListAdapter. Any other value, including a missing extra, loads MediaInfo items into
 * VideoFormatListAdapter. Only one adapter field is set per instance, and the buttons are handed
 * to outside handlers that get this activity.
 */
package com.brameza.formatconver.ui.activity.video

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.click.ViewClickHandler
import app.dialog.ToastHelper
import app.ui.handlers.VideoRotateBatchClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityVideoRatateBatchBinding
import com.brameza.formatconver.ui.adapter.VideoFormatListAdapter
import com.brameza.formatconver.ui.adapter.VideoFileInfoListAdapter

class VideoRatateBatchActivity : BaseBindingActivity<ActivityVideoRatateBatchBinding>() {

    @JvmField var rotateAngle = 0
    private var formatAdapter: VideoFormatListAdapter? = null;
    private var formatAdapter02: VideoFileInfoListAdapter? = null;

    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    @JvmField var fileList: ArrayList<FileInfo>? = null
    @JvmField var typeFlag: String? = ""

    companion object {
        const val DEFAULT_FLAG = 0

    }

    /**
     * This holds the Lazy wrapper, not the ToastHelper. Callers use helper.value, which builds the
     * helper on first access.
     */
    @JvmField val helper = lazy {
        ToastHelper(this)
    }

    private fun refreshStatus() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT//透明色，透明色并不是白色
        // This assignment replaces the flags set just above. The window ends with a fullscreen
        // layout and a light status bar, which gives dark icons over the transparent bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频旋转"
        binding.tvRatate.text = "当前旋转角度：${rotateAngle}"
    }

    override fun refreshTaskStatus() {
        refreshStatus()
    }

    override fun initView() {
        // A missing extra gives null, which is not equal to "-1". So "-1" fills fileList, while
        // "0" or no extra fills mediaList.
        typeFlag = intent.getStringExtra("type")

        if (typeFlag == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        }
        val layoutManager = LinearLayoutManager(this);
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = layoutManager

        // The cast throws if the RecyclerView has no animator or one that is not a
        // SimpleItemAnimator. Turning off change animations keeps rows from cross-fading when they
        // are redrawn.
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
            // 设置空视图
            formatAdapter02!!.setEmptyViewLayout(this, R.layout.layout_empty_item)
            // While the submitted list has no items, layout_empty_item is shown instead of rows.
            formatAdapter02!!.isEmptyViewEnable = true

        } else {
            formatAdapter = VideoFormatListAdapter(this);
            binding.rlVideo.adapter = formatAdapter;
            formatAdapter!!.submitList(mediaList);
            formatAdapter!!.notifyDataSetChanged();

            formatAdapter!!.setOnItemClickListener { adapter, view, position ->

            }
            formatAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // 设置空视图
            formatAdapter!!.setEmptyViewLayout(this, R.layout.layout_empty_item)
            formatAdapter!!.isEmptyViewEnable = true
        }

    }

    override fun initListeners() {
        // Save and clockwise share VideoRotateBatchClickListener and differ only in the integer
        // argument. The inverse button uses ViewClickHandler with code 22.
        binding.saveVideo.setOnClickListener(VideoRotateBatchClickListener(this, 0))
        binding.btInverse.setOnClickListener(ViewClickHandler(this, 22))
        binding.btClockwise.setOnClickListener(VideoRotateBatchClickListener(this, 1))

    }

}
