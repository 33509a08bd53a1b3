/*
 * Lets the user pick several audio files from a list, play one at a time, reorder the list and
 * manage the selection. initView starts loading in the background and hooks playback completion,
 * refreshTaskStatus styles the window and builds the adapter, and initListeners wires the buttons.
 * The adapter must exist before any list callback runs. playingIndex records which adapter row is
 * playing, and sorting, onPause and onDestroy each stop that row and reset it to -1. The nested
 * callbacks reach back into the activity to update selection or the arrow icon, or to finish it.
 */
package com.brameza.formatconver.ui.activity.audio

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioListMultipleBinding
import com.brameza.formatconver.ui.adapter.AudioSelectAdapter
import com.brameza.formatconver.view.BottomAudioTypePopup
import com.brameza.formatconver.view.BottomPopup
import app.audio.convert.AudioListMultipleClickListener
import app.audio.convert.loadAudioList
import app.audio.convert.AudioListMultipleToolbarClickListener
import app.audio.convert.MultiSelectPlayClick
import app.audio.convert.MultiSelectToggleClick
import app.audio.convert.PlaybackCompletionListener2
import app.audio.convert.StrConcat
import app.base.BaseBindingActivity
import app.common.LiveEventBus
import app.common.RecentFiles
import app.convert.done.ObserverCallback
import app.dialog.ChooseDialog
import app.dialog.MediaSortDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback as PopupCallback
import kotlinx.coroutines.launch

