/*
 * Searches a directory tree for audio files whose path contains a keyword, reads each match's
 * duration with MediaMetadataRetriever and collects the results as MediaInfo entries in
 * foundMedia, which the adapter shows. Sort choices arrive through onSortChanged, which reorders
 * foundMedia in place and hands it back to the adapter. Playback runs through the RecentFiles
 * singleton, and playingIndex records the row that is playing, or -1. A sort change, onPause and
 * onDestroy each stop playback first when playingIndex is set. resetSearchUi cancels searchJob and
 * shows how many files were found.
 */
package app.audio

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.convert.done.ConverObserver
import app.convert.done.ObserverCallback
import app.audio.convert.PlaybackCompletionListener
import app.dialog.MediaSortDialog
import app.ui.handlers.MediaDurationComparator
import app.ui.handlers.MediaSortComparator
import app.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentAudioSearchBinding
import com.brameza.formatconver.ui.adapter.AudioSelectAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.common.LiveEventBus
import app.common.MmkvStore
import app.common.RecentFiles
import java.io.File
import java.io.FileInputStream

/**
 * As the dialog's listener, this fragment receives sort codes 1 to 8 in onSortChanged; any other
 * code changes nothing.
 */
class AudioSearchFragment : BaseBindingFragment<FragmentAudioSearchBinding>(),
    MediaSortDialog.OptionDialogListener {
    companion object {
        const val INITIAL_FLAG = 0
        const val CLASS_INIT = 0
    }
    /**
     * resetSearchUi cancels this job; cancelling a null job does nothing.
     */
    var searchJob: Job? = null
    lateinit var adapter: AudioSelectAdapter

    /**
     * Loaded from the MmkvStore key "tag_type"; the !! throws if the store returns null.
     */
    var sortTag = ""
    @JvmField
    var player: RecentFiles? = null

    @JvmField
    var playingIndex = -1
    @JvmField
    val helper = lazy { MediaSortDialog(requireActivity(), this) }

    @JvmField
    val foundMedia = mutableListOf<MediaInfo>()
    /**
     * resetSearchUi sets this back to false.
     */
    var isSearching = false
    var pendingFlag = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        player = RecentFiles.getInstance()
        // The completion listener is registered on RecentFiles as a whole and holds a reference to
        // this fragment.
        RecentFiles.setCompletionListener(PlaybackCompletionListener(this, 12))
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            .apply { orientation = RecyclerView.VERTICAL }
        (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = AudioSelectAdapter(requireActivity())

        binding.viewRecyclerView.adapter = adapter

        adapter.setOnItemClickListener(AudioSearchItemClickListener(this))
        // Clicks on the item_layout child view go to their own handler, apart from the whole-row
        // click listener set above.
        adapter.addOnItemChildClickListener(R.id.item_layout, PlayToggleClickListener(this)::invoke)

        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        adapter.setEmptyViewLayout(requireActivity(), R.layout.empty_layout)
        adapter.isEmptyViewEnable = true
        sortTag = MmkvStore.getString("tag_type")!!

        // This fragment is the lifecycle owner for the bus subscriptions, so events are delivered
        // only while it is alive.
        LiveEventBus.get("AUDIO_SEARCH_SORTING").observe(
            this, ConverObserver(
                this, 10
            )
        )

        LiveEventBus.get("stop_music_02").observe(
            this@AudioSearchFragment,
            ObserverCallback(this, 11)
        )

        // Each of the two listener classes serves two views; the integer passed to each instance
        // tells the views apart.
        binding.btnSearch.setOnClickListener(AudioSearchClickListener(this, 0))
        binding.saveAudio.setOnClickListener(AudioSearchActionListener(this, 0))
        binding.llCheck.setOnClickListener(AudioSearchClickListener(this, 1))
        binding.llNumber.setOnClickListener(AudioSearchActionListener(this, 1))
    }

    /**
     * Keeps adapter order and returns an empty list when no item has select set.
     */
    fun getSelectedItems(): List<MediaInfo> {
        val list = adapter.items
        val ori = mutableListOf<MediaInfo>()
        list.forEachIndexed { index, mediaInfo ->
            if (list[index].select) ori.add(list[index])
        }
        return ori
    }

    /**
     * Each branch clears the playing row before sorting, because playingIndex would point at a
     * different item once the order changes. For example, with row 2 playing, a sort that moves
     * another file to row 2 would leave the old index on the wrong entry. The branch then sorts
     * foundMedia in place and calls notifyDataSetChanged so every row is rebound.
     */
    override fun onSortChanged(newTag: Int) {
        when (newTag) {
            1 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaDurationComparator(16))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaSortComparator(16))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            3 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaSortComparator(17))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            4 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaDurationComparator(14))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            5 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaDurationComparator(17))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            6 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaSortComparator(18))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            7 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaSortComparator(15))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }

            8 -> {
                val list = adapter.items as ArrayList<MediaInfo>
                if (playingIndex > -1) {
                    RecentFiles.stop()
                    list[playingIndex].play = false
                    playingIndex = -1
                }
                foundMedia.sortWith(MediaDurationComparator(15))
                adapter.submitList(foundMedia)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {
    }

    /**
     * The player is released only when a track was playing; otherwise it is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playingIndex > -1) {
            RecentFiles.stop()
            adapter.notifyItemChanged(playingIndex)
            playingIndex = -1
            RecentFiles.release()
        }
    }

    /**
     * Leaving the screen stops playback, clears the row's play flag and ends any running search
     * through resetSearchUi.
     */
    override fun onPause() {
        super.onPause()
        var ori = adapter.items
        if (playingIndex > -1) {
            RecentFiles.stop()
            ori[playingIndex].play = false
            adapter.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
        resetSearchUi()
    }

    /**
     * Walks the tree depth first with recursion. It is a suspend function so it can switch to the
     * main thread to show each visited path in tvTitle, which serves as a progress display.
     */
    suspend fun searchFiles(directory: File, keyword: String) {
        val files = directory.listFiles() ?: return // Handle potential null if directory is inaccessible

        for (file in files) {
            withContext(Dispatchers.Main) {
                binding.tvTitle.text = file.absolutePath
            }


            if (file.isDirectory) {
                // Recursively search in subdirectories
                searchFiles(file, keyword)
            } else {
                // Only audio files whose path contains the keyword (case-sensitive)
                val tmp = file.absolutePath
                // The match is a case-sensitive suffix test on the full path, so "song.MP3" is
                // skipped and no dot is required before the suffix.
                if (tmp.endsWith("mp3") ||
                    tmp.endsWith("aac") || tmp.endsWith("m4a") ||
                    tmp.endsWith("wav") || tmp.endsWith("flac") || tmp.endsWith("awb") || tmp.endsWith(
                        "amr"
                    )
                ) {
                    // The keyword can match anywhere in the path, directory names included, so
                    // every audio file under a matching folder is kept. An empty keyword matches
                    // every file.
                    if (file.absolutePath.contains(keyword)
                    ) {
                        val filePath = file.absolutePath

                        // trim drops leading and trailing characters up to and including the space
                        // character before the File is built.
                        val media = filePath.trim { it <= ' ' }
                        val f = File(media)
                        // This holds the last-modified time in milliseconds; it is passed as
                        // seconds, so 1700000000123 becomes 1700000000.
                        val fileLength = f.lastModified()
                        val fileName = f.name
                        val size = f.length()

                        val retriever = MediaMetadataRetriever()
                        var mediaInfo: MediaInfo? = null
                        try {
                            val path = File(filePath).absolutePath
                            // The stream is opened only to pass its file descriptor; use closes it
                            // once setDataSource returns.
                            FileInputStream(path).use { retriever.setDataSource(it.fd) }
                            // The title that is read here is discarded.
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                            // The duration is a string of milliseconds. A missing value makes !!
                            // throw, and a non-numeric value makes toLong throw; both are caught
                            // below.
                            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            mediaInfo = MediaInfo(
                                0L, filePath, fileLength / 1000, size, duration!!.toLong(),
                                fileName, false, false, ""
                            )
                        } catch (e: Exception) {
                            // Files whose metadata can't be read are skipped
                        } finally {
                            // Putting release in finally frees the retriever whether or not the
                            // metadata could be read.
                            retriever.release()
                        }
                        if (mediaInfo != null) {
                            foundMedia.add(mediaInfo)
                            // Switches to the main thread once per found file; the block does nothing
                            withContext(Dispatchers.Main) {
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * onPause calls this, and it also runs after a search finishes or is stopped, so it sets both
     * the count text and the idle button label.
     */
    fun resetSearchUi() {
        searchJob?.cancel()
        binding.tvTitle.text = "一共搜索到${foundMedia.size}个音频"
        isSearching = false
        binding.btnSearch.text = "开始搜索"
    }
}
