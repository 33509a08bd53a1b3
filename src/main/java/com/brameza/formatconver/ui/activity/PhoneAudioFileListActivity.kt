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
import app.convert.done.ActivityCallback
import app.convert.done.PhoneAudioCheckHandler
import app.convert.done.ConverObserver
import app.convert.done.FileSelectClickListener
import app.convert.done.PhoneAudioActionListener
import app.convert.done.PhoneAudioItemClickHandler
import app.convert.done.PhoneAudioPathSelector
import app.dialog.CommentDialog
import app.dialog.ConfirmDialog
import app.dialog.FileListBottomSheet
import app.dialog.SortDialog02
import app.dialog.ToastHelper
import app.format.bracket.FfmpegCommands
import app.format.bracket.FfmpegRunner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MultipleItem
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding
import com.brameza.formatconver.ui.adapter.FileAdapter
import com.brameza.formatconver.ui.adapter.FolderAdapter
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
 * Picks audio files from the phone's storage, folder by folder. The tag under "INTENT_KER" says
 * what for: one file opens its tool at once; for format, volume, zip, merge ("hebing") and mix
 * ("hunyin") the user checks several files and goes on with the bottom bar.
 */
class PhoneAudioFileListActivity : BaseBindingActivity<ActivityPhoneFileListBinding>() {

