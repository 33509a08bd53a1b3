/*
 * Lists local audio files in a RecyclerView and lets the user preview one at a time through the
 * shared RecentFiles player, tick items, and re-sort the list from a sort dialog. onViewCreated
 * asks for storage permission, starts loading only if the grant is already known, then wires the
 * adapter, row and button clicks, and two LiveEventBus observers. playingPosition links the
 * adapter's play flag to the player. onPause, onDestroy and every sort option stop playback and
 * set it back to -1 before the rows change. Sorting also clears all selection state, because list
 * positions move.
 */
package app.audio

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.permissionx.guolindev.PermissionMediator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.convert.PlaybackCompletionListener
import app.base.BaseBindingFragment
import app.convert.done.ConverObserver
import app.convert.done.ObserverCallback
import app.dialog.MediaSortDialog
import app.ui.ImportTaskHandler
import app.ui.handlers.MediaDurationComparator
import app.ui.handlers.MediaSortComparator
import app.ui.handlers.ResultCallbackDispatcher
import app.common.LiveEventBus
import app.common.MmkvStore
import app.common.RecentFiles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentAudioLocalBinding
import com.brameza.formatconver.ui.adapter.AudioSelectAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * MediaSortDialog reports the user's choice back through onSortChanged, because this fragment is
 * passed to it as the listener.
 */
