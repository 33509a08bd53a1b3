/*
 * Lets the user browse external storage one folder at a time, listing subfolders and audio files
 * and checking files to pass on. onViewCreated reads the stored "tag_type" and sets up two lists:
 * a horizontal breadcrumb bound to pathSegments and a vertical file list bound to items. It then
 * loads the storage root through loadFolder, which rebuilds items from one directory and resubmits
 * it. Row, breadcrumb and check-icon taps go to separate handler classes built with this fragment.
 * The sort dialog calls back into onSortSelected, which reorders items in place, and
 * getSelectedFiles reads the check flags from those same entries.
 */
package app.audio

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio2.FileNameUtil
import app.base.BaseBindingFragment
import app.common.FileListUtils
import app.common.LiveEventBus
import app.common.MmkvStore
import app.convert.done.ConverObserver
import app.dialog.FileListBottomSheet
import app.dialog.PhoneMemorySortDialog
import app.ui.handlers.MediaDurationComparator
import app.ui.handlers.MediaSortComparator
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MultipleItem
import com.brameza.formatconver.databinding.FragmentAudioPhoneMemoryBinding
import com.brameza.formatconver.ui.adapter.PhoneFileCheckAdapter
import com.brameza.formatconver.ui.adapter.FolderAdapter
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The fragment is also the sort dialog's listener, which is why audioHelper passes this to
 * PhoneMemorySortDialog.
 */
class AudioPhoneMemoryFragment : BaseBindingFragment<FragmentAudioPhoneMemoryBinding>(), PhoneMemorySortDialog.OnSortSelectedListener {
    /**
     * This is a Lazy holder rather than a delegated property, so the dialog is built on the first
     * .value read in the "all" click listener, once the fragment has an activity.
     */
    @JvmField
    val audioHelper = lazy { PhoneMemorySortDialog(requireActivity(), this) }