    /** The rows of the current folder: folders (type 1) and audio files (type 2). */
    @JvmField
    val fileList = ArrayList<MultipleItem>()
    @JvmField
    val itemList = fileList
    /**
     * A copy is made on each read, so changing it leaves fileList alone.
     */
    val fileItems: ArrayList<MultipleItem?> get() = ArrayList(fileList)
    @JvmField
    var adapter: FileAdapter? = null
    lateinit var folderAdapter: FolderAdapter
    /** The tool the files are for; audioTag and actionTag hold the same. */
    @JvmField
    var tag: String? = null
    @JvmField
    var audioTag: String? = null
    @JvmField
    var actionTag: String? = null
    @JvmField
    var allChecked = false
    /** The folders from the storage root down to the current one, shown as a path bar. */
    @JvmField
    val pathSegments = ArrayList<String>()
    @JvmField
    var rootPath = ""
    var mSDCardPath: File? = null
    @JvmField
    var currentFolder: File? = null
    var fileListSheet: FileListBottomSheet? = null
    /** The order the user gave the checked files in the selection sheet, for a merge or mix. */
    var selectedOrder: ArrayList<FileInfo>? = null
    @JvmField
    val toastHelper = lazy { ToastHelper(this) }
    var sortMode = 1

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_POSITION = 0
        const val CLASS_INIT = 0
        /**
         * Extensions are listed in lower case only, and each file's extension is lowercased before
         * the check, so "MP3" matches.
         */
        private val AUDIO_EXTENSIONS = setOf("mp3", "aac", "m4a", "wav", "flac", "ogg", "wma", "amr", "ape")
        /** The tags for which several files are checked instead of one being opened. */
        private val MULTI_TAGS = setOf("AUDIO_TAG_FORMAT", "hebing", "hunyin", "AUDIO_TAG_ZIP", "AUDIO_TAG_VOLUME")
    }

    override fun initView() {
        tag = intent.getStringExtra("INTENT_KER")
        audioTag = tag
        actionTag = tag
        // Browsing starts at the shared storage root, which also anchors the path bar.
        rootPath = Environment.getExternalStorageDirectory().path
        mSDCardPath = File(rootPath)

        binding.filenameRecyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        (binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        folderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = folderAdapter
        folderAdapter.setOnItemClickListener { a, v, position -> PhoneAudioPathSelector(this).invoke(a, v, position) }
        // The bar is given pathSegments itself. updatePath changes that list in place and redraws.
        folderAdapter.submitList(pathSegments)

        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A missing tag is treated like the tags that check several files.
        adapter = FileAdapter(this, if (tag == null || tag in MULTI_TAGS) "0" else "1")
        binding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { a, v, position -> PhoneAudioItemClickHandler(this).invoke(a, v, position) }
        adapter!!.addOnItemChildClickListener(R.id.iv_split) { a, v, position -> PhoneAudioCheckHandler(this).invoke(a, v, position) }
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.setEmptyViewLayout(this, R.layout.empty)
        adapter!!.isEmptyViewEnable = true
        // mSDCardPath was set just above.
        loadFileList(mSDCardPath!!)
        LiveEventBus.getOrCreateChannel<String>("CLOSE_AUDIO_LIST").observe(this, ConverObserver(this, 3))
    }

    override fun refreshTaskStatus() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
        setupToolbar(binding.toolbar, "文件选择")
        // Other tags keep the button text from the layout.
        if (tag == "hebing") {
            binding.btnNext.text = "合并"
        } else if (tag == "hunyin") {
            binding.btnNext.text = "混音"
        }
    }

    override fun initListeners() {
        binding.ivPaixu.setOnClickListener(PhoneAudioActionListener(this, 0))
        binding.all.setOnClickListener(PhoneAudioActionListener(this, 1))
        binding.btnNext.setOnClickListener(PhoneAudioActionListener(this, 2))
        binding.tvBackFile.setOnClickListener(FileSelectClickListener(this, 0))
        binding.viewDelete.setOnClickListener(FileSelectClickListener(this, 1))
        binding.lookAudio.setOnClickListener(FileSelectClickListener(this, 2))
    }

    /** Shows the folder's subfolders and audio files; nothing is checked afterwards. */
    fun loadFileList(folder: File) {
        fileList.clear()
        allChecked = false
        // The old order and checks belong to the previous folder's files, so they are dropped.
        selectedOrder = null
        binding.all.text = "全选"
        currentFolder = folder
        // listFiles gives null for a folder it cannot read. The list then stays empty and shows
        // the empty view.
        val files = folder.listFiles()
        if (files != null) {
            for (info in FileListUtils.toFileInfoList(files)) {
                // A null isDirectory counts as a file. Files that are not audio are left out, and
                // every kept file must have a path.
                if (info.isDirectory == true) {
                    fileList.add(MultipleItem(1, info))
                } else if (FileNameUtil.getExtension(info.filePath!!).lowercase() in AUDIO_EXTENSIONS) {
                    fileList.add(MultipleItem(2, info))
                }
            }
        }
        adapter!!.submitList(fileList)
        adapter!!.notifyDataSetChanged()
    }

    fun loadFolder(folder: File) = loadFileList(folder)

    /** Sets the path bar to path, relative to the storage root. */
    fun updatePath(path: String) {
        pathSegments.clear()
        if (path != rootPath) {
            // With rootPath "/root", "/root/Music/Rec" gives ["Music", "Rec"]. The root itself
            // gives an empty bar.
            pathSegments.addAll(path.removePrefix("$rootPath/").split("/").filter { it.isNotEmpty() })
        }
        folderAdapter.notifyDataSetChanged()
    }

    fun setCurrentPath(path: String) = updatePath(path)

    /** The checked files, in the order given in the selection sheet; null when the folder is empty. */
    fun getSelectedFileList(): List<FileInfo>? {
        // The result is null only for an empty folder. A folder with nothing checked gives an
        // empty list.
        if (fileList.isEmpty()) {
            return null
        }
        val checked = fileList.mapNotNull { it.data }.filter { it.isCheck }
        val order = selectedOrder ?: return ArrayList(checked)
        // Files the sheet never saw go last, in list order. With order [B, A] and A, B, C checked,
        // the result is B, A, C.
        return ArrayList(checked.sortedBy { file -> order.indexOfFirst { it.filePath == file.filePath }.let { if (it < 0) Int.MAX_VALUE else it } })
    }

    fun getSelectedFiles(): List<FileInfo>? = getSelectedFileList()


    /**
     * Every checked file must have a path.
     */
    private fun selectedPaths(): ArrayList<String> = ArrayList(getSelectedFileList().orEmpty().map { it.filePath!! })

    private fun outputPath(suffix: String): String {
        // The name is the local time to the second, followed by the suffix.
        val name = SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis())) + suffix
        return FileNameResolver.resolve(this, FileNameUtil.buildName(this, ".mp3", name)).toString()
    }

    /** Joins the checked files one after another into one mp3. */
    fun startMerge() {
        val paths = selectedPaths()
        val savePath = outputPath("音频合并")
        showLoading("音频正在处理中...")
        // The files play one after another, so the job's length is their sum: 60,000 and 90,000 ms
        // give 150,000.
        val total = paths.sumOf { BaseBindingActivity.readDurationMs(it) }
        FfmpegRunner.execute("AUDIO_TAG_MERGE", total, FfmpegCommands.concatAudio(savePath, paths), SaveListener(this, savePath, false))
    }

    /** Plays the checked files over each other into one mp3. */
    fun startMix() {
        val paths = selectedPaths()
        val savePath = outputPath("音频混合")
        showLoading("音频正在处理中...")
        // The files play at once, so the longest one sets the length. No files give 0.
        val longest = paths.maxOfOrNull { BaseBindingActivity.readDurationMs(it) } ?: 0L
        FfmpegRunner.execute("AUDIO_TAG_MIXAUDIO", longest, FfmpegCommands.mixAudioList(savePath, paths), SaveListener(this, savePath, true))
    }

    /** FFmpeg's answer for a merge or mix: the result opens in AudioShowActivity. */
    class SaveListener(val activity: PhoneAudioFileListActivity, val savePath: String, val mix: Boolean) : FfmpegRunner.ConvertListener {
        @Suppress("UNCHECKED_CAST")
        override fun onError() {
            // Which error coroutine runs depends on whether a mix or a merge failed.
            val block = if (mix) PhoneAudioMixErrorCoroutine(activity, null) else PhoneAudioSaveErrorCoroutine(activity, null)
            activity.lifecycleScope.launch(Dispatchers.Main, block = block as suspend CoroutineScope.() -> Unit)
        }

        override fun onFinish() {
            val ref = Ref.ObjectRef<String>()
            ref.element = savePath
            // ActivityCallback 1 receives the path in a Ref and opens the result.
            FolderPickerDialog(activity, savePath, ActivityCallback(1, activity, ref))
        }

        override fun onProgress(progress: Int) {
            // Progress may arrive off the main thread, so the loading text is updated on it.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.showLoading("音频正在处理中...$progress%")
            }
        }
    }

    /** Sorts the rows: 1 by date, 2 by name, 3 by size. */
    class SortListener(val activity: PhoneAudioFileListActivity) : SortDialog02.SortDialog02Listener {
        override fun onSortSelected(field: Int) {
            // The choice is kept in sortMode. A value other than 1 to 3 is only recorded.
            activity.sortMode = field
            @Suppress("UNCHECKED_CAST")
            when (field) {
                // Newest and largest come first. A row without data counts as 0 and goes last.
                1 -> activity.fileList.sortByDescending { it.data?.aLongTime ?: 0L }
                2 -> activity.fileList.sortWith(MediaComparator(9) as Comparator<MultipleItem>)
                3 -> activity.fileList.sortByDescending { it.data?.fileSize ?: 0L }
            }
            activity.adapter!!.notifyDataSetChanged()
        }
    }

    /** The locked-feature dialog before a merge: sharing or VIP; its ad row gives no reward here. */
    class MergeListener(val activity: PhoneAudioFileListActivity) : CommentDialog.CommentDialogListener {
        /**
         * Only the VIP row acts. Comments, sharing and the ad row do nothing here.
         */
        override fun onCommentClick() {}
        override fun onCommentShare(shareType: Int) {}
        override fun onAdvertisement(advertisement: Int) {}
        override fun onVipClick() {
            PayVipActivity.start(activity)
        }
    }

    /** The same for a mix. */
    class MixListener(val activity: PhoneAudioFileListActivity) : CommentDialog.CommentDialogListener {
        override fun onCommentClick() {}
        override fun onCommentShare(shareType: Int) {}
        override fun onAdvertisement(advertisement: Int) {}
        override fun onVipClick() {
            PayVipActivity.start(activity)
        }
    }

    /** "Delete the checked files?": confirm deletes them. */
    class DeleteConfirmCallback(val activity: PhoneAudioFileListActivity) : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
            // The paths are those checked when confirm is pressed.
            val paths = activity.selectedPaths()
            FileDeleteTask(activity, paths, PhoneAudioFileCallback(activity)).execute()
        }

        override fun onCancel() {}
    }

    /** The selection sheet: a new order, or a file taken out of the selection. */
    class SelectedListCallback(val activity: PhoneAudioFileListActivity) : FileListBottomSheet.FileListListener {
        override fun onFilesChanged(files: ArrayList<FileInfo>) {
            // This is a copy, so later changes in the sheet reach selectedOrder only through the
            // next call.
            activity.selectedOrder = ArrayList(files)
        }

        override fun onFileClicked(file: FileInfo) {
            // Every row with that path is unchecked. selectedOrder still holds the file, but it no
            // longer counts as checked.
            activity.fileList.mapNotNull { it.data }.filter { it.filePath == file.filePath }.forEach { it.isCheck = false }
            activity.adapter!!.notifyDataSetChanged()
            val count = activity.getSelectedFileList().orEmpty().size
            activity.binding.imageNumber.text = "已选($count)"
            // With nothing left checked, the bottom bar is hidden.
            if (count == 0) {
                activity.binding.llbom.visibility = View.GONE
            }
        }
    }
}
