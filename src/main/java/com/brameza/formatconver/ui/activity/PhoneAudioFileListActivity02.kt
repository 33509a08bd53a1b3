/*
 * Lets the user browse the phone's folders, pick audio files for a list, and then merge or mix
 * those files. Only subfolders and files with a known audio extension are listed, with a
 * horizontal path bar showing the folders below the storage root. Handler classes wired up in
 * initView and initListeners call back into loadDirectory, updatePath and showSelectedCount. The
 * chosen files are read from MMKV as a count under "saveListAudiosize" plus one JSON string per
 * slot "saveListAudio0", "saveListAudio1" and so on, and are written back as a whole list through
 * MmkvStore.putList. mergeAudio and mixAudio build an output path, run FFmpeg, and leave the
 * outcome to SaveListener.
 */
package com.brameza.formatconver.ui.activity

import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.base.BaseBindingActivity
import app.common.FileListUtils
import app.common.LiveEventBus
import app.common.MmkvStore
import app.convert.done.ActivityCallback
import app.convert.done.AudioMergePickerItemClickHandler
import app.convert.done.AudioMergePickerAddClickHandler
import app.convert.done.AudioListActionClickListener
import app.convert.done.AudioListClickListener
import app.convert.done.AudioPathClickHandler
import app.convert.done.ObserverCallback
import app.dialog.CommentDialog
import app.dialog.ConfirmDialog
import app.dialog.SortDialog02
import app.dialog.StringListBottomSheet
import app.dialog.ToastHelper
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MultipleItem
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding
import com.brameza.formatconver.ui.adapter.FileAdapter
import com.brameza.formatconver.ui.adapter.FolderAdapter
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import media.MediaComparator
import media2.FolderPickerDialog
import util.FileDeleteTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The audio merge screen's picker: the user walks the phone's folders and adds audio files to the
 * list to merge or mix (kept in MMKV under "saveListAudio", at most 10), looks at that list, and
 * merges ("hebing") or mixes ("hunyin") it here.
 */
class PhoneAudioFileListActivity02 : BaseBindingActivity<ActivityPhoneFileListBinding>() {

    /** The rows of the current folder: folders (type 1) and audio files (type 2). */
    @JvmField
    val fileList = ArrayList<MultipleItem>()
    /**
     * This is the same list object as fileList, not a copy, so anything that changes one changes
     * the other.
     */
    @JvmField
    val items = fileList
    /**
     * This getter also returns the fileList object itself.
     */
    val fileItems: ArrayList<MultipleItem> get() = fileList
    @JvmField
    var adapter: FileAdapter? = null
    /**
     * This is set in initView, so calling updatePath before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var folderAdapter: FolderAdapter
    /**
     * Holds the "INTENT_KER" extra. The value "hunyin" switches the button to mixing; any other
     * value, including null, means merging.
     */
    @JvmField
    var tag: String? = null
    @JvmField
    var audioTag: String? = null
    @JvmField
    var isAllSelected = false
    /**
     * Folder names below rootPath, one per path-bar cell. This list is given to folderAdapter once
     * and then changed in place by updatePath.
     */
    @JvmField
    val pathSegments = ArrayList<String>()
    /**
     * The external storage root. Browsing starts here, and updatePath strips this prefix from
     * every path.
     */
    @JvmField
    var rootPath = ""
    /**
     * A File for rootPath, opened first by initView.
     */
    @JvmField
    var mSDCardPath: File? = null
    /**
     * The folder most recently passed to loadDirectory.
     */
    @JvmField
    var currentFolder: File? = null
    /**
     * If this is set, SelectedFilesCallback.onDeleteClicked dismisses it after emptying the stored
     * list.
     */
    @JvmField
    var selectedListDialog: StringListBottomSheet? = null
    /**
     * The ToastHelper is created on first use.
     */
    @JvmField
    val toastHelper = lazy { ToastHelper(this) }

    companion object {
        const val CLASS_INIT = 0
        /**
         * Compared against the lowercased extension, so "a.MP3" matches "mp3".
         */
        private val AUDIO_EXTENSIONS = setOf("mp3", "aac", "m4a", "wav", "flac", "ogg", "wma", "amr", "ape")
    }

