/*
 * Shows videos in a three-column grid where the user checks items and extracts their audio.
 * onViewCreated launches VideoLoadCoroutine with this fragment, subscribes to a sort channel and a
 * refresh channel, and builds VideoMultiAdapter. Row taps flip each MediaInfo's select flag, and
 * getSelectedMedia reads those flags back from the adapter's items. The select-all control and the
 * count row share CheckClickListen and differ only by its mode argument. Sorting through
 * onSortChanged clears every check, and tvNext starts ExtractAudioCoroutine when at least one
 * video is checked.
 */
package app.audio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingFragment
import app.common.LiveEventBus
import app.common.MmkvStore
import app.dialog.MediaSortDialog
import app.dialog.ToastHelper
import app.dialog.WarningDialog
import app.convert.done.ObserverCallback
import app.audio.MediaSortComparator as MediaSizeComparator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentVideoExtractAudioBinding
import com.brameza.formatconver.ui.adapter.VideoMultiAdapter
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fragment listens to both MediaSortDialog and WarningDialog, and both warning callbacks below
 * have empty bodies.
 */
class VideoExtractAudioFragment : BaseBindingFragment<FragmentVideoExtractAudioBinding>(), MediaSortDialog.OptionDialogListener, WarningDialog.WarningDialogListener {
    override fun onConfirm() {

    }

    override fun onCancel() {

    }

    companion object {
        /**
         * Passed as the CheckClickListen mode, this value toggles select-all, while any other mode
         * only clears the selection.
         */
        const val ZERO_INDEX = 0
    }
    /**
     * onViewCreated creates the adapter, and most code here reads it with !!, so those calls throw
     * before then.
     */
    @JvmField
    var videoAdapter: VideoMultiAdapter? = null
    /**
     * CheckClickListen keeps this toggle state, and row taps do not change it.
     */
    @JvmField
    var selectAll = false
    /**
     * onSortChanged sorts this list and RefreshObserver resubmits it, and both hand this same list
     * object to the adapter.
     */
    @JvmField
    val mediaItems = arrayListOf<MediaInfo>()
    private val selectedMedia = arrayListOf<MediaInfo>()
    @JvmField
    val selectedPaths = ArrayList<String>()
    private val loader: ToastHelper by lazy { ToastHelper(requireActivity()) }
    @JvmField
    val videoSelector = lazy { MediaSortDialog(requireActivity(), this) }
    private var tagType: String? = ""
    @JvmField
    var currentTitle: String=""
    private var currentPath: String = ""

    /**
     * Every branch clears all selection flags, resets the count text to "0个", sorts mediaItems in
     * place and resubmits it. Codes 1–4 and 6 also set displayMode, while 5, 7 and 8 keep whatever
     * displayMode was last set. Codes outside 1–8 do nothing.
     */
    override fun onSortChanged(sortType: Int) {
        // data is the same object as mediaItems, so sortWith reorders the field itself.
        val data = mediaItems
        // Example: code 2 sorts with MediaTypeComparator(3) and sets displayMode 2, while code 6
        // uses MediaTypeComparator(2) and also sets displayMode 2.
        when (sortType) {
            1 -> {
                // This clears the flags on the adapter's current items, which may be a different
                // list from mediaItems.
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                // The reset text is "0个", without the "目录" suffix that row taps write.
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaTypeComparator(4))
                videoAdapter!!.apply {
                    displayMode = 1
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            2 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaTypeComparator(3))
                videoAdapter!!.apply {
                    displayMode = 2
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            3 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaSizeComparator(4))
                videoAdapter!!.apply {
                    displayMode = 3
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            4 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaSizeComparator(3))
                videoAdapter!!.apply {
                    displayMode = 4
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            5 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaTypeComparator(5))
                videoAdapter!!.apply {
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            6 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaTypeComparator(2))
                videoAdapter!!.apply {
                    displayMode = 2
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            7 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaTypeComparator(6))
                videoAdapter!!.apply {
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }

            8 -> {
                videoAdapter!!.items.forEach {
                    it.select = false
                }
                binding?.tvNumber?.text = "0个"
                data.sortWith(MediaSizeComparator(2))
                videoAdapter!!.apply {
                    submitList(data as List<MediaInfo?>?)
                    notifyDataSetChanged()
                }
            }
        }
    }

        override fun loadData() {
    }