class AudioLocalFragment : BaseBindingFragment<FragmentAudioLocalBinding>(),
    MediaSortDialog.OptionDialogListener {
    @JvmField
    var isInitialized: Boolean = false
    /**
     * Stays empty until onViewCreated reads the "tag_type" entry from MmkvStore.
     */
    @JvmField
    var tagType = ""
    @JvmField
    var mediaList = ArrayList<MediaInfo>()
    /**
     * Lazy, so the dialog is built on the first read of helper.value. That read must come while
     * the fragment is attached, because requireActivity throws otherwise.
     */
    @JvmField
    val helper = lazy {
        MediaSortDialog(requireActivity(), this)
    }
    /**
     * Assigned in onViewCreated, so onPause, onDestroy and onSortChanged rely on the view having
     * been created first.
     */
    lateinit var adapter: AudioSelectAdapter
    /**
     * Adapter index of the row being previewed, or -1 when nothing plays. Each stop path puts it
     * back to -1.
     */
    @JvmField
    var playingPosition = -1
    /**
     * Holds the RecentFiles instance, though playback calls in this class go through RecentFiles'
     * static members.
     */
    lateinit var mediaPlayer: RecentFiles
    @JvmField
    val checkedItems = ArrayList<MediaInfo>()
    @JvmField
    var selectedPosition = -1

    /**
     * Stopping, refreshing the row and releasing the player all sit inside the check, so they run
     * only while a row is playing. The row's play flag is left as it is here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playingPosition > -1) {
            RecentFiles.stop()
            adapter.notifyItemChanged(playingPosition)
            playingPosition = -1
            RecentFiles.release()
        }
    }

    /**
     * Stops the preview when the fragment leaves the foreground. It clears the row's play flag
     * before notifying, so the row redraws as idle, then forgets the index.
     */
    override fun onPause() {
        super.onPause()
        val data = adapter.items
        if (playingPosition > -1) {
            RecentFiles.stop()
            data[playingPosition].play = false
            adapter.notifyItemChanged(playingPosition)
            playingPosition = -1
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //1.获取动态权限
        val permissions = arrayListOf<String>()
        // Build.VERSION_CODES.R is API 30. Older devices ask for read and write storage, and API
        // 30 and later ask for all-files access instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        //请求授权
        val isgranted = Ref.BooleanRef() // 使用 BooleanRef
        val request = PermissionMediator(this)
            .permissions(permissions)  // 请求的权限
        // With PermissionX, this shows the reason callback before the system prompt.
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = ImportTaskHandler(7)
        request.forwardToSettingsCallback = ImportTaskHandler(8)
        request.request(ResultCallbackDispatcher(3, isgranted, this))  //用户授权状态回调
        // isgranted is read right after request() returns, so loading starts here only if
        // ResultCallbackDispatcher set it during that call; a result that arrives later does not
        // reach this check.
        if (isgranted.element) {
            //读取存储中的文件
            lifecycleScope.launch { loadAudioCoroutine(this@AudioLocalFragment) }
        }
        // The completion listener is set on the shared player, so the end of a track comes back to
        // this fragment.
        mediaPlayer = RecentFiles.getInstance()
        RecentFiles.setCompletionListener(PlaybackCompletionListener(this, 11))
        tagType = MmkvStore.getString("tag_type")
        binding.rlAudio.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = RecyclerView.VERTICAL
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Inside apply, a bare adapter means RecyclerView.adapter. The fragment's field is
            // therefore named in full, created first, then attached on the next line.
            this@AudioLocalFragment.adapter = AudioSelectAdapter(requireActivity())
            adapter = this@AudioLocalFragment.adapter
            // A tap on a row goes to AudioItemClickListener. A tap on the ivPlay child view goes
            // to LocalAudioPlayClickListener.
            this@AudioLocalFragment.adapter.setOnItemClickListener(AudioItemClickListener(this@AudioLocalFragment)::invoke)
            this@AudioLocalFragment.adapter.addOnItemChildClickListener(
                id = R.id.ivPlay,
                listener = LocalAudioPlayClickListener(this@AudioLocalFragment)::invoke
            )
            this@AudioLocalFragment.adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // This layout shows in place of rows whenever the item list is empty, once the flag
            // below is on.
            this@AudioLocalFragment.adapter.setEmptyViewLayout(requireActivity(), R.layout.layout_empty)
            this@AudioLocalFragment.adapter.isEmptyViewEnable = true
        }
        // Both observers use the fragment as lifecycle owner, so they stop receiving events when
        // the fragment is destroyed.
        LiveEventBus.get("LOCAL_SORTING")
            .observe(this, ObserverCallback(this, 10))
        LiveEventBus.get("stop_music").observe(this, ConverObserver(this, 8))
        binding.saveAudio.setOnClickListener(AudioToolClick(this, 0))
        binding.llCheck.setOnClickListener(AudioSelectModeClick(this, 0))
        binding.rlLook.setOnClickListener(AudioToolClick(this, 1))
        binding.llNumber.setOnClickListener(AudioSelectModeClick(this, 1))
    }

    /**
     * Options 1 to 8 run the same reset and differ only in comparator. For example, option 3 sorts
     * with MediaSortComparator(11), and options 2, 4, 5 and 8 use MediaDurationComparator. Any
     * other value changes nothing.
     */
    override fun onSortChanged(option: Int) {
        when (option) {
            1 -> {
                // The cast needs the adapter to hold a mutable ArrayList, or it throws
                // ClassCastException. Sorting this same list object reorders the adapter's own
                // data.
                val list = adapter.items as ArrayList<MediaInfo>
                // Playback stops before sorting, because playingPosition points at a slot that
                // holds a different item once the list is reordered.
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                // Selection is tied to positions and items that are about to move, so the flags,
                // the checked list, the selected index and the count label all go back to zero.
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"

                // sortWith sorts in place and is stable, so items that compare equal keep their
                // previous order.
                list.sortWith(MediaSortComparator(10))
                // A full refresh is used because any row may have moved. It also redraws the row
                // whose play flag was just cleared.
                adapter.notifyDataSetChanged()
            }

            2 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"

                list.sortWith(MediaDurationComparator(10))
                adapter.notifyDataSetChanged()
            }

            3 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"

                list.sortWith(MediaSortComparator(11))
                adapter.notifyDataSetChanged()
            }

            4 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"
                // As in every other option, this clears playback and selection before sorting, so
                // the count label reads zero after each re-sort.
                list.sortWith(MediaDurationComparator(8))
                adapter.notifyDataSetChanged()
            }

            5 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"
                list.sortWith(MediaDurationComparator(7))
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"
                list.sortWith(MediaSortComparator(8))
                adapter.notifyDataSetChanged()
            }

            7 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"
                list.sortWith(MediaSortComparator(9))
                adapter.notifyDataSetChanged()
            }

            8 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    RecentFiles.stop()
                    list[playingPosition].play = false
                    playingPosition = -1
                }
                list.forEach {
                    it.select = false
                }
                selectedPosition = -1
                checkedItems.clear()
                binding.tvNumber.text = "0个"
                list.sortWith(MediaDurationComparator(9))
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Left empty. In this class, files are loaded only by the coroutine that onViewCreated
     * launches when the permission result is already granted.
     */
    override fun loadData() {

    }

    companion object {
        const val DEFAULT_POSITION = 0

    }
}
