/*
 * Shows a list of videos gathered from two places: a scan of a fixed DCIM folder and the files in
 * the app's external "video" directory. Both are merged into mediaList, sorted and handed to
 * WorkVideoAdapter. The fragment also acts as the listener for the sort, edit and warning dialogs,
 * so their callbacks land in the methods below. mediaList, adapter and currentPath are the state
 * those callbacks share. Rename and delete post "REFRESH_VIDEO_LIST", which this fragment also
 * observes.
 */
package app.audio

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.audio2.MediaCache
import app.audio2.VideoScanByPath
import app.base.BaseBindingFragment
import app.common.LiveEventBus
import app.common.MmkvStore
import app.common.RenameDialogController
import app.convert.done.ConverObserver
import app.convert.done.ObserverCallback
import app.dialog.EditHomeDialog
import app.dialog.MediaSortDialog
import app.dialog.ToastHelper
import app.dialog.WarningDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.video.VideoShowActivity
import com.brameza.formatconver.ui.adapter.WorkVideoAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoListFragment : BaseBindingFragment<FragmentFolderListBinding>(),
    WarningDialog.WarningDialogListener,
    MediaSortDialog.OptionDialogListener, EditHomeDialog.EditHomeDialogListener {

    companion object {
        const val INITIAL_POSITION = 0
    }

    @JvmField
    var adapter: WorkVideoAdapter? = null
    @JvmField
    var editMode = false
    @JvmField
    var allSelected = false
    @JvmField
    val mediaList = arrayListOf<MediaInfo>()
    val loadingDialog7 by lazy { WarningDialog(context, this) }
    val progressDialog by lazy { EditHomeDialog(context, this) }
    @JvmField
    val shareDialog = lazy { MediaSortDialog(context, this) }
    val toast by lazy { ToastHelper(requireActivity()) }
    var currentPath = ""

    /**
     * Loading starts before the adapter exists. This works because the IO switch inside
     * loadMediaList suspends, so the rest of this method assigns adapter before sortByDate
     * dereferences it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Media is loaded only when the stored "TAG_PERMISSION" flag is true. Otherwise mediaList
        // stays empty and the empty-view layout is shown.
        if (MmkvStore.store!!.a("TAG_PERMISSION")) {
            showLoading("加载中...")
            loadMediaList()
        }


        binding.viewList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        // Turning off change animations makes rows rebind in place without a cross-fade when the
        // sort methods call notifyDataSetChanged.
        val itemAnimator = binding.viewList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        adapter = activity?.let { a -> WorkVideoAdapter(a) }

        binding.viewList.adapter = adapter
        // The listener objects get this fragment so they can reach its state and dialogs. Their
        // integer arguments are interpreted inside those classes.
        adapter!!.setOnItemClickListener(VideoItemClickListener(this)::invoke)

        binding.videoEdit.setOnClickListener(EditModeToggleClick(this))
        binding.allEdit.setOnClickListener(WorkVideoClickListener(this, 0))
        adapter!!.editListener = VideoAdapterItemListener(this)

        adapter!!.selectionListener = VideoSelectionListener(this)

        binding.deletleLayout.setOnClickListener(CloseClickListener(this, 3))

        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.item_empty)
        adapter!!.isEmptyViewEnable = true


        binding.sortLay.setOnClickListener(WorkVideoClickListener(this, 1))

        // Both observers are bound to this fragment's lifecycle, so events posted after it is
        // destroyed are not delivered.
        LiveEventBus
            // 绑定Key名称
            .getOrCreate("REFRESH_VIDEO_CONVER")
            // 活动范围
            .observe(this, ConverObserver(this, 14))

        LiveEventBus.getOrCreate("REFRESH_VIDEO_LIST").observe(this, ObserverCallback(this, 16))
    }

    /**
     * Scans the fixed folder on the IO dispatcher, then lists the external "video" directory and
     * wraps each entry in a MediaInfo. The file time is divided by 1000, so 1700000000123 ms
     * becomes 1700000000. Scanned items are added first and directory files after, and sortByDate
     * then reorders them all.
     */
    fun loadMediaList() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val list = withContext(Dispatchers.IO) {
                    VideoScanByPath(requireActivity(), "/storage/emulated/0/DCIM/Conver", null).invokeSuspend(Unit) as ArrayList<MediaInfo>
                }
                val cache = MediaCache.audioList
                val f = File(requireActivity().getExternalFilesDir("video")!!.absolutePath)
                val fileArray = f.listFiles()
                val listtest = mutableListOf<MediaInfo>()

                fileArray!!.forEachIndexed { _, file ->
                    listtest.add(
                        MediaInfo(
                            0L,
                            file.path,
                            file.lastModified() / 1000,
                            file.length(),
                            0L,
                            file.name,
                            false, false, ""
                        )
                    )
                }

                dismissLoading()
                // Clearing first means each reload replaces the contents, so repeated refresh
                // events don't pile up duplicates.
                mediaList.clear()
                mediaList.addAll(list)
                mediaList.addAll(listtest)

                // Logs the size and time of each entry.
                mediaList.forEach {
                    val size = it.size
                    val time = it.lastModified
                    Log.i("===VideoListFragment", "onMediaScanFinish size=$size,time=$time")
                }
                sortByDate()
            }
        }
    }

    /**
     * Sorts mediaList in place and resubmits the same list instance. notifyDataSetChanged then
     * rebinds every row so the new order shows.
     */
    fun sortByDate() {
        mediaList.sortWith(MediaTypeComparator(8))
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()

    }

    override fun loadData() {

    }

    /**
     * sortType 1 to 4 and 5 to 8 set the same four labels in the same order and differ only in the
     * comparator argument. For example, 3 shows "大小" with MediaSortComparator(7), while 7 shows
     * the same label with MediaSortComparator(5). Type 1 reuses sortByDate, and any value outside
     * 1 to 8 changes nothing.
     */
    override fun onSortChanged(sortType: Int) {
        when (sortType) {
            1 -> {
                binding.sortShow.text = "日期"
                sortByDate()
            }

            2 -> {
                binding.sortShow.text = "名称"
                mediaList.sortWith(MediaTypeComparator(9))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                binding.sortShow.text = "大小"
                mediaList.sortWith(MediaSortComparator(7))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                binding.sortShow.text = "时长"
                mediaList.sortWith(MediaSortComparator(6))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            5 -> {
                binding.sortShow.text = "日期"
                mediaList.sortWith(MediaTypeComparator(7))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            6 -> {
                binding.sortShow.text = "名称"
                mediaList.sortWith(MediaTypeComparator(10))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            7 -> {
                binding.sortShow.text = "大小"
                mediaList.sortWith(MediaSortComparator(5))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            8 -> {
                binding.sortShow.text = "时长"
                mediaList.sortWith(MediaSortComparator(8))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            else -> {}
        }
    }

    /**
     * The FileProvider authority must match the one declared for the app, or getUriForFile throws
     * for files outside its configured paths.
     */
    override fun onShare(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val file = File(path)
        val fileUri = FileProvider.getUriForFile(
            requireContext(),
            "com.brameza.formatconver.fileprovider",
            file
        )

        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.type = "*/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    /**
     * Relies on currentPath holding the file being renamed. The new path is built from the typed
     * name plus the old extension, then passed through FileNameResolver before the rename. Any
     * exception shows the failure toast and leaves the dialog open. If the failure happens before
     * currentPath is reassigned, it still points at the old file.
     */
    override fun onRename(fileName: String) {
        try {
            var newName =
                FileNameUtil.buildTargetPath(
                    requireActivity(), ".${FileNameUtil.getExtension(currentPath)}", fileName
                )
            newName = FileNameResolver.resolve(
                requireActivity(),
                newName
            ).toString()

            FileNameUtil.renameFile(
                currentPath,
                newName
            )
            // The cache entry and media-scan notice use the old path, because the old file no
            // longer exists after the rename.
            FileNameUtil.clearCache(currentPath)
            FileNameUtil.notifyMediaScan(requireActivity(), currentPath)
            currentPath = newName
            RenameDialogController(
                activity,
                newName,
                ScanListener()
            )
            toast.showMessage("重命名成功！")
            // Posting the refresh event reaches this fragment's own observer, so the list picks up
            // the new name.
            LiveEventBus
                .getOrCreate("REFRESH_VIDEO_LIST")
                .postValue("REFRESH_VIDEO_LIST")

            progressDialog.clearInput()
            progressDialog.dismiss()
        } catch (e: Exception) {
            toast.showMessage("重命名失败！请重新命名")
        }
    }

    /**
     * Its onFinished has no body, so nothing happens once RenameDialogController reports
     * completion.
     */
    class ScanListener : RenameDialogController.ScanListener {
        override fun onFinished() {

        }
    }

    /**
     * Confirm and cancel both just close the warning dialog.
     */
    override fun onConfirm() {
        loadingDialog7.dismiss()
    }

    override fun onCancel() {
        loadingDialog7.dismiss()
    }

    /**
     * Opens VideoShowActivity for the given path, always at position 0.
     */
    override fun onShow(path: String) {
        val intent = Intent()
        intent.setClass(requireActivity(), VideoShowActivity::class.java)
        intent.putExtra("INTENT_VIDEO_PATH", path)
        intent.putExtra("INTENT_VIDEO_POSITION", 0)
        requireActivity().startActivity(intent)
    }

    /**
     * The entry whose path matches is removed; nothing is removed if no entry matches.
     */
    override fun onCancel(path: String) {
        // Cache clearing, the scan notice and the refresh event happen before the local removal,
        // so other observers of "REFRESH_VIDEO_LIST" are told about the change as well.
        FileNameUtil.clearCache(path)
        FileNameUtil.notifyMediaScan(requireContext(), path)
        LiveEventBus
            .getOrCreate("REFRESH_VIDEO_LIST")
            .postValue("REFRESH_VIDEO_LIST")

        mediaList.removeAll { it.path == path }
        adapter!!.submitList(mediaList)
        adapter!!.notifyDataSetChanged()
    }

}
