/*
 * Lets the user browse external storage and pick video files from a two-part list.
 * refreshTaskStatus reads the intent tag, roots browsing at the external storage directory, and
 * wires two adapters: a horizontal breadcrumb list backed by pathStack and a vertical file list
 * backed by items. loadFolder refills items with folders and video files. navigateTo rebuilds
 * pathStack from an absolute path. The nested dialog listeners reorder items in place or collect
 * checked paths for deletion. Because the adapters and rootFolder are lateinit, refreshTaskStatus
 * has to run before loadFolder or navigateTo touch them.
 */
package com.brameza.formatconver.ui.activity

import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.bean.MultipleItem
import com.brameza.formatconver.databinding.ActivityPhoneFileListBinding
import com.brameza.formatconver.ui.adapter.PhoneFileCheckAdapter
import com.brameza.formatconver.ui.adapter.FolderAdapter
import command.CommandListBuilder
import app.dialog.ConfirmDialog
import app.dialog.SortDialog02
import app.audio2.FileNameUtil
import app.convert.done.PhoneFileDeleteListener as ActionClickListener
import app.convert.done.PhoneItemCheckHandler as FileChildClickListener
import app.convert.done.PhoneItemClickHandler as FileItemClickListener
import app.convert.done.PhoneFileItemClickHandler as FolderItemClickListener
import app.convert.done.ObserverCallback
import app.convert.done.PhoneVideoActionListener as ViewClickListener
import util.FileDeleteTask
import app.common.FileListUtils as FileInfoHelper
import app.common.LiveEventBus as LiveDataBus
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PhoneVideoFileListActivity : BaseBindingActivity<ActivityPhoneFileListBinding>() {

    lateinit var folderAdapter: FolderAdapter
    lateinit var fileAdapter: PhoneFileCheckAdapter
    @JvmField var isBusy = false
    /**
     * Single-threaded, so submitted tasks run one after another.
     */
    lateinit var executor: ExecutorService

    /**
     * Assigned only when the storage root exists or can be created; reading it before assignment
     * throws.
     */
    lateinit var rootFolder: File
    lateinit var currentFolder: File// 当前目录
    /**
     * Replaced on each successful listing; it keeps the previous folder's data when listFiles
     * returns null.
     */
    lateinit var fileInfos: ArrayList<FileInfo>
    @JvmField var rootPath: String = ""
    @JvmField var intentTag: String? = ""
    /**
     * This same instance is handed to fileAdapter.submitList, so the list updates by mutating it
     * in place and then calling notifyDataSetChanged.
     */
    @JvmField val items = ArrayList<MultipleItem>()
    /**
     * Path segments below rootPath, shown as breadcrumbs; empty means the root itself.
     */
    @JvmField val pathStack = ArrayList<String>()

    override fun initView() {
        // 沉浸式状态栏
        val decorView = window.decorView
        // SYSTEM_UI_FLAG_LAYOUT_STABLE 与 SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 让内容延伸到状态栏下方
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        //将statusBar颜色改成透明
        window.statusBarColor = Color.TRANSPARENT
        // 状态栏使用深色图标
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, "文件选择")
    }

    override fun initListeners() {
        // Each listener receives the activity and an index. Sort, select-all and next share one
        // handler class with indexes 0, 1 and 2, while back and delete share another with 0 and 1.
        binding.ivPaixu.setOnClickListener(ViewClickListener(this, DEFAULT_INDEX))
        binding.tvBackFile.setOnClickListener(ActionClickListener(this, DEFAULT_INDEX))
        binding.all.setOnClickListener(ViewClickListener(this, 1))
        binding.viewDelete.setOnClickListener(ActionClickListener(this, 1))
        binding.btnNext.setOnClickListener(ViewClickListener(this, 2))
    }


    override fun refreshTaskStatus() {
        intentTag = intent.getStringExtra("INTENT_KER")
        rootPath = Environment.getExternalStorageDirectory().path
        Log.i("====", "mPath:$rootPath")
        val rootDir = File(rootPath)
        // mkdirs is attempted only when the directory is missing.
        if (rootDir.exists() || rootDir.mkdirs()) {
            rootFolder = File(rootPath)
        }

        binding.filenameRecyclerView.layoutManager =
            LinearLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        (binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        folderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = folderAdapter
        folderAdapter.setOnItemClickListener(FolderItemClickListener(this)::invoke)
        // The adapter holds pathStack itself, so navigateTo only mutates it and notifies.
        folderAdapter.submitList(pathStack)
        folderAdapter.notifyDataSetChanged() // 触发刷新
        folderAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // These seven tags build the adapter with mode "0"; any other tag, including null, gets
        // "1".
        if (intentTag == "VIDEO_TAG_FORMAT" ||
            intentTag == "AUDIO_TAG_SEPARATION" ||
            intentTag == "VIDEO_TAG_EXTRACTAUDIO" ||
            intentTag == "VIDEO_TAG_ZHUAN_AUDIO"||
            intentTag == "VIDEO_TAG_VOLUME"||
            intentTag == "VIDEO_TAG_CLEARAUDIO" ||
            intentTag == "VIDEO_TAG_XUANZ"
        ) {
            fileAdapter = PhoneFileCheckAdapter(this, "0")
        } else {
            fileAdapter = PhoneFileCheckAdapter(this, "1")
        }
        binding.recyclerView.adapter = fileAdapter
        fileAdapter.setOnItemClickListener(FileItemClickListener(this)::invoke)
        // Taps on the iv_xx child view go to the check handler rather than the row click handler.
        fileAdapter.addOnItemChildClickListener(R.id.iv_xx, FileChildClickListener(this)::invoke)
        fileAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        // 设置空视图
        fileAdapter.setEmptyViewLayout(this, R.layout.layout_empty_view)
        fileAdapter.isEmptyViewEnable = true

        loadFolder(rootFolder)
        executor = Executors.newSingleThreadExecutor()
        // Same tags as above minus VIDEO_TAG_CLEARAUDIO; other tags keep the button text from the
        // layout.
        if (intentTag == "VIDEO_TAG_FORMAT" ||
            intentTag == "AUDIO_TAG_SEPARATION" ||
            intentTag == "VIDEO_TAG_EXTRACTAUDIO" ||
            intentTag == "VIDEO_TAG_ZHUAN_AUDIO"||
            intentTag == "VIDEO_TAG_VOLUME"||
            intentTag == "VIDEO_TAG_XUANZ"
        ) {
            binding.btnNext.text = "下一步"
        }

        // The observer is bound to this activity's lifecycle.
        LiveDataBus.get("LOOK_VIDEO").observe(this, ObserverCallback(this, 3))
    }

    /**
     * Example: with rootPath "/storage/emulated/0", the path "/storage/emulated/0/DCIM/Camera/"
     * becomes "DCIM/Camera/". That splits to ["DCIM","Camera",""], the last non-empty index is 1,
     * and take(2) gives ["DCIM","Camera"]. Empty segments in the middle are kept.
     */
    fun navigateTo(path: String) {
        if (path == rootPath) {
            pathStack.clear()
            folderAdapter.notifyDataSetChanged()
        } else {
            pathStack.clear()
            val relativePath = path.replace("$rootPath/", "")
            // 拆分相对路径并去掉末尾的空段
            pathStack.addAll(relativePath.split("/").run {
                indexOfLast { it.isNotEmpty() }.let {
                    if (it >= 0) take(it + 1) else emptyList()
                }
            })
            folderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * listFiles returns null for non-directories or on I/O error; items then stays empty and the
     * empty view shows. Folders become type 1 and files with a listed video extension become type
     * 2. All other files are dropped, and order follows toFileInfoList.
     */
    fun loadFolder(folder: File) {
        items.clear()
        currentFolder = folder
        Log.i("=====", " folder.path:" + (folder.path))
        val fileList = folder.listFiles()
        if (fileList != null) {
            fileInfos = FileInfoHelper.toFileInfoList(fileList)
            for (i in fileInfos.indices) {
                if (fileInfos[i].isDirectory == true) {
                    items.add(MultipleItem(1, fileInfos[i]))
                } else {
                    // A null filePath throws here.
                    when (FileNameUtil.getExtension(fileInfos[i].filePath!!)) {
                        "mpeg", "mkv", "mov", "avi", "mp4", "wmv", "flv", "ts" -> {
                            items.add(
                                MultipleItem(
                                    2,
                                    fileInfos[i]
                                )
                            )
                        }
                    }
                }
            }
            fileAdapter.submitList(items)
            fileAdapter.notifyDataSetChanged()
        } else {
            Log.i("=====", "解压文件list0")
            fileAdapter.submitList(items)
            fileAdapter.notifyDataSetChanged()
        }
    }


    /**
     * which 1 sorts by time, 2 calls sortItems with 10, and 3 sorts by size. Any other value is
     * only stored in sortMode. Sorting works on the live items list, so no resubmit is needed.
     */
    class SortListener(val activity: PhoneVideoFileListActivity) : SortDialog02.SortDialog02Listener {
        override fun onSortSelected(which: Int) {
            activity.sortMode = which
            val items = activity.items
            if (which == 1) {
                Collections.sort(items, FileInfoHelper.FileTimeComparator())
                activity.fileAdapter.notifyDataSetChanged()
            }
            if (activity.sortMode == 2) {
                CommandListBuilder.sortItems(10, items)
                activity.fileAdapter.notifyDataSetChanged()
            }
            if (activity.sortMode == 3) {
                Collections.sort(items, FileInfoHelper.FileSizeComparator())
                activity.fileAdapter.notifyDataSetChanged()
            }
        }
    }

    class SelectionListener(val activity: PhoneVideoFileListActivity) : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
            // Gathers checked paths in list order and hands them to FileDeleteTask with a
            // PhoneVideoFileCallback built on the activity.
            var checkedFiles: ArrayList<String>? = ArrayList()

            if (activity.items.size != 0) {
                for (item in activity.items) {
                    if (item.data!!.isCheck) {
                        checkedFiles!!.add(item.data!!.filePath!!)
                    }
                }
            } else {
                checkedFiles = null
            }

            checkedFiles!!
            val callback = PhoneVideoFileCallback(activity)

            FileDeleteTask(activity, checkedFiles, callback).execute()
        }

        /**
         * Cancelling takes no action here.
         */
        override fun onCancel() {

        }
    }

    /**
     * Returns null when the current folder has no items, otherwise a possibly empty list of
     * checked entries in display order; callers must handle both.
     */
    fun getCheckedFiles(): List<FileInfo>? {
        val checked = ArrayList<FileInfo>()

        if (items.size != 0) {
            for (item in items) {
                if (item.data!!.isCheck) {
                    checked.add(item.data!!)
                }
            }
            return checked
        } else {

            return null
        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }
    /**
     * Last sort option chosen in the dialog, starting at 1; loadFolder does not reapply it, so a
     * newly opened folder keeps listing order.
     */
    @JvmField var sortMode: Int = 1
}
