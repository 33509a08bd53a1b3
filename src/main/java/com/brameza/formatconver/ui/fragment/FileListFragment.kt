/*
 * Shows the media files found under the external-storage folder "formatconver" in a vertical list,
 * and handles the share, rename, delete, preview and sort callbacks raised by the list and its
 * dialogs. onViewCreated wires the adapter, click listeners and event-bus observers, and starts a
 * scan when the stored permission flag is set. The scan runs on the IO dispatcher and fills
 * mediaList. Every later change (delete, re-sort, reload) edits that same list in place and hands
 * it back to the adapter with a full notifyDataSetChanged. Renames and deletes also post
 * "REFRESH_FILE_LIST" so that observers of that key can reload.
 */
package com.brameza.formatconver.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.FileActionClickListener
import app.audio.ItemCheckListener
import app.audio.WorkFileOpenClickListener
import app.audio.ItemSelectListener
import app.audio.SortClickListener
import app.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.image.ImgShowActivity
import com.brameza.formatconver.ui.adapter.WorkFileAdapter
import com.tencent.mmkv.MMKV
import app.common.LiveEventBus
import app.common.MmkvStore
import app.common.RenameDialogController
import app.convert.done.ConverObserver
import app.convert.done.ObserverCallback
import app.dialog.EditHomeDialog
import app.dialog.MediaSortDialog
import app.dialog.ToastHelper
import app.dialog.WarningDialog
import app.ui.handlers.MediaDurationComparator
import app.ui.handlers.MediaSortComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.audio2.MediaCache
import app.audio2.MediaScanner