    /**
     * Flips the tapped item's select flag, redraws only that row, and recounts every checked item
     * for tvNumber. selectAll and the tvCheck background stay as they were.
     */
    private inner class VideoItemClickListen() : BaseQuickAdapter.OnItemClickListener<MediaInfo> {
        override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
            adapter.items[position].select = !adapter.items[position].select
            adapter.notifyItemChanged(position)
            binding.tvNumber.setText("${getSelectedMedia().size}个目录")
        }

    }

    /**
     * A finished conversion redraws the grid from mediaItems.
     */
    private inner class RefreshObserver : Observer<String> {
        /**
         * The string carried by the event is ignored, so only its arrival triggers the redraw.
         */
        override fun onChanged(value: String) {
            videoAdapter?.apply {
                submitList(mediaItems as List<MediaInfo?>?)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This is bound to the cb_select child view, and its handler takes no action.
     */
    private inner class VideoChildClickListen() : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
        override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {

        }

    }

    /**
     * Mode ZERO_INDEX flips selectAll, swaps the tvCheck background, sets every item's flag to the
     * new state and recounts. Any other mode, which llNumber uses, always clears: selectAll
     * becomes false, every flag false and the count 0. Both paths resubmit the adapter's own items
     * so every row redraws.
     */
    private inner class CheckClickListen(private val clickCount: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (clickCount) {
                ZERO_INDEX -> {
                    if (selectAll) {
                        selectAll = false
                        // The layout has no select-all icons; tvCheck inside llCheck shows the
                        // state.
                        binding.tvCheck.setBackgroundResource(R.mipmap.icon_no_checked)
                        // onEach changes the MediaInfo objects in place, and the count is taken
                        // after the loop, so it reads 0 here.
                        videoAdapter?.items?.let { mediaList ->
                            mediaList.onEach { it.select = false }
                            binding.tvNumber.setText("${getSelectedMedia().size}个目录")
                        }
                        // Inside apply, items is the adapter's own list, so its current contents
                        // are resubmitted.
                        videoAdapter?.apply {
                            submitList(items as List<MediaInfo?>?)
                            notifyDataSetChanged()
                        }
                    } else {
                        selectAll = true
                        binding.tvCheck.setBackgroundResource(R.mipmap.ic_checked_file)
                        videoAdapter?.items?.let { mediaList ->
                            mediaList.onEach { it.select = true }
                            // Example: with 5 items, all now flagged, the text becomes "5个目录".
                            binding.tvNumber.setText("${getSelectedMedia().size}个目录")
                        }
                        videoAdapter?.apply {
                            submitList(items as List<MediaInfo?>?)
                            notifyDataSetChanged()
                        }
                    }
                }

                else -> {
                    selectAll = false
                    binding.tvCheck.setBackgroundResource(R.mipmap.icon_no_checked)
                    videoAdapter?.items?.let { mediaList ->
                        mediaList.onEach { it.select = false }
                        binding.tvNumber.setText("${getSelectedMedia().size}个目录")
                    }
                    videoAdapter?.apply {
                        submitList(items as List<MediaInfo?>?)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is launched before the adapter is created below, and lifecycleScope cancels it
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            VideoLoadCoroutine(this@VideoExtractAudioFragment).run()
        }
        // Events on this channel reach ObserverCallback with mode 15, scoped to this fragment's
        // lifecycle.
        LiveEventBus.getOrCreate("VIDEOEXTRACTAUDIO_SORTING")
            .observe(this, ObserverCallback(this, 15))

        // Events on "REFRESH_VIDEO_CONVER" resubmit mediaItems to the grid through
        // RefreshObserver.
        LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER")
            .observe(this, RefreshObserver())

        tagType = MmkvStore.getString("tag_type")
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.viewList.layoutManager = gridLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        videoAdapter = VideoMultiAdapter(requireActivity())
        binding.viewList.adapter = videoAdapter
        videoAdapter!!.apply {
            setOnItemClickListener(VideoItemClickListen())
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            setEmptyViewLayout(requireActivity(), R.layout.app_empty_file)
            // The empty layout is set but left disabled, so an empty list shows a blank grid.
            isEmptyViewEnable = false
        }

        binding.llCheck.setOnClickListener(CheckClickListen(ZERO_INDEX))
        videoAdapter!!.addOnItemChildClickListener(R.id.cb_select, VideoChildClickListen())
        binding.tvNext.setOnClickListener {
            // This local shadows the selectedMedia field, which stays untouched.
            val selectedMedia = getSelectedMedia()
            // The extraction reads the checked videos itself; with none checked it starts nothing.
            if (selectedMedia.isNotEmpty()) {
                videoToFolder()
            }

        }
        // The count row uses a non-zero mode, so a tap there clears every check.
        binding.llNumber.setOnClickListener(CheckClickListen(1))

    }
    /**
     * Extracts the audio of each checked video into its own file in the app's folder
     * (ExtractAudioCoroutine), in the fragment's lifecycle scope.
     */
    fun videoToFolder() {
        // ExtractAudioCoroutine is cast to a suspend block so lifecycleScope.launch can run it,
        // which ties the extraction to the fragment's lifecycle.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ExtractAudioCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Filters the adapter's items rather than mediaItems, so the result follows whatever list was
     * last submitted, and it throws if called before videoAdapter is set.
     */
    fun getSelectedMedia(): List<MediaInfo> {
        val data=videoAdapter!!.items
        return data.filter { it.select }
    }


}
