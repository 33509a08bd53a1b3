/*
 * Lists m3u8 playlists, lets the user filter them by name and reorder them, and hands a tapped row
 * to M3u8ItemClickHandler. mediaList is the only backing list: the coroutine started in
 * refreshTaskStatus works on this activity, the search box shows either mediaList or a filtered
 * copy of it, and sorting or reversing changes mediaList in place. Every change is pushed to the
 * adapter with submitList followed by notifyDataSetChanged. The sort dialog is created lazily and
 * is also read by sortList for its order flag.
 */
package com.brameza.formatconver.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.click.ClickDispatcher
import app.common.LiveEventBus
import app.convert.done.ConverObserver
import app.convert.done.M3u8ClickHandler
import app.convert.done.M3u8FileListCoroutine
import app.convert.done.M3u8ItemClickHandler
import app.convert.done.SearchEditorActionListener
import app.dialog.SortDialog
import app.dialog.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityFileListBinding
import com.brameza.formatconver.ui.adapter.M3u8FileListAdapter
import kotlinx.coroutines.launch
import media.MediaComparator

/**
 * Lists the phone's m3u8 playlists; tapping one converts it into an mp4 (M3u8ItemClickHandler),
 * which then opens in VideoShowActivity. The list can be searched and sorted.
 */
class M3u8FileListActivity : BaseBindingActivity<ActivityFileListBinding>(), SortDialog.SortDialogListener {

    /** Every playlist found; fileList is the same list. */
    @JvmField
    val mediaList = ArrayList<MediaInfo>()
    /**
     * An alias, not a copy: a change made through either name is seen through the other.
     */
    @JvmField
    val fileList = mediaList
    @JvmField
    var adapter: M3u8FileListAdapter? = null
    /**
     * Built on first use, so the first sortList call creates the dialog just to read its
     * orderReversed flag.
     */
    @JvmField
    val sortDialog = lazy { SortDialog(this, this) }
    @JvmField
    val toastHelper = lazy { ToastHelper(this) }
    /**
     * Starts at 1 (by date) until onSortSelected sets another value.
     */
    private var sortType = 1

    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }

    override fun initView() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
        binding.tvTitle.text = "m3u8转mp4"
        binding.viewList.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = M3u8FileListAdapter()
        binding.viewList.adapter = adapter
        // A new M3u8ItemClickHandler is made for each tap and given this activity.
        adapter!!.setOnItemClickListener { a, v, position -> M3u8ItemClickHandler(this).invoke(a, v, position) }
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.setEmptyViewLayout(this, R.layout.empty)
        adapter!!.isEmptyViewEnable = true
        // The observer is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        LiveEventBus.getOrCreateChannel<String>("CLOSE_VIDEO_LIST").observe(this, ConverObserver(this, 1))
    }

    override fun refreshTaskStatus() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed first.
            M3u8FileListCoroutine(this@M3u8FileListActivity).invokeSuspend()
        }
    }

    override fun initListeners() {
        binding.sortImgLay.setOnClickListener(M3u8ClickHandler(this, 0))
        binding.btnSearch.setOnClickListener(M3u8ClickHandler(this, 1))
        binding.btnReturn.setOnClickListener(M3u8ClickHandler(this, 2))
        binding.btnClose.setOnClickListener(ClickDispatcher(this, 2))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query shows every playlist; otherwise those whose name holds it.
                val query = s.toString()
                // The match is case-sensitive: the query "a" keeps "a.m3u8" but not "A.m3u8".
                // Because the filter runs over mediaList as it stands, matches keep the current
                // sort order.
                val shown = if (query.isEmpty()) mediaList else ArrayList(mediaList.filter { it.displayName.contains(query) })
                // An empty query submits mediaList itself, so later in-place sorts also change
                // what is shown.
                adapter!!.submitList(shown)
                adapter!!.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this, 0))
    }

    /** 1 by date, 2 by name, 3 and 4 by length; the dialog's order toggle reverses it. */
    override fun onSortSelected(dataType: Int) {
        sortType = dataType
        sortList()
    }

    /**
     * The list is reversed in place, whatever its order was, and the full list is shown again,
     * which drops any search filter.
     */
    override fun onOrderToggled() {
        mediaList.reverse()
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Sorts mediaList for sortType, honouring the dialog's reverse flag. Trace: with sortType 2
     * and the flag on, comparator 6 is used and there is no reversal afterwards. With sortType 1
     * and the flag on, comparator 8 is applied and the list is then reversed. Types 3 and 4 both
     * fall to comparator 5.
     */
    private fun sortList() {
        val reversed = sortDialog.value.orderReversed
        val comparator = when (sortType) {
            1 -> MediaComparator(8)
            2 -> MediaComparator(if (reversed) 6 else 7)
            else -> MediaComparator(5)
        }
        // MediaComparator is not typed for MediaInfo, so it is cast here.
        @Suppress("UNCHECKED_CAST")
        mediaList.sortWith(comparator as Comparator<MediaInfo>)
        if (reversed && sortType != 2) {
            mediaList.reverse()
        }
        // Submits the whole sorted list, which replaces any filtered view.
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
    }
}
