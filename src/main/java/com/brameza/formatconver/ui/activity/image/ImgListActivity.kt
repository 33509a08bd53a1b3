/*
 * Shows images in a three-column grid, with search, sorting and order reversal over one master
 * list, allMedia. loadImgList runs in a lifecycle coroutine started from initView. Searching
 * submits filtered copies of allMedia, while the sort and reverse handlers reorder allMedia itself
 * and resubmit it. Each search change and each sort first clears the select flag on the items
 * currently shown. A CLOSE_IMG_LIST event is observed with this activity as owner, and an OK
 * result for request 500 opens a folder picker.
 */
package com.brameza.formatconver.ui.activity.image

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityImgListBinding
import com.brameza.formatconver.ui.adapter.ImgListAdapter
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.convert.done.ObserverCallback
import app.convert.done.SearchEditorActionListener
import app.dialog.SortDialog
import app.dialog.ToastHelper
import media2.FolderPickerDialog
import command.CommandListBuilder
import app.ui.ActionRunner
import app.ui.CommonUtils
import app.ui.listener2.ImgListActionClickListener
import app.ui.listener2.ImgListItemClickListener
import app.ui.listener2.loadImgList
import app.ui.listener2.ImgListSearchClickListener
import kotlinx.coroutines.launch

class ImgListActivity : BaseBindingActivity<ActivityImgListBinding>(), Toolbar.OnMenuItemClickListener,
    SortDialog.SortDialogListener {
    lateinit var adapter: ImgListAdapter
    /**
     * Start folder for the picker opened in onActivityResult; it stays empty until assigned.
     */
    @JvmField var savePath = ""
    @JvmField val allMedia = arrayListOf<MediaInfo>()
    private val presenter by lazy { ToastHelper(this) }
    @JvmField val sortDialog = lazy { SortDialog(this, this) }
    @JvmField var kerValue: String = ""

    object Launcher {

        /**
         * Passes key under INTENT_KER, which initView reads back into kerValue.
         */
        fun start(target: FragmentActivity, key: String) {
            val extras = Bundle()
            val intent = Intent(target, ImgListActivity::class.java)
            extras.putString("INTENT_KER", key)
            intent.putExtras(extras)
            target.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        val newOption = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // This assignment replaces the one above, leaving LAYOUT_FULLSCREEN with LIGHT_STATUS_BAR.
        this@ImgListActivity.window.decorView.systemUiVisibility = newOption
    }
    override fun initView() {
        // The string template turns a missing INTENT_KER extra into the text "null", not an empty
        // string.
        kerValue = "${intent.getStringExtra("INTENT_KER")}"
        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch { loadImgList() }
        LiveEventBus.getOrCreate("CLOSE_IMG_LIST")
            .observe(this@ImgListActivity, ObserverCallback(this@ImgListActivity, 7))
    }

    /**
     * Left empty, because the click listeners and the adapter are set up in refreshTaskStatus
     * instead.
     */
    override fun initListeners() {
    }

    /**
     * Besides wiring listeners, this creates the adapter. Because adapter is lateinit, any code
     * that touches it before this runs throws.
     */
    override fun refreshTaskStatus() {
        binding.btnSearch.setOnClickListener(ImgListSearchClickListener(this@ImgListActivity, 0))
        binding.btnClose.setOnClickListener(ImgListActionClickListener(this@ImgListActivity, 0))
        binding.btnReturn.setOnClickListener(ImgListSearchClickListener(this@ImgListActivity, 1))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears selection on whatever is shown now, which may be an earlier filtered
                // list, before the new rows are submitted.
                for (item in adapter.items as List<MediaInfo>) {
                    item.select = false
                }
                if (s.toString().isEmpty()) {
                    // Empty text restores the full list immediately, without the post used for
                    // filtered results.
                    adapter.submitList(allMedia)
                    adapter.notifyDataSetChanged()
                } else {
                    val filteredList = mutableListOf<MediaInfo>()
                    for (item in allMedia) {
                        // contains is case-sensitive here, so "IMG" matches "IMG_01.jpg" but not
                        // "img_01.jpg".
                        if (item.displayName.contains(s.toString())) {
                            filteredList.add(item)
                        }
                    }
                    // The filtered rows are submitted on the list's own queue, after the pending
                    // layout pass.
                    binding.viewList.post {
                        adapter.submitList(filteredList)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this@ImgListActivity, 1))

        // Three columns per row.
        val layoutManager = GridLayoutManager(this, 3)
        binding.viewList.layoutManager = layoutManager
        // The cast throws if the list's animator is null or is not a SimpleItemAnimator.
        val animator = binding.viewList.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false // 禁用动画
        adapter = ImgListAdapter(this@ImgListActivity)
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(ImgListItemClickListener(this@ImgListActivity)::invoke)
        binding.sortImgLay.setOnClickListener(ImgListActionClickListener(this@ImgListActivity, 1))
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.setEmptyViewLayout(this@ImgListActivity, R.layout.view_empty_layout)
        // The empty layout is registered above but stays hidden until this flag is turned on.
        adapter.isEmptyViewEnable = false
    }


    /**
     * The when has no branches, so every click returns false, and a null item throws at !!.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
        }
        return false
    }

    /**
     * Options 1 to 4 each pick a sorter and a code, and any other value changes nothing. The
     * chosen option is also stored in adapter.mode.
     */
    override fun onSortSelected(option: Int) {
        when (option) {
            1 -> {
                for (item in adapter.items as List<MediaInfo>) {
                    item.select = false
                }

                // The sorter's return value is not used, so only changes it makes to allMedia
                // itself reach the list. Submitting allMedia also replaces any filtered search
                // result.
                CommandListBuilder.sortList(26, allMedia)
                adapter.mode = option
                adapter.submitList(allMedia)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                for (item in adapter.items as List<MediaInfo>) {
                    item.select = false
                }
                CommonUtils.sortByIndex(24, allMedia)
                adapter.mode = option
                adapter.submitList(allMedia)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                for (item in adapter.items as List<MediaInfo>) {
                    item.select = false
                }
                CommonUtils.sortByIndex(22, allMedia)
                adapter.mode = option
                adapter.submitList(allMedia)
                adapter.notifyDataSetChanged()
            }
            4 -> {
                for (item in adapter.items as List<MediaInfo>) {
                    item.select = false
                }
                CommandListBuilder.sortList(27, allMedia)
                adapter.mode = option
                adapter.submitList(allMedia)
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Reverses allMedia itself, so toggling twice restores the original order. Unlike the sort
     * handlers, it leaves the select flags and adapter.mode unchanged.
     */
    override fun onOrderToggled() {
        allMedia.reverse()
        adapter.submitList(allMedia)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 500 opens the folder picker, seeded with the current
        // savePath the editor saved to.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            FolderPickerDialog(this, savePath, ActionRunner(this, 8))
        }
    }


}
