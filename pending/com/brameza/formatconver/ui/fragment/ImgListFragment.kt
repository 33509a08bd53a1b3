/*
 * Lists the image files found under one fixed Pictures folder and handles sorting, sharing,
 * renaming, opening and deleting them. onViewCreated loads the list only when a stored permission
 * flag is set, then wires the adapter, click-listener helpers and two event-bus channels. getList
 * scans the folder on the IO dispatcher and refills imgList on the main thread. Every later change
 * (re-sort, delete) mutates that same imgList in place and re-submits it with
 * notifyDataSetChanged. currentPath is the source file onRename works on, and it is set to the new
 * location after a successful rename.
 */
package com.brameza.formatconver.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.AllEditClickListener
import com.huawei.hms.videoeditor.ui.support.DeleteClickListener
import app.audio2.FileNameUtil as FileUtils
import com.huawei.hms.videoeditor.ui.support.FragmentClickListener
import com.huawei.hms.videoeditor.ui.support.ItemClickListener
import com.huawei.hms.videoeditor.ui.support.LiveDataObserver
import com.huawei.hms.videoeditor.ui.support.LongClickListener
import com.huawei.hms.videoeditor.ui.support.RenameTask
import com.huawei.hms.videoeditor.ui.support.SelectChangeListener
import com.huawei.hms.videoeditor.ui.support.SortComparator
import app.audio2.FileNameResolver as UriHelper
import app.common.MmkvStore.mmkv
import com.huawei.hms.videoeditor.ui.support.scanImages
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.image.ImgShowActivity
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter
import app.common.LiveEventBus as LiveDataBus
import com.brameza.formatconver.view.EditHomeDialog
import com.brameza.formatconver.view.HintDialog
import com.brameza.formatconver.view.OtherConfimDialog
import com.brameza.formatconver.view.SortDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The suppression covers the notifyDataSetChanged calls used after every list change below.
 */
