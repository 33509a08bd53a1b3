package com.brameza.formatconver.ui.activity.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.common.LiveEventBus as MessageBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityVideoListBinding
import com.brameza.formatconver.ui.adapter.VideoAdapter
import app.dialog.MediaSortDialog
import app.ui.handlers.VideoListLoader
import app.ui.handlers.VideoListActionListener
import app.ui.handlers.MediaDurationComparator
import app.ui.handlers.MediaSortComparator
import kotlinx.coroutines.launch
import app.ui.CommonUtils

class VideoListActivity : BaseBindingActivity<ActivityVideoListBinding>(), MediaSortDialog.OptionDialogListener {


    companion object {
        const val DEFAULT_INDEX = 0 // 默认索引为 0
        const val CLASS_INIT = 0
        const val INIT_FLAG = 0
        const val PAGE_SIZE = 0
    }

    lateinit var adapter: VideoAdapter
    val mediaList = ArrayList<MediaInfo>()
    private val loadingDialog by lazy { MediaSortDialog(this, this) }
    var intentKer = ""

    // index is the option picked in the sort dialog
    override fun onSortChanged(index: Int) {
        when (index) {
            1 -> {
                mediaList.sortWith(MediaSortComparator(1))
                adapter.displayMode = 1
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                mediaList.sortWith(MediaDurationComparator(1))
                adapter.displayMode = 2
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            3 -> {
                mediaList.sortWith(MediaDurationComparator(0))
                adapter.displayMode = 3
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            4 -> {
                CommonUtils.sortByIndex(29, mediaList)
                adapter.displayMode = 4
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            5 -> {
                mediaList.sortWith(MediaSortComparator(3))
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            6 -> {
                mediaList.sortWith(MediaSortComparator(2))
                adapter.displayMode = 2
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            7 -> {
                mediaList.sortWith(MediaSortComparator(0))
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            8 -> {
                mediaList.sortWith(MediaDurationComparator(2))
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListeners() {
        binding.btnSearch.setOnClickListener { //搜索文件
            CommonUtils.showKeyboard(this, binding.etSearch)
            binding.btnSearch.visibility = View.GONE
            binding.etSearch.visibility = View.VISIBLE
            binding.btnReturn.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            adapter.submitList(mediaList)
            adapter.notifyDataSetChanged()
        }
        binding.btnClose.setOnClickListener { finish() }
        binding.btnReturn.setOnClickListener { //返回视频列表
            //隐藏键盘
            CommonUtils.hideKeyboard(this, binding.etSearch)
            binding.btnSearch.visibility = View.VISIBLE
            binding.etSearch.visibility = View.GONE
            binding.btnReturn.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.btnClose.visibility = View.VISIBLE
            binding.etSearch.setText("")
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override
            fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { //过滤
                for (item in adapter.items) {
                    item.select = false
                }
                val showAll = s.toString().isEmpty()
                if (showAll) {
                    adapter.submitList(mediaList)
                    adapter.notifyDataSetChanged()
                } else {
                    val filteredList = mediaList.filter { item ->
                        item.displayName.contains(s.toString())
                    }
                    binding.viewList.post {
                        adapter.submitList(filteredList)
                        adapter.notifyDataSetChanged()
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.hideKeyboard(this, binding.etSearch)
            }
            false
        }
        //文件
        binding.btnFile.setOnClickListener(VideoListActionListener(this, 2))
    }

    override fun refreshTaskStatus() {
        lifecycleScope.launch {
            VideoListLoader(this@VideoListActivity).load()
        }
        //关闭页面
        MessageBus.get("CLOSE_VIDEO_LIST").observe(this) {
            this.finish()
        }
    }

    override fun initView() {
        intentKer = intent.getStringExtra("INTENT_KER").toString()
        val layoutManager = GridLayoutManager(this, 3)
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VideoAdapter(this)
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(VideoListItemClickHandler(this)::invoke)
        binding.sortImgLay.setOnClickListener {
            //点击排序弹框
            loadingDialog.show()
        }

        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.setEmptyViewLayout(this, R.layout.placeholder_empty_view)
        adapter.isEmptyViewEnable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    object VideoListLauncher {
        fun launch(context: Context, key: String) {
            val bundle = Bundle()
            val intent = Intent(context, VideoListActivity::class.java)
            bundle.putString("INTENT_KER", key)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
