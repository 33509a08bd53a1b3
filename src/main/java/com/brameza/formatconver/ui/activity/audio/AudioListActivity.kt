/*
 * Shows audio files as a searchable, sortable list with in-row playback. It also requests storage
 * permission and starts a loading coroutine. mediaList holds the full, unfiltered list, while
 * adapter.items holds whatever is currently displayed: either the full list or a search result.
 * playingIndex points into adapter.items, so the search watcher, every sort case, onPause and
 * onDestroy pause RecentFiles and reset playingIndex to -1 before the displayed list changes or
 * the screen goes away. The adapter is only assigned in refreshTaskStatus, so every path that
 * reads it depends on that method having run first.
 */
package com.brameza.formatconver.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.convert.AudioItemClickHandler
import app.audio.convert.AudioListClickListener
import audiolist.AudioListCoroutine
import app.audio.convert.AudioListItemClickHandler
import com.brameza.formatconver.ui.activity.audio.AudioListItemClickHandler as AudioRowClickListener
import app.audio.convert.PlaybackCompletionListener
import app.base.BaseBindingActivity
import app.click.ViewClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.ActivityAudioList2Binding
import com.brameza.formatconver.ui.adapter.AudioAdapter
import command.CommandListBuilder
import app.common.LiveEventBus as LiveDataBus
import app.common.RecentFiles
import androidx.core.content.ContextCompat
import app.convert.done.ActivityCallback
import app.convert.done.ConverObserver
import app.convert.done.SearchEditorActionHandler
import app.util.CoroutineBuilders
import app.dialog.MediaSortDialog
import app.dialog.WarningDialog
import kotlin.jvm.internal.Ref
import com.permissionx.guolindev.request.PermissionBuilder
import app.ui.CommonUtils
import app.ui.ImportSourceHandler as ExplainReasonCallback
import app.ui.ImportTaskHandler as ForwardToSettingsCallback