    override fun initView() {
        tag = intent.getStringExtra("INTENT_KER")
        audioTag = tag
        rootPath = Environment.getExternalStorageDirectory().path
        mSDCardPath = File(rootPath)

        binding.filenameRecyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        (binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        folderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = folderAdapter
        // A new AudioPathClickHandler is built for each tap on a path cell.
        folderAdapter.setOnItemClickListener { a, v, position -> AudioPathClickHandler(this).invoke(a, v, position) }
        // The path starts empty, which stands for the storage root.
        folderAdapter.submitList(pathSegments)

        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FileAdapter(this, "0")
        binding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { a, v, position -> AudioMergePickerItemClickHandler(this).invoke(a, v, position) }
        // Taps on a row's R.id.iv_split child go to a separate add handler; taps on the rest of
        // the row go to the item handler above.
        adapter!!.addOnItemChildClickListener(R.id.iv_split) { a, v, position -> AudioMergePickerAddClickHandler(this).invoke(a, v, position) }
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The R.layout.empty view replaces the list whenever the folder has no folders and no
        // audio files.
        adapter!!.setEmptyViewLayout(this, R.layout.empty)
        adapter!!.isEmptyViewEnable = true
        // Both adapters must exist before this first listing; loadDirectory dereferences adapter
        // with !!.
        loadDirectory(mSDCardPath!!)
        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        LiveEventBus.getOrCreateChannel<String>("CLOSE_AUDIO_LIST").observe(this, ObserverCallback(this, 2))
    }

    override fun refreshTaskStatus() {
        // The layout extends under the status bar, and the light-status-bar flag asks for dark
        // icons on it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
        setupToolbar(binding.toolbar, "文件选择")
        binding.toolbar.setNavigationOnClickListener(AudioListClickListener(this, 0))
        // The label is 混音 only when tag is exactly "hunyin"; otherwise it is 合并.
        binding.btnNext.text = if (tag == "hunyin") "混音" else "合并"
        // The counter and bottom bar are filled from the stored list each time this runs.
        showSelectedCount()
    }

    override fun initListeners() {
        binding.ivPaixu.setOnClickListener(AudioListActionClickListener(this, 0))
        binding.all.setOnClickListener(AudioListActionClickListener(this, 1))
        binding.btnNext.setOnClickListener(AudioListActionClickListener(this, 2))
        binding.tvBackFile.setOnClickListener(AudioListClickListener(this, 1))
        binding.viewDelete.setOnClickListener(AudioListClickListener(this, 2))
        binding.lookAudio.setOnClickListener(AudioListClickListener(this, 3))
    }

    override fun onBackPressed() {
        // The channel key includes its leading space, so a listener must use exactly the same
        // string.
        LiveEventBus.getOrCreate(" REFRESH_AUDIO_SELET").postValue(" REFRESH_AUDIO_SELET")
        super.onBackPressed()
    }

    /** Shows the folder's subfolders and audio files. */
    fun loadDirectory(folder: File) {
        // The list is cleared first, so a folder that cannot be read ends up showing the empty
        // view.
        fileList.clear()
        currentFolder = folder
        // listFiles returns null when the folder is not a directory or cannot be read; the list
        // then stays empty.
        val files = folder.listFiles()
        if (files != null) {
            for (info in FileListUtils.toFileInfoList(files)) {
                // isDirectory is a nullable Boolean here, so a null value counts as "not a
                // folder".
                if (info.isDirectory == true) {
                    fileList.add(MultipleItem(1, info))
                } else if (FileNameUtil.getExtension(info.filePath!!).lowercase() in AUDIO_EXTENSIONS) {
                    // For example, "a.wav" becomes a type 2 row and "a.txt" is skipped. A null
                    // filePath throws at the !! above.
                    fileList.add(MultipleItem(2, info))
                }
            }
        }
        adapter!!.submitList(fileList)
        // fileList is changed in place rather than replaced, so the adapter is told to redraw
        // every row.
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Another name for loadDirectory.
     */
    fun loadFolder(folder: File) = loadDirectory(folder)

    /**
     * Also only calls loadDirectory.
     */
    fun generateImages(folder: File) = loadDirectory(folder)

    /** Sets the path bar to path, relative to the storage root. */
    fun updatePath(path: String) {
        pathSegments.clear()
        // With rootPath "/storage/emulated/0" and path "/storage/emulated/0/Music/Rec", the
        // segments become ["Music", "Rec"]. The root itself gives no segments.
        if (path != rootPath) {
            pathSegments.addAll(path.removePrefix("$rootPath/").split("/").filter { it.isNotEmpty() })
        }
        folderAdapter.notifyDataSetChanged()
    }

    /**
     * Another name for updatePath.
     */
    fun onConvertClick(path: String) = updatePath(path)

    /** The files added so far, in the order they were added. */
    fun getSelectedFileList(): ArrayList<String> {
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<String>()
        // When the count is absent it reads as 0, and the result is an empty list.
        val size = mmkv.getInt("saveListAudiosize", 0)
        for (i in 0 until size) {
            // A missing slot is skipped, so the list can be shorter than the stored count.
            val json = mmkv.getString("saveListAudio$i", null) ?: continue
            try {
                // Each slot holds a JSON-encoded string. A slot that fails to parse prints its
                // trace and is left out.
                list.add(Gson().fromJson(json, String::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * Another name for getSelectedFileList.
     */
    fun getSelectedFiles(): ArrayList<String> = getSelectedFileList()

    fun showSelectedCount() {
        val count = getSelectedFileList().size
        // With three stored files this shows "已选(3)". The bottom bar is hidden while nothing is
        // stored.
        binding.imageNumber.text = "已选($count)"
        binding.llbom.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun outputPath(suffix: String): String {
        // The name is a yyMMdd_HHmmss timestamp of the current moment followed by the suffix.
        val name = SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis())) + suffix
        // FFmpeg writes to this resolved path, and the same path is handed to SaveListener.
        return FileNameResolver.resolve(this, FileNameUtil.buildName(this, ".mp3", name)).toString()
    }

    /** Joins the added files one after another into one mp3. */
    fun mergeAudio() {
        val paths = getSelectedFiles()
        val savePath = outputPath("音频合并")
        showLoading("音频正在处理中...")
        // In a concatenation the output is as long as all the inputs together; for example, files
        // of 60 000 ms and 90 000 ms give 150 000.
        val total = paths.sumOf { BaseBindingActivity.readDurationMs(it) }
        // The final false tells SaveListener that this run is a merge.
        FfmpegRunner.execute("AUDIO_TAG_MERGE", total, FfmpegCommands.concatAudio(savePath, paths), SaveListener(this, savePath, false))
    }

    /** Plays the added files over each other into one mp3. */
    fun mixAudio() {
        val paths = getSelectedFiles()
        val savePath = outputPath("音频混合")
        showLoading("音频正在处理中...")
        // In a mix the longest input sets the length; files of 60 000 ms and 90 000 ms give 90
        // 000. An empty list gives 0.
        val longest = paths.maxOfOrNull { BaseBindingActivity.readDurationMs(it) } ?: 0L
        FfmpegRunner.execute("AUDIO_TAG_MIXAUDIO", longest, FfmpegCommands.mixAudioList(savePath, paths), SaveListener(this, savePath, true))
    }

    /** FFmpeg's answer for a merge or mix: the result opens in AudioShowActivity. */
    class SaveListener(val activity: PhoneAudioFileListActivity02, val savePath: String, val mix: Boolean) : FfmpegRunner.ConvertListener {
        @Suppress("UNCHECKED_CAST")
        override fun onError() {
            // The error coroutine is chosen by the mix flag that mergeAudio or mixAudio passed in.
            val block = if (mix) PhoneAudioMixErrorCoroutine02(activity, null) else PhoneAudioSaveErrorCoroutine02(activity, null)
            // The coroutine is launched on the main thread in the activity's lifecycleScope, so it
            // is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.Main, block = block as suspend CoroutineScope.() -> Unit)
        }

        override fun onFinish() {
            // Once FFmpeg finishes, the stored list is emptied, so the next selection starts from
            // nothing.
            MmkvStore.putList("saveListAudio", ArrayList<String>())
            // The saved path is wrapped in a Ref.ObjectRef, the form ActivityCallback takes.
            val ref = Ref.ObjectRef<String>()
            ref.element = savePath
            FolderPickerDialog(activity, savePath, ActivityCallback(2, activity, ref))
        }

        override fun onProgress(progress: Int) {
            // Each percentage is shown from the main thread, because that is where views must be
            // touched.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.showLoading("音频正在处理中...$progress%")
            }
        }
    }

    /** Sorts the rows: 1 by date, 2 by name, 3 by size. */
    class SortCallback(val activity: PhoneAudioFileListActivity02) : SortDialog02.SortDialog02Listener {
        override fun onSortSelected(field: Int) {
            @Suppress("UNCHECKED_CAST")
            when (field) {
                // Newest first. A row without data counts as 0 and so goes last.
                1 -> activity.fileList.sortByDescending { it.data?.aLongTime ?: 0L }
                // The order comes from MediaComparator(9), cast so it can be applied to
                // MultipleItem.
                2 -> activity.fileList.sortWith(MediaComparator(9) as Comparator<MultipleItem>)
                // Largest first; a row without data sorts as size 0.
                3 -> activity.fileList.sortByDescending { it.data?.fileSize ?: 0L }
            }
            // Any other field value leaves the order as it was, but the rows are still redrawn.
            activity.adapter!!.notifyDataSetChanged()
        }
    }

    /** The locked-feature dialog before a merge: sharing or VIP; its ad row gives no reward here. */
    class MergeUnlockCallback(val activity: PhoneAudioFileListActivity02) : CommentDialog.CommentDialogListener {
        /**
         * The comment, share and ad callbacks do nothing here; only the VIP callback acts.
         */
        override fun onCommentClick() {}
        override fun onCommentShare(shareType: Int) {}
        override fun onAdvertisement(advertisement: Int) {}
        /**
         * Opens the VIP purchase screen.
         */
        override fun onVipClick() {
            PayVipActivity.start(activity)
        }
    }

    /** The same for a mix. */
    class MixUnlockCallback(val activity: PhoneAudioFileListActivity02) : CommentDialog.CommentDialogListener {
        /**
         * As in MergeUnlockCallback, only the VIP callback acts.
         */
        override fun onCommentClick() {}
        override fun onCommentShare(shareType: Int) {}
        override fun onAdvertisement(advertisement: Int) {}
        override fun onVipClick() {
            PayVipActivity.start(activity)
        }
    }

    /** "Delete the checked files?": confirm deletes them. */
    class DeleteConfirmCallback(val activity: PhoneAudioFileListActivity02) : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
            // Only rows that have data and are checked are collected. A checked row with a null
            // filePath throws at the !!.
            val paths = ArrayList(activity.fileList.mapNotNull { it.data }.filter { it.isCheck }.map { it.filePath!! })
            // AudioMergePickerReloadCallback is handed to the delete task to be notified when it
            // completes.
            FileDeleteTask(activity, paths, AudioMergePickerReloadCallback(activity)).execute()
        }

        override fun onCancel() {}
    }

    /** The list of added files: a new order, a file taken out, or the whole list emptied. */
    class SelectedFilesCallback(val activity: PhoneAudioFileListActivity02) : StringListBottomSheet.StringListListener {
        override fun onItemsChanged(items: ArrayList<String>) {
            // The whole reordered or shortened list replaces what was stored.
            MmkvStore.putList("saveListAudio", items)
            activity.showSelectedCount()
        }

        override fun onItemClicked(position: Int, file: String) {
            val list = activity.getSelectedFileList()
            // A position outside the stored list is ignored. The entry is removed by its position,
            // not by the file argument.
            if (position in list.indices) {
                list.removeAt(position)
                MmkvStore.putList("saveListAudio", list)
            }
            // The counter is refreshed whether or not anything was removed.
            activity.showSelectedCount()
        }

        override fun onDeleteClicked() {
            // Stores an empty list, closes the list sheet if one is open, and updates the counter.
            MmkvStore.putList("saveListAudio", ArrayList<String>())
            activity.selectedListDialog?.dismiss()
            activity.showSelectedCount()
        }
    }
}