class FileListFragment : BaseBindingFragment<FragmentFolderListBinding>(),
    WarningDialog.WarningDialogListener, MediaSortDialog.OptionDialogListener,
    EditHomeDialog.EditHomeDialogListener {
    /**
     * Assigned in onViewCreated; the non-null assertions below assume the view has been created
     * before they run.
     */
    @JvmField var adapter: WorkFileAdapter? = null
    @JvmField var isSelecting = false
    @JvmField var isDeleting = false
    var hasStarted = false

    /**
     * The single backing list for the adapter. Sorting, deleting and reloading all mutate this
     * instance rather than replacing it, so the adapter keeps pointing at the current contents.
     */
    @JvmField val mediaList = arrayListOf<MediaInfo>()
    val logTag = "FileListFragment:"

    /**
     * Created on first use with the fragment's context, so it must not be touched before the
     * fragment is attached.
     */
    val loadingDialog: WarningDialog by lazy {
        WarningDialog(context, this)
    }
    val toaster: ToastHelper by lazy {
        ToastHelper(requireActivity())
    }


    /**
     * Source path for onRename; a successful rename replaces it with the new file's path.
     */
    var currentPath = ""

    val renameDialog: EditHomeDialog by lazy {
        EditHomeDialog(context, this)
    }
    /**
     * Holds the Lazy itself, not a delegated value, so callers must read optionDialog.value; the
     * dialog is built on that first read.
     */
    @JvmField val optionDialog = lazy {
        MediaSortDialog(context, this)
    }
    @JvmField val selectedList = arrayListOf<MediaInfo>()

    companion object {
        const val INITIAL_SORT_MODE = 0
    }

    //分享
    override fun onShare(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val file = java.io.File(path)
        val contentUri = FileProvider.getUriForFile(
            requireContext(),
            "com.brameza.formatconver.fileprovider",
            file
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // A wildcard MIME type lets any receiving app appear in the chooser, whatever the file
        // format.
        shareIntent.type = "*/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    //重命名

    override fun onRename(fileName: String) {
        try {
            //重命名
            val extension = FileNameUtil.getExtension(currentPath)
            // Keeps the original extension so only the base name changes, e.g. "a.mp3" renamed to
            // "b" gives ".mp3" here, which buildName combines with "b".
            val newFileFullName = "." + extension


            val newFileName = FileNameUtil.buildName(
                requireActivity(),
                newFileFullName, fileName
            )

            val newFilePath = FileNameResolver.resolve(
                requireActivity(),
                newFileName
            )
            FileNameUtil.renameFile(
                currentPath,
                newFilePath.toString(),
            )
            //移除原文件，单个
            FileNameUtil.deleteFile(currentPath)
            //扫描添加到相册文件：
            FileNameUtil.scanMedia(requireActivity(), currentPath)
            currentPath = newFilePath.toString()
            // Built with an empty ScanListener, so nothing in this fragment waits for it to
            // finish.
            val controller = RenameDialogController(activity, currentPath, object :
                RenameDialogController.ScanListener {
                override fun onFinished() {
                }

            })

            toaster.showMessage("重命名成功！")

            LiveEventBus.get("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST")
            renameDialog.clearInput()
            renameDialog.dismiss()
            return
        } catch (e: Exception) {
            toaster.showMessage("重命名失败！请重新命名")

            return
        }
    }

    //确认对话框
    override fun onConfirm() {
        // Both confirm and cancel only close the loading dialog; neither starts any other action.
        loadingDialog.dismiss()
        return
    }

    // 取消对话框
    override fun onCancel() {
        loadingDialog.dismiss()
    }

    // 显示原图
    override fun onShow(path: String) {
        val intent = Intent(context, ImgShowActivity::class.java)
        // ImgShowActivity reads the path to display from this extra key.
        intent.putExtra("INTENT_KER", path)
        startActivity(intent)
    }

    //删除文件
    override fun onCancel(path: String) {
        FileNameUtil.deleteFile(path)
        FileNameUtil.notifyMediaDeleted(requireContext(), path)
        // Removes every entry with that path, so duplicates go too; if none match, the list stays
        // the same but is still resubmitted.
        mediaList.removeAll { it.path == path }

        // 提交新的列表并通知适配器
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
        LiveEventBus.get("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST")


    }

    override fun onSortChanged(option: Int) {
        // An alias, not a copy: sorting list reorders mediaList itself.
        val list = mediaList
        // Each option sets the label text and picks a comparator with a fixed argument; an option
        // outside 1..8 leaves both the label and the order unchanged.
        when (option) {
            1 -> {
                try {
                    binding.sortShow.text = "日期"
                    list.sortWith(MediaSortComparator(19))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            2 -> {
                try {
                    binding.sortShow.text = "名称"
                    list.sortWith(MediaSortComparator(21))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            3 -> {
                try {
                    binding.sortShow.text = "大小"
                    list.sortWith(MediaDurationComparator(18))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            4 -> {
                try {
                    binding.sortShow.text = "时长"
                    list.sortWith(MediaDurationComparator(21))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            5 -> {
                try {
                    binding.sortShow.text = "时长"
                    list.sortWith(MediaSortComparator(20))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            6 -> {
                try {
                    binding.sortShow.text = "名称"
                    list.sortWith(MediaDurationComparator(19))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            7 -> {
                try {
                    binding.sortShow.text = "大小"
                    list.sortWith(MediaDurationComparator(22))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            8 -> {
                try {
                    binding.sortShow.text = "时长"
                    list.sortWith(MediaDurationComparator(20))
                    adapter?.submitList(list)
                    adapter?.notifyDataSetChanged()
                } catch (t: Exception) {
                }
            }

            else -> {
            }
        }

    }


    override fun onResume() {
        super.onResume()
        Log.i("lazyInit", "FileListFragment")
    }

    /**
     * Left empty; the list is loaded from onViewCreated and on refresh events instead.
     */
    override fun loadData() {
    }

    // 扫描输出目录并刷新列表
    fun loadMediaList() {

        // The launch is tied to the fragment's lifecycle, so a scan still running when the
        // fragment is destroyed is cancelled.
        lifecycleScope.launch {
            // 在主线程更新 UI
            withContext(Dispatchers.Main) {
                val directoryPath =
                    Environment.getExternalStorageDirectory().toString() + "/formatconver"
                val mediaCache = MediaCache.fileList
                val hostActivity = requireActivity()
//获取数据
                val result1 =
                    withContext(Dispatchers.IO) {
                        // The directory walk runs on the IO dispatcher. While it is suspended,
                        // onViewCreated can finish assigning the adapter that the lines below
                        // need.
                        MediaScanner(hostActivity, directoryPath, null).invokeSuspend(Unit) as ArrayList<MediaInfo>
                    }
                // Clears and refills the same list instance so that references held elsewhere (the
                // adapter, onSortChanged) see the new contents.
                mediaList.clear()
                mediaList.addAll(result1)

                val content = "===onMediaScanFinish FileList=" + mediaList.size

                Log.i(logTag, content)
                // Every reload applies this fixed order, whatever option onSortChanged last used;
                // the label in sortShow is not reset.
                mediaList.sortWith(MediaSortComparator(22))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(
            "FileListFragment",
            "onViewCreated"
        )
        val mmkv: MMKV = MmkvStore.mmkv!!
        // Scans only when the stored "TAG_PERMISSION" flag is true; otherwise the list starts
        // empty and the adapter's empty view is shown.
        if (mmkv.a("TAG_PERMISSION")) {
            loadMediaList()
        }

        binding.viewList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = activity?.let { WorkFileAdapter(it) }

        binding.viewList.adapter = adapter

        // The integer passed to each listener below chooses which action that listener runs for
        // this fragment.
        adapter!!.setOnItemClickListener(WorkFileOpenClickListener(this)::invoke)
        binding.videoEdit.setOnClickListener(
            FileActionClickListener(
                this,
                0
            )
        )
        binding.allEdit.setOnClickListener(SortClickListener(this, 0))
        adapter!!.editListener = ItemSelectListener()
        adapter!!.selectionListener = ItemCheckListener(this)
        binding.deletleLayout.setOnClickListener(
            FileActionClickListener(
                this,
                1
            )
        )
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        binding.sortLay.setOnClickListener(SortClickListener(this, 1))
        // Inflates R.layout.empty_view whenever the submitted list has no items, for example after
        // the last file is deleted.
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.empty_view)
        adapter!!.isEmptyViewEnable = true

        // Both observers are bound to this fragment as LifecycleOwner, so they stop receiving
        // events once it is destroyed.
        LiveEventBus.get("REFRESH_FILE_CONVER").observe(this, ConverObserver(this, 11))
        LiveEventBus.get("REFRESH_FILE_LIST").observe(this, ObserverCallback(this, 12))


        // 在 onViewCreated 中监听生命周期事件
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (!hasStarted) {
                    hasStarted = true

                }
            }
        })
    }

}