import com.permissionx.guolindev.PermissionMediator
class AudioListActivity : BaseBindingActivity<ActivityAudioList2Binding>(), Toolbar.OnMenuItemClickListener,
    WarningDialog.WarningDialogListener, MediaSortDialog.OptionDialogListener {
    /**
     * Full list of audio items. Sorting and clearing the search always resubmit this list, never
     * the filtered copy.
     */
    @JvmField var mediaList = ArrayList<MediaInfo>()
    lateinit var adapter: AudioAdapter
    @JvmField var intentKey = ""
    /**
     * Position in adapter.items of the row that is playing, or -1 when nothing plays.
     */
    @JvmField var playingIndex = -1
    /**
     * Built on first access. The activity is passed as both arguments, and sort choices come back
     * through onSortChanged.
     */
    val presenter by lazy { MediaSortDialog(this, this) }
    lateinit var audioPlayer: RecentFiles

    companion object Launcher {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val INIT_FLAG = 0
        const val CLASS_INIT = 0

        /**
         * Wraps s in a Bundle under "INTENT_KER", the same key that initView reads back into
         * intentKey.
         */
        fun start(activity: FragmentActivity, s: String) {
            // 创建要传递的 Bundle 对象
            val bundle = Bundle()
            // 创建 Intent 对象
            val intent = Intent(activity, AudioListActivity::class.java)
            // 添加 String 类型的参数 "INTENT_KER"
            bundle.putString("INTENT_KER", s)
            intent.putExtras(bundle)
            // 启动目标 Activity
            activity.startActivity(intent)
        }
    }


    override fun initView() {
        val arrayList = ArrayList<String>()
        // Below API 30 the legacy read/write storage permissions are requested. On API 30 and
        // above, MANAGE_EXTERNAL_STORAGE is requested instead.
        if (Build.VERSION.SDK_INT < 30) {
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE")
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        } else {
            arrayList.add("android.permission.MANAGE_EXTERNAL_STORAGE")
        }
        // Holder that ActivityCallback receives, so the request result can be read back through
        // ok.element.
        var ok = Ref.BooleanRef()
        val requestName: PermissionBuilder = PermissionMediator(this).permissions(arrayList)
        requestName.explainReasonBeforeRequest = true
        requestName.explainReasonCallback = ExplainReasonCallback(3)
        requestName.forwardToSettingsCallback = ForwardToSettingsCallback(4)
        requestName.request(ActivityCallback(7, ok, this))
        // The coroutine is launched only if ok.element is already true when request returns.
        if (ok.element) {
            CoroutineBuilders.launch(
                lifecycleScope,
                null, AudioListCoroutine(this, null), 3
            )
        }
        // getStringExtra gives null when the extra is absent, and null.toString() then stores the
        // text "null" rather than null.
        intentKey = this.intent.getStringExtra("INTENT_KER").toString()
        audioPlayer = RecentFiles.getInstance()
        // Registers a listener for playback completion on RecentFiles, with this activity passed
        // in.
        RecentFiles.setCompletionListener(PlaybackCompletionListener(this, 3))
        // Subscribes to the "CLOSE_AUDIO_LIST" event with this activity as owner.
        LiveDataBus.getOrCreate("CLOSE_AUDIO_LIST").observe(
            this,
            ConverObserver(this, 4)
        )
    }

    override fun refreshTaskStatus() {

        binding.btnSearch.setOnClickListener(AudioListClickListener(this, 0))
        binding.btnClose.setOnClickListener(ViewClickHandler(this, 7))
        binding.btnReturn.setOnClickListener(AudioListClickListener(this, 1))
        // Filters on every keystroke. Any playing row is paused first, because playingIndex refers
        // to the list that is about to be replaced.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val ms = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    // The play flag is cleared on the displayed list, not on mediaList, since
                    // playingIndex indexes adapter.items.
                    ms[playingIndex].play = false
                    playingIndex = -1
                }
                // Empty text restores the full mediaList immediately.
                if (s.toString().isEmpty()) {
                    adapter.submitList(mediaList)
                    adapter.notifyDataSetChanged()
                } else {
                    val list = ArrayList<MediaInfo>()
                    for (i in mediaList) {
                        // Matching is a case-sensitive substring test. For example, "Song" matches
                        // "MySong.mp3" but "song" does not, and a list of 5 items might shrink to
                        // 1.
                        if (i.displayName.contains(s.toString())) {
                            list.add(i)
                        }
                    }
                    // The filtered result is submitted through post, so it is applied on a later
                    // pass of the view's message queue.
                    binding.viewList.post { adapter.submitList(list); adapter.notifyDataSetChanged() }

                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //点击软件盘搜索按钮
        binding.etSearch.setOnEditorActionListener(SearchEditorActionHandler(this, 1))

        //显示音频列表
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = AudioAdapter(this)
        binding.viewList.adapter = adapter
        // The delete icon is tinted color_00c1ff with SRC_ATOP and used as the up indicator. If
        // the drawable is missing, the indicator is set to null.
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.vector_drawable_delete_a_1)
        drawable?.setColorFilter(
            ContextCompat.getColor(
                this, R.color.color_00c1ff
            ), PorterDuff.Mode.SRC_ATOP
        )

        supportActionBar?.setHomeAsUpIndicator(drawable)
        // Row taps, the play button (imgPlay) and the more button (imgMore) each get their own
        // handler.
        adapter.setOnItemClickListener(AudioRowClickListener(this)::invoke)
        adapter.addOnItemChildClickListener(
            R.id.imgPlay,
            AudioItemClickHandler(this)::invoke
        )
        adapter.addOnItemChildClickListener(
            R.id.imgMore,
            AudioListItemClickHandler(this)::invoke
        )
        binding.sortImgLay.setOnClickListener(AudioListClickListener(this, 3))
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty-list layout appears whenever the submitted list has no items, for example when
        // a search matches nothing.
        adapter.setEmptyViewLayout(this, R.layout.empty_layout_audio_list)
        adapter.isEmptyViewEnable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.setStatusBarColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is paused and then stopped, and the row is refreshed, only if something was
        // playing.
        if (playingIndex > -1) {
            RecentFiles.pause()
            adapter.notifyItemChanged(playingIndex)
            playingIndex = -1
            RecentFiles.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused on leaving the screen. The row's play flag is cleared and the row is
        // redrawn, so its icon shows the stopped state on return.
        val list = adapter.items
        if (playingIndex > -1) {
            RecentFiles.pause()
            (list[playingIndex] as MediaInfo).play = false
            adapter.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
    }

    override fun initListeners() {
        binding.btnFile.setOnClickListener(AudioListClickListener(this, 2))
    }

    /**
     * No menu item is handled. item!! throws on null, and returning false reports the click as not
     * consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {

        }
        return false
    }


    /**
     * Each index from 1 to 8 pairs with a fixed code passed to CommandListBuilder.orderList
     * (indexes 1, 3, 5, 6, 7) or CommonUtils.sortByIndex (indexes 2, 4, 8). Any other index does
     * nothing.
     */
    override fun onSortChanged(index: Int) {
        when (index) {
            1 -> {
                // Every case first stops any playing row, since reordering would leave
                // playingIndex pointing at a different item.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommandListBuilder.orderList(
                    11,
                    mediaList
                )
                // The full mediaList is submitted after sorting, so any active search filter is
                // dropped even though the search text stays in the field.
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                // Same stop-then-sort pattern as index 1, using CommonUtils.sortByIndex with code
                // 16.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommonUtils.sortByIndex(
                    16,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            3 -> {
                // Same pattern, using CommandListBuilder.orderList with code 13.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommandListBuilder.orderList(
                    13,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            4 -> {
                // Same pattern, using CommonUtils.sortByIndex with code 23.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommonUtils.sortByIndex(
                    23,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()

            }

            5 -> {
                // Same pattern, using CommandListBuilder.orderList with code 14.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommandListBuilder.orderList(
                    14,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()

            }

            6 -> {
                // Same pattern, using CommandListBuilder.orderList with code 12.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommandListBuilder.orderList(
                    12,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            7 -> {
                // Same pattern, using CommandListBuilder.orderList with code 15.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommandListBuilder.orderList(
                    15,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }

            8 -> {
                // Same pattern, using CommonUtils.sortByIndex with code 17.
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.pause()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                CommonUtils.sortByIndex(
                    17,
                    mediaList
                )
                adapter.submitList(mediaList)
                adapter.notifyDataSetChanged()
            }
        }

    }


    /**
     * Warning dialog confirmation triggers no action here.
     */
    override fun onConfirm() {

    }

    /**
     * Cancelling the warning dialog also does nothing.
     */
    override fun onCancel() {

    }


}