@SuppressLint("NotifyDataSetChanged")
class ImgListFragment : BaseBindingFragment<FragmentFolderListBinding>(),
    OtherConfimDialog.OnConfirmListener, SortDialog.OnSortSelectListener,
    EditHomeDialog.EditHomeClickListener {


    /**
     * Created in onViewCreated; every later use dereferences it with !!, so those calls must come
     * after view creation.
     */
    private var adapter: WorkImgsAdapter? = null
    private var isSelectMode: Boolean = false
    private var isLoading : Boolean = false
    /**
     * The single list instance handed to the adapter; getList, sorting and deletion all change it
     * in place instead of replacing it.
     */
    private val imgList = arrayListOf<MediaInfo>()
    private val logTag = "ImgListFragment:"
    /**
     * Built on first use through requireContext, so the first use must happen while the fragment
     * is attached.
     */
    private val confirmDialog: OtherConfimDialog by lazy { OtherConfimDialog(requireContext(), this) }
    private var currentPath: String = ""
    private val editDialog: EditHomeDialog by lazy { EditHomeDialog(requireContext(), this) }
    private val sortDialog: SortDialog by lazy { SortDialog(requireContext(), this) }
    private val selectedList = arrayListOf<MediaInfo>()
    private val hintDialog : HintDialog by lazy {  HintDialog(requireActivity()) }



    companion object {
        private const val INITIAL_SORT = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getList is called before the adapter exists, but its coroutine suspends at withContext
        // and only touches the adapter after resuming, by which time the lines below have set it.
        // Without the flag, the list stays empty until a refresh event arrives.
        if (mmkv!!.a("TAG_PERMISSION")) {
            Log.i("===ImgListFragment","zzzzz")
            getList()
        }


        binding.viewList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is null only if the fragment has no activity, and the !! calls below would
        // then throw.
        adapter = activity?.let {
            WorkImgsAdapter(
                it,
            )
        }
        binding.viewList.adapter = adapter

        adapter!!.setOnItemClickListener(ItemClickListener(this)::invoke)


        // The same listener class is also used for sortLay, told apart only by the 0/1 argument.
        binding.videoEdit.setOnClickListener(FragmentClickListener(this,0))


        binding.allEdit.setOnClickListener(AllEditClickListener(this))

        adapter!!.selectChangeListener = SelectChangeListener(this)

        adapter!!.longClickListener = LongClickListener(this)

        binding.deletleLayout.setOnClickListener(DeleteClickListener(this))

        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        // 设置空布局
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.adapter_empty_view)
        // 开启空布局
        adapter!!.isEmptyViewEnable = true


        binding.sortLay.setOnClickListener(FragmentClickListener(this,1))



        // Observed with the fragment as lifecycle owner; REFRESH_IMG_LIST is also posted by
        // onRename and onCancel(path) here, so those actions reach this fragment's own observer.
        LiveDataBus.getOrCreateChannel<String>("REFRESH_IMG_CONVER").observe(this , LiveDataObserver(this, 0))

        LiveDataBus.getOrCreateChannel<String>("REFRESH_IMG_LIST").observe(this, LiveDataObserver(this,1)
        )


    }

    private fun getList() {
        lifecycleScope.launch {
            val hostActivity = requireActivity()
            val mediaList = withContext(Dispatchers.IO) {
                val folderPath = "/storage/emulated/0/Pictures/Conver"
                scanImages(hostActivity,folderPath)
            }

            // Clearing and refilling keeps the adapter's list object the same.
            imgList.clear()
            imgList.addAll(mediaList)

            Log.i(logTag, "===onMediaScanFinish imgList=${imgList.size}")


            // Each rescan reapplies SortComparator(15), so an order chosen in the sort dialog is
            // not kept after a reload.
            imgList.sortWith(SortComparator(15))

            adapter!!.submitList(imgList)
            // The same list object is re-submitted, so a full rebind is forced whatever submitList
            // does with an unchanged instance.
            adapter!!.notifyDataSetChanged()

        }


    }

    override fun onCancel() {
        confirmDialog.dismiss()
    }

    override fun onConfirm() {
        confirmDialog.dismiss()
    }

    /**
     * Options 1 to 8 each set the label and sort with their own comparator; any other value
     * changes nothing. For example, 3 shows "大小" and sorts with SortComparator(18). The label is
     * set before sorting, so if an exception is swallowed the label may already have changed while
     * the order has not.
     */
    override fun onSortOptionSelected(option: Int) {
        // An alias, not a copy: sorting here reorders imgList itself.
        val list = imgList
        when (option) {
            1 -> {
                try {
                    binding.sortShow.text = "日期"
                    list.sortWith(SortComparator(21))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }

            }

            // 名称
            2 -> {
                try {
                    binding.sortShow.text = "名称"
                    list.sortWith(SortComparator(20))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            // 大小
            3 -> {
                try {
                    binding.sortShow.text = "大小"
                    list.sortWith(SortComparator(18))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            4 -> {
                try {
                    binding.sortShow.text = "时长"

                    list.sortWith(SortComparator(17))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            5 -> {
                try {
                    binding.sortShow.text = "时长"

                    list.sortWith(SortComparator(23))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            6 -> {
                try {
                    binding.sortShow.text = "名称"

                    list.sortWith(SortComparator(19))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }


            7 -> {
                try {
                    binding.sortShow.text = "大小"

                    list.sortWith(SortComparator(16))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            8 -> {
                try {
                    binding.sortShow.text = "时长"
                    list.sortWith(SortComparator(22))

                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onShare(path: String) {

        // getUriForFile needs this authority to match a provider declared for the app, and it
        // throws if the file lies outside that provider's configured paths.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(),
                    "com.brameza.formatconver.fileprovider",
                    File(path)
                )
            )
            // A wildcard type lets the chooser offer any target, whatever the image format.
            type = "*/*"
        }
        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    override fun onRename(newName: String) {
        try {
            val fileSrc = currentPath
            // The dot is added here, so the new name keeps the source file's extension.
            val targetName = "." + FileUtils.getExtension(fileSrc)
            val uniqueName =
                FileUtils.createUniqueName(requireActivity(), targetName, newName)
            // dstPath is a URI string, not a file-system path, so after success currentPath holds
            // a URI string too.
            val dstPath: String = UriHelper.toUri(requireActivity(), uniqueName).toString()
            FileUtils.renameFile(fileSrc, dstPath)
            // Throws if no file was produced at dstPath, so the source is kept in that case.
            requireActivity().contentResolver.openFileDescriptor(Uri.parse(dstPath), "r")?.close()
            // Runs only once a file exists at dstPath; the scan then lets the media store drop
            // the old entry.
            FileUtils.deleteFile(fileSrc)
            // Scans the old path so the removed file disappears from the media store.
            FileUtils.scanFile(requireActivity(), fileSrc)
            currentPath = dstPath

            RenameTask(activity, dstPath, object : RenameTask.Callback {
                override fun onRenameFinished() {
                }
            })

            hintDialog.showMessage("重命名成功！")
            // The refresh event makes the observer reload, and the dialog is cleared and closed
            // only on success. Any exception above skips this and leaves the dialog open with a
            // failure hint.
            LiveDataBus.getOrCreateChannel<String>("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
            editDialog.clearName()
            editDialog.dismiss()
        } catch (e: Exception) {
            hintDialog.showMessage("重命名失败！请重新命名")
        }
    }

    override fun onShow(path: String) {

        // The viewer receives the path under the "INTENT_KER" extra key.
        val intent = Intent(context, ImgShowActivity::class.java)
            .putExtra("INTENT_KER",path)


        startActivity(intent)
    }

    /**
     * This overload takes a path, unlike the no-argument onCancel that only dismisses the confirm
     * dialog. It deletes the file, rescans it, and drops it from the shown list.
     */
    override fun onCancel(path: String) {
        FileUtils.deleteFile(path)
        FileUtils.scanFile(requireContext(), path)


        // Removes the entry whose path matches; nothing is removed if no entry matches.
        imgList.removeAll { it.path == path }


        adapter!!.submitList(imgList)
        adapter!!.notifyDataSetChanged()

        // Also lets other observers of this channel reload after the deletion.
        LiveDataBus.getOrCreateChannel<String>("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")

    }

    /**
     * Left empty; loading happens in onViewCreated and on refresh events.
     */
    override fun loadData() {

    }

}