class AudioListMultipleActivity :
    BaseBindingActivity<ActivityAudioListMultipleBinding>(),
    MediaSortDialog.OptionDialogListener {
    /**
     * Set in refreshTaskStatus; later uses dereference it with !!, so those paths assume that
     * method has already run.
     */
    @JvmField var adapter: AudioSelectAdapter? = null
    /**
     * Backing list that onSortChanged sorts in place and that the popup callbacks resubmit to the
     * adapter after changing selection flags.
     */
    @JvmField val mediaList = ArrayList<MediaInfo>()
    /**
     * Built only on first access; the activity is passed as the listener, so the user's choice
     * returns through onSortChanged.
     */
    @JvmField val loadingDialog = lazy { MediaSortDialog(this, this) }
    @JvmField var player: RecentFiles? = null
    /**
     * Adapter position of the row now playing, or -1 when nothing plays; sorting, onPause and
     * onDestroy reset it to -1 after stopping playback.
     */
    @JvmField var playingIndex = -1
    @JvmField var allSelected: Boolean = false
    @JvmField var isMultiSelect: Boolean = false

    override fun initView() {
        // Loading runs in a coroutine tied to the activity lifecycle, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch { loadAudioList() }
        player = RecentFiles.getInstance()
        //设置播放结束监听
        RecentFiles.setCompletionListener(PlaybackCompletionListener2(this, 1))
        // getStringExtra returns null when the intent has no "type" extra, which replaces the
        // field's empty-string default.
        audioTag = intent.getStringExtra("type")
    }

    override fun refreshTaskStatus() {
        val decorView = window.decorView
        decorView.systemUiVisibility = 1280
        window.statusBarColor = 0
        // This assignment overwrites the flags set two lines above, so only the second value stays
        // in effect.
        window.decorView.systemUiVisibility = 9216
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.setText("音频选择")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlAudio.layoutManager = layoutManager
        (binding.rlAudio.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = AudioSelectAdapter(this).also {
            binding.rlAudio.adapter = it
            // A row tap goes to the play handler and a tap on the check view goes to the toggle
            // handler, so playing and selecting stay separate.
            it.setOnItemClickListener(MultiSelectPlayClick(this)::invoke)
            it.addOnItemChildClickListener(R.id.check, MultiSelectToggleClick(this)::invoke)
            it.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            it.setEmptyViewLayout(this, R.layout.view_empty_recycle)
            it.isEmptyViewEnable = true
        }
    }

    override fun onSortChanged(sortType: Int) {
        val items = mediaList
        // Each code picks one key and direction. For example, 3 puts the largest file first and 6
        // the smallest. Any code outside 1 to 8 returns without touching the list or the player.
        val comparator: Comparator<MediaInfo> = when (sortType) {
            1 -> compareByDescending { it.lastModified }
            2 -> compareBy { it.lastModified }
            3 -> compareByDescending { it.size }
            4 -> compareByDescending { it.duration }
            5 -> compareBy { it.duration }
            6 -> compareBy { it.size }
            7 -> compareByDescending { it.displayName }
            8 -> compareBy { it.displayName }
            else -> return
        }
        val list = adapter!!.items as ArrayList<MediaInfo>
        // stop the item that is playing before the list order changes
        if (playingIndex > -1) {
            RecentFiles.pause()
            list[playingIndex].play = false
            playingIndex = -1
        }
        items.sortWith(comparator)
        adapter!!.submitList(items)
        // Redraws every row after the reorder, since positions of all items may have moved.
        adapter!!.notifyDataSetChanged()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initListeners() {
        binding.saveAudio.setOnClickListener(AudioListMultipleClickListener(this, 0))
        // Observing with the activity as lifecycle owner ties the bus subscription to this
        // screen's lifecycle.
        LiveEventBus.getOrCreate("LOOK_AUDIO").observe(this, ObserverCallback(this, 4))
        binding.btnFile.setOnClickListener(AudioListMultipleClickListener(this, 1))
        binding.llCheck.setOnClickListener(AudioListMultipleToolbarClickListener(this, 0))
        binding.rlLook.setOnClickListener(AudioListMultipleClickListener(this, 2))
        binding.sortImgLay.setOnClickListener(AudioListMultipleToolbarClickListener(this, 1))
        binding.llNumber.setOnClickListener(AudioListMultipleClickListener(this, 3))
        binding.tvTitle.setOnClickListener(AudioListMultipleToolbarClickListener(this, 2))
    }

    /**
     * 获取选中的音频文件
     */
    fun getSelectedList(): List<MediaInfo> {
        // filterIsInstance skips any adapter item that is not a MediaInfo; the result is empty
        // when no row is selected.
        return adapter!!.items.filterIsInstance<MediaInfo>().filter { it.select }
    }

    @JvmField var audioTag: String? = ""

    override fun onDestroy() {
        super.onDestroy()
        // Only when a row was playing is playback paused, the row refreshed and the player then
        // stopped.
        if (playingIndex > -1) {
            RecentFiles.pause()
            adapter!!.notifyItemChanged(this.playingIndex)
            playingIndex = -1
            RecentFiles.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        val items = adapter!!.items
        if (playingIndex > -1) {
            RecentFiles.pause()
            (items[playingIndex] as MediaInfo).play = false
            adapter!!.notifyItemChanged(this.playingIndex)
            this.playingIndex = -1
        }
    }

    /**
     * Flips the arrow icon next to the title: arrow_clo while a popup is shown and arrow_ope after
     * it closes. The other methods are empty and override nothing.
     */
    class TypePopupCallback(private val activity: AudioListMultipleActivity) : PopupCallback {
        fun onPopupHide() {
        }

        fun onPopupShow() {
        }

        fun onPopupCancel() {
        }

        override fun onShow(popupView: BasePopupView) {
            activity.binding.ivUp.setImageDrawable(activity.getDrawable(R.mipmap.arrow_clo))
        }

        fun onBackPressed() {
        }

        fun onPopupClick() {
        }

        override fun onDismiss(popupView: BasePopupView) {
            activity.binding.ivUp.setImageDrawable(activity.getDrawable(R.mipmap.arrow_ope))
        }

        fun onPopupReset() {
        }
    }

    class BottomPopupCallback(private val activity: AudioListMultipleActivity) : BottomPopup.PopupSelectionListener {
        override fun onItemSelected(info: MediaInfo) {
            // Every item with the same path is deselected, so duplicate entries for one file are
            // all cleared.
            activity.mediaList.forEach { item ->
                if (item.path == info.path) {
                    item.select = false
                }
            }
            activity.adapter!!.submitList(activity.mediaList)
            activity.adapter!!.notifyDataSetChanged()
            val number = activity.getSelectedList().size
            // The counter is recomputed from the adapter rather than decremented, so it stays
            // correct when several items matched.
            StrConcat.setCountText(number, "个", activity.binding.tvNumber)
        }

        override fun onDismiss() {
            // Dismissing the popup drops the whole selection, so the counter then shows 0.
            activity.mediaList.forEach { item ->
                item.select = false
            }
            activity.adapter!!.submitList(activity.mediaList)
            activity.adapter!!.notifyDataSetChanged()
            val number = activity.getSelectedList().size
            StrConcat.setCountText(number, "个", activity.binding.tvNumber)
        }
    }

    class ActionDialogCallback(private val activity: AudioListMultipleActivity) : ChooseDialog.FinishCallback {
        override fun onFinish() {
            // Closes the screen once the dialog reports it is finished.
            activity.finish()
        }
    }

    class AudioTypeListener : BottomAudioTypePopup.OnTypeSelectedListener {
        override fun onTypeSelected(type: Int) {
        }
    }

    companion object {
        val DEFAULT_MODE: Int = 0
    }
}