    @JvmField
    var loaded: Boolean = false
    private var executor: ExecutorService? = null
    /**
     * Each lookAudio click replaces this with a new sheet, given a copy of the checked files and a
     * MoveResultListener bound to this fragment.
     */
    @JvmField
    var fileScanner:FileListBottomSheet?=null
    /** The order the selection sheet last left the checked files in. */
    @JvmField
    val movedFiles = ArrayList<FileInfo>()
    private lateinit var folderAdapter: FolderAdapter
    lateinit var fileAdapter: PhoneFileCheckAdapter
    private var fileList: ArrayList<FileInfo>? = null
    /**
     * This is set only when the storage root exists or mkdirs creates it, and onViewCreated then
     * loads it with !!.
     */
    var storageRoot: File? = null
    /**
     * Each loadFolder call assigns this, and because it is lateinit, reading it before the first
     * load throws.
     */
    lateinit var currentFolder: File
    /**
     * This is the external storage root path, which updatePathSegments strips from a folder path
     * to get the breadcrumb entries.
     */
    @JvmField
    var rootPath : String = ""
    @JvmField
    var tagType : String? = ""
    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * This mode string is passed to PhoneFileCheckAdapter when tag_type is none of the four
         * audio tool tags, which pass "0" instead.
         */
        private const val FILE_ADAPTER="1"
    }

    /**
     * These are the file list rows, type 1 for a folder and 2 for an audio file. loadFolder clears
     * and refills the list, onSortSelected reorders it, and the adapter is handed this same list
     * object.
     */
    @JvmField
    val items: ArrayList<MultipleItem> = ArrayList()
    /**
     * This list is submitted to folderAdapter once in onViewCreated; updatePathSegments then edits
     * it in place and only notifies the adapter.
     */
    @JvmField
    val pathSegments : MutableList<String> = mutableListOf(  )
    override fun loadData() {

    }

    @JvmField
    val selectedFiles: MutableList<FileInfo> = mutableListOf()

    /**
     * Walks items in order and collects each checked FileInfo. With no rows it returns null rather
     * than an empty list; with rows but none checked it returns an empty list. Every row must
     * carry data, or the !! throws.
     */
    fun getSelectedFiles(): List<FileInfo>? {
        val fileInfoList: MutableList<FileInfo> = ArrayList()
        if (items.size != 0) {
            for (i in items.indices) {
                if (items[i].data!!.isCheck) {
                    fileInfoList.add(items[i].data!!)
                }
            }
            return fileInfoList
        } else {
            return null
        }
    }





    /**
     * 更新目录导航
     */
    fun updatePathSegments(currentPath: String) {
        // Example: with rootPath "/r", the path "/r/Music/Rec" becomes "Music/Rec" and then the
        // segments ["Music", "Rec"], and dropLastWhile removes an empty piece left by a trailing
        // slash. The root itself clears the list, leaving the breadcrumb empty.
        if(currentPath!=rootPath){
            val relativePath = currentPath.replace("$rootPath/", "")
            pathSegments.clear()
            pathSegments.addAll(relativePath.split("/".toRegex()).dropLastWhile { it.isEmpty() })
            folderAdapter.apply {
                notifyDataSetChanged()
            }
        }else{
            pathSegments.clear()
            folderAdapter.apply {
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Only codes 1, 2, 3, 5, 6 and 7 sort. Code 4 and any other value leave the list as it is.
     */
    override fun onSortSelected(sortType: Int) {
        // 处理排序选项
        val data = items
        // Each branch sorts items in place with a comparator built from a mode number, then
        // resubmits the same list and redraws every row.
        when (sortType) {
            1 -> {
                data.sortWith(MediaSortComparator(13))
                fileAdapter.apply {
                    submitList(data as List<MultipleItem?>?)
                    notifyDataSetChanged()
                }
            }

            2 -> {
                data.sortWith(MediaSortComparator(12))
                fileAdapter.apply {
                    submitList(data as List<MultipleItem?>?)
                    notifyDataSetChanged()
                }
            }

            3 -> {
                data.sortWith(MediaDurationComparator(12))
                fileAdapter.apply {
                    submitList(data as List<MultipleItem?>?)
                    notifyDataSetChanged()
                }
            }

            5 -> {
                data.sortWith(MediaDurationComparator(13))
                fileAdapter.apply {
                    submitList(data as List<MultipleItem?>?)
                    notifyDataSetChanged()
                }
            }

            6 -> {
                data.sortWith(MediaDurationComparator(11))
                fileAdapter.apply {
                    submitList(data as List<MultipleItem?>?)
                    notifyDataSetChanged()
                }
            }

            7 -> {
                data.sortWith(MediaSortComparator(14))
                fileAdapter.apply {
                    submitList(data as List<MultipleItem?>?)
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Each breadcrumb tap builds a new PathBreadcrumbClickHandler with this fragment and passes it
     * the tapped position.
     */
    private inner class FolderClickListener : BaseQuickAdapter.OnItemClickListener<String> {


        override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
            PathBreadcrumbClickHandler(this@AudioPhoneMemoryFragment).invoke(adapter, view, position)
        }
    }

    /**
     * Each file-row tap builds a new PhoneMemoryFolderClickHandler with this fragment and passes
     * it the tapped row.
     */
    private inner class FileClickListener : BaseQuickAdapter.OnItemClickListener<MultipleItem> {
        override fun onClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
            PhoneMemoryFolderClickHandler(this@AudioPhoneMemoryFragment).invoke(adapter, view, position)
        }
    }



    /**
     * setupRecyclerViewItemListener registers this for the image_state child view of each row, and
     * the tap goes to AudioItemCheckHandler.
     */
    inner class FileChildClickListener : BaseQuickAdapter.OnItemChildClickListener<MultipleItem> {

        override fun onItemClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
            AudioItemCheckHandler(this@AudioPhoneMemoryFragment).invoke(adapter, view, position)
        }
    }

    /**
     * Rebuilds items from the folder's direct children. Every directory becomes a type-1 row,
     * while a file becomes a type-2 row only when FileNameUtil.extensionOf returns one of the
     * seven listed extensions. All other files are left out, and row order follows
     * FileListUtils.toFileInfoList.
     */
    fun loadFolder(folder: File) {
        items.clear()
        currentFolder = folder
        Log.i("=====", " folder.path:${folder.path}")

        val tempFiles = folder.listFiles()
        fileList = FileListUtils.toFileInfoList(tempFiles)

        for (fileInfo in fileList!!) {
            if (fileInfo.isDirectory) {
                // 文件夹
                items.add(MultipleItem(1, fileInfo))
            } else {
                // 文件
                when (FileNameUtil.extensionOf(fileInfo.filePath!!)) {
                    "mp3","aac", "amr", "awb", "wav", "m4a", "flac" -> items.add(MultipleItem(2, fileInfo))
                }
            }
        }
        fileAdapter.apply {
            // Inside apply a bare "items" would be the adapter's own list, so the fragment's is named.
            submitList(this@AudioPhoneMemoryFragment.items as List<MultipleItem?>?)
            notifyDataSetChanged()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read before the adapters are built, because setupRecyclerViewAdapter picks the
        // adapter mode from it.
        tagType = MmkvStore.getString("tag_type")
        rootPath = Environment.getExternalStorageDirectory().path
        val rootDir = File(rootPath)
        // mkdirs runs only when the root is missing, and storageRoot is assigned only if one of
        // the two checks succeeds.
        if (rootDir.exists() || rootDir.mkdirs()) {
            storageRoot = File(rootPath)
        }
        binding.apply {
            filenameRecyclerView.layoutManager= LinearLayoutManager(requireActivity()).apply { orientation=RecyclerView.HORIZONTAL }
            (filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            folderAdapter= FolderAdapter()
            filenameRecyclerView.adapter= folderAdapter
            folderAdapter.apply {
                setOnItemClickListener(FolderClickListener())
                submitList(pathSegments as List<String?>?)
                notifyDataSetChanged()
                setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            }
        }
        // These steps must run in this order: setupRecyclerViewAdapter creates the lateinit
        // fileAdapter, which the listener, empty-view and loadFolder steps all use.
        setupRecyclerViewLayoutManager()
        setupRecyclerViewAdapter()
        setupRecyclerViewItemListener()
        setupRecyclerViewEmptyLayout()
        loadFolder(storageRoot!!)
        executor=Executors.newSingleThreadExecutor()
        // All four audio tags set the same button text, and any other tag keeps the text from the
        // layout.
        when (tagType) {
            "AUDIO_TAG_VOLUME"->{
                binding.btnNext.text="下一步"
            }
            "AUDIO_TAG_ZIP"->{
                binding.btnNext.text="下一步"

            }
            "AUDIO_TAG_STEP"->{
                binding.btnNext.text="下一步"

            }
            "AUDIO_TAG_FORMAT"->{
                binding.btnNext.text="下一步"
            }
        }


        // Events on "PHONE_MEMORY_SORTING" reach ConverObserver with mode 9, scoped to this
        // fragment's lifecycle.
        LiveEventBus.getOrCreate("PHONE_MEMORY_SORTING").observe(this, ConverObserver(this, 9))
        binding.apply {

            // Reloads the storage root directly, leaving pathSegments as they are.
            tvBackFile.setOnClickListener {
                lifecycleScope.launch {
                    val folder = File(Environment.getExternalStorageDirectory().path)
                    loadFolder(folder)
                }
            }
            // Shows the sort dialog, whose choice comes back through onSortSelected.
            all.setOnClickListener {
                audioHelper.value.show()
            }
            // This delete tap is handled by AudioPhoneMemoryClickListener, built with code 1 and
            // this fragment.
            viewDelete.setOnClickListener(AudioPhoneMemoryClickListener(1, this@AudioPhoneMemoryFragment))
            // The tool screens take the checked files: one file its single screen, several the
            // batch screen of the stored "tag_type".
            btnNext.setOnClickListener(AudioActionListener(this@AudioPhoneMemoryFragment, 1))
            // The sheet gets a fresh ArrayList, so changes to it do not reach items, and orEmpty
            // covers the null that getSelectedFiles returns when there are no rows.
            lookAudio.setOnClickListener {
                fileScanner = FileListBottomSheet(requireActivity(), ArrayList(getSelectedFiles().orEmpty()), MoveResultListener(this@AudioPhoneMemoryFragment))
            }

        }
    }

    private fun setupRecyclerViewLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setupRecyclerViewAdapter() {
        // The four audio tool tags get mode "0", while any other value, including null, gets
        // FILE_ADAPTER.
        fileAdapter = when (tagType) {
            "AUDIO_TAG_FORMAT",
            "AUDIO_TAG_ZIP",
            "AUDIO_TAG_VOLUME",
            "AUDIO_TAG_STEP",
            -> {
                PhoneFileCheckAdapter(requireActivity(), "0")
            }

            else -> {
                PhoneFileCheckAdapter(requireActivity(), FILE_ADAPTER)
            }
        }
        binding.recyclerView.adapter = fileAdapter
    }

    private fun setupRecyclerViewItemListener() {
        fileAdapter.setOnItemClickListener(FileClickListener())


        // Only taps on R.id.image_state inside a row reach FileChildClickListener.
        fileAdapter.addOnItemChildClickListener(
            R.id.image_state,
            FileChildClickListener()
        )
    }

    private fun setupRecyclerViewEmptyLayout() {
        // Enabling the empty view makes a folder with no subfolders or audio files show
        // app_empty_file instead of a blank list.
        fileAdapter.apply {
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            setEmptyViewLayout(requireActivity(), R.layout.app_empty_file)
            isEmptyViewEnable = true
        }
    }


}
