/*
 * Fills typeList from the Parcelable list in the intent and shows it in a vertical RecyclerView.
 * Each tap goes to FileTypeItemClickListener with the adapter, the view and the position. The
 * screen also observes the CLOSE_VIDEO_LIST channel through ConverObserver case 0.
 * refreshTaskStatus sets the title from the "type" extra, or leaves it empty when that extra is
 * absent.
 */
package com.brameza.formatconver.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.convert.done.ConverObserver
import com.brameza.formatconver.bean.FileConversionTypeBean
import com.brameza.formatconver.databinding.ActivityFileConversionTypeBinding
import com.brameza.formatconver.ui.adapter.FileConversionTypeAcdapter

/**
 * Lists the file conversions given under "INTENT_KER" (title under "type"); tapping one opens its
 * file list (FileTypeItemClickListener).
 */
class FileConversionTypeActivity : BaseBindingActivity<ActivityFileConversionTypeBinding>() {
    @JvmField
    val typeList = ArrayList<FileConversionTypeBean>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initView() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
        // A missing extra leaves typeList empty instead of failing.
        intent.getParcelableArrayListExtra<FileConversionTypeBean>("INTENT_KER")?.let { typeList.addAll(it) }
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = FileConversionTypeAcdapter(this)
        binding.viewRecyclerView.adapter = adapter
        adapter.submitList(typeList)
        // Each tap creates a new listener bound to this screen and invokes it at once.
        adapter.setOnItemClickListener { a, v, position -> FileTypeItemClickListener(this).invoke(a, v, position) }
        LiveEventBus.getOrCreateChannel<String>("CLOSE_VIDEO_LIST").observe(this, ConverObserver(this, 0))
    }

    override fun refreshTaskStatus() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = intent.getStringExtra("type").orEmpty()
    }

    override fun initListeners() {
    }
}
