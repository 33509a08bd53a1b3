/*
 * Lists video files in a RecyclerView and reacts to the sort, confirm and edit dialogs whose
 * listeners it implements. The list is filled from a scan of the DCIM/Conver folder plus the files
 * in the app's external "video" directory. mediaList is the single backing list: loading, sorting
 * and removal all change it in place, then hand that same list to the adapter and call
 * notifyDataSetChanged. The adapter is created in onViewCreated and every later method reaches it
 * with !!, so none of them may run before that. Rename and onCancel(path) post
 * "REFRESH_VIDEO_LIST" on the event bus, a channel this fragment also observes.
 */
package com.brameza.formatconver.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.p.az0
import com.huawei.hms.videoeditor.ui.p.bz0
import app.common.MmkvStore
import com.huawei.hms.videoeditor.ui.p.rn
import com.huawei.hms.videoeditor.ui.p.scanVideos
import com.huawei.hms.videoeditor.ui.p.sn
import com.huawei.hms.videoeditor.ui.p.to0
import com.huawei.hms.videoeditor.ui.p.wy0
import com.huawei.hms.videoeditor.ui.p.x70
import com.huawei.hms.videoeditor.ui.p.xy0
import com.huawei.hms.videoeditor.ui.p.yy0
import com.huawei.hms.videoeditor.ui.p.zy0
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.video.VideoShowActivity
import com.brameza.formatconver.ui.adapter.WorkVideoAdapter
import app.common.LiveEventBus as LiveDataBus
import com.brameza.formatconver.view.EditHomeDialog
import com.brameza.formatconver.view.HintDialog
import com.brameza.formatconver.view.OtherConfimDialog
import com.brameza.formatconver.view.SortDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class VideoListFragment : BaseBindingFragment<FragmentFolderListBinding>(),
    OtherConfimDialog.OnConfirmListener,
    SortDialog.OnSortSelectListener,
    EditHomeDialog.EditHomeClickListener {

    companion object {
        /**
         * Sent as INTENT_VIDEO_POSITION whenever onShow opens VideoShowActivity.
         */
        const val defaultPosition = 0
    }

    var adapter: WorkVideoAdapter? = null
    var editMode = false
    var selectAll: Boolean = false
    /**
     * Shared by loadVideoList, the sort handlers and onCancel(path). It is cleared and refilled on
     * each load, and the adapter is given this list itself rather than a copy.
     */
    val mediaList = ArrayList<MediaInfo>()
    /**
     * Lazy, so the dialog is built on first use; that first use needs the fragment attached,
     * because requireContext throws otherwise.
     */
    val confirmDialog: OtherConfimDialog by lazy {
        OtherConfimDialog(requireContext(), this@VideoListFragment)
    }
    val editHomeDialog: EditHomeDialog by lazy {
        EditHomeDialog(requireContext(), this@VideoListFragment)
    }
    val sortDialog: SortDialog by lazy { SortDialog(requireContext(), this) }
    /**
     * Path of the item the rename acts on; onRename reads it as the old file and replaces it with
     * the new URI string on success.
     */
    var currentPath = ""
    val hintDialog: HintDialog by lazy {
        HintDialog(requireActivity())
    }

    override fun loadData() {
    }

    /**
     * Options 1 to 4 and 5 to 8 set the same four labels (date, name, size, duration) but pass a
     * different argument to x70, so each label has two orderings. Option 1 goes through
     * sortByDate, which uses x70(14). Any other value changes nothing.
     */
    override fun onSortOptionSelected(option: Int) {
        when (option) {
            1 -> {
                binding.sortShow.text = "日期"
                sortByDate()
            }

            2 -> {
                binding.sortShow.text = "名称"
                mediaList.sortWith(x70(16))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                binding.sortShow.text = "大小"
                mediaList.sortWith(x70(15))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                binding.sortShow.text = "时长"
                mediaList.sortWith(x70(13))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            5 -> {
                binding.sortShow.text = "日期"
                mediaList.sortWith(x70(11))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            6 -> {
                binding.sortShow.text = "名称"
                mediaList.sortWith(x70(18))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            7 -> {
                binding.sortShow.text = "大小"
                mediaList.sortWith(x70(12))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }

            8 -> {
                binding.sortShow.text = "时长"
                mediaList.sortWith(x70(17))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onConfirm() {
        confirmDialog.dismiss()
    }

    override fun onShare(path: String) {
        // Must be the authority of a FileProvider declared for this app, or getUriForFile throws
        // IllegalArgumentException; it also throws when the file lies outside that provider's
        // configured paths.
        val action = "com.brameza.formatconver.fileprovider"
        val shareIntent = Intent(Intent.ACTION_SEND)
        val file = File(path)
        /**
         * 将文件转换成URI
         * 添加一个参数用以指定一个已经定义了的文件路径
         */
        val uriPath = FileProvider.getUriForFile(requireContext(), action, file)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriPath)
        // A wildcard type lets the chooser offer any target, whatever the file's format.
        shareIntent.type = "*/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    override fun onRename(fileName: String) {
        try {

            // Passes fileName and "." plus sn.g(currentPath) to sn.l, then keeps what rn.a returns
            // for that as a string. Every call here and below uses the old currentPath, so
            // currentPath may only be reassigned after them.
            val uri =
                rn.a(
                    requireActivity(),
                    sn.l(
                        requireActivity(),
                        "." + sn.g(
                            currentPath
                        ), fileName
                    )
                ).toString()
            sn.v(currentPath, uri)
            sn.d(currentPath)
            sn.A(requireActivity(), currentPath)
            currentPath = uri
            to0(activity, uri, MediaScanListener())
            // Success is reported before the bus post and the dialog cleanup. If any earlier step
            // throws, the catch shows the failure message and the edit dialog is not dismissed, so
            // the user can retry.
            hintDialog.showMessage("重命名成功！")
            LiveDataBus.getOrCreateChannel<String>("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
            editHomeDialog.clearName()
            editHomeDialog.dismiss()
        } catch (e: Exception) {
            hintDialog.showMessage("重命名失败！请重新命名")
        }
    }

    override fun onShow(path: String) {
        val intent = Intent()
        intent.setClass(requireActivity(), VideoShowActivity::class.java)
        intent.putExtra("INTENT_VIDEO_PATH", path)
        intent.putExtra("INTENT_VIDEO_POSITION", defaultPosition)
        requireActivity().startActivity(intent)
    }

    override fun onCancel(path: String) {
        sn.d(path)
        sn.A(requireContext(), path)
        LiveDataBus.getOrCreateChannel<String>("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST")
        // removeAll drops every entry with this path, so duplicates go too; an unknown path leaves
        // the list unchanged.
        mediaList.removeAll { it.path == path }
        // tempList is the same object as mediaList, not a copy.
        val tempList = mediaList
        adapter!!.submitList(tempList)
        adapter!!.notifyDataSetChanged()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 加载本地数据
        if (MmkvStore.store!!.a("TAG_PERMISSION")) {
            showLoading("加载中...")
            // The coroutine suspends on the IO work and posts its main-thread part afterwards. The
            // adapter assigned below therefore already exists when sortByDate uses it.
            loadVideoList()
        }
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = linearLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = activity?.let { WorkVideoAdapter(it) }
        binding.viewList.adapter = adapter
        // RecyclerView的item点击时间
        adapter!!.setOnItemClickListener(yy0(this))
        binding.videoEdit.setOnClickListener(zy0(this))
        // The same listener class serves three buttons, told apart by the number 0, 1 or 2.
        binding.allEdit.setOnClickListener(xy0(this, 0))
        adapter!!.onEditClick = az0(this)
        adapter!!.onCheckChanged = bz0(this)
        binding.deletleLayout.setOnClickListener(
            xy0(
                this,
                1
            )
        )
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.layout_list_none_data)
        adapter!!.isEmptyViewEnable = true

        binding.sortLay.setOnClickListener(xy0(this, 2))
        // Both observers are bound to this fragment's lifecycle, so they stop receiving values
        // once it is destroyed.
        LiveDataBus.getOrCreateChannel<String>("REFRESH_VIDEO_CONVER")
            .observe(this, wy0(this, 0))
        LiveDataBus.getOrCreateChannel<String>("REFRESH_VIDEO_LIST")
            .observe(this, wy0(this, 1))
    }

    fun loadVideoList() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // 耗时的查询操作, 执行完成后, 自动切回[Dispatchers.Main]
                //拎出自己添加的路径
                val moduleList =
                    scanVideos(requireActivity(), "/storage/emulated/0/DCIM/Conver")
                val list2 = ArrayList<MediaInfo>()
                // The !! assumes external storage is available, because getExternalFilesDir
                // returns null when it is not.
                val files =
                    File(requireActivity().getExternalFilesDir("video")!!.absolutePath).listFiles()
                files.forEach {
                    list2.add(
                        MediaInfo(
                            path = it.path,
                            lastModified = it.lastModified() / 1000,
                            size = it.length(),
                            displayName = it.name,
                            duration = 0L,
                            isSelect = false,
                            edit = false,
                            id = 0L,
                            folderId = ""
                        )
                    )
                }
                // 执行完成后, 自动切回[Dispatchers.Main]
                withContext(Dispatchers.Main) {
                // Runs on the main thread because it touches views and the adapter. The list is
                // replaced with scanned videos first and app files after, and sortByDate then sets
                // the final order.
                dismissLoading()
                mediaList.clear()
                mediaList.addAll(moduleList)
                mediaList.addAll(list2)
                mediaList.forEach {
                    Log.i(
                        "===VideoListFragment",
                        "onMediaScanFinish size=" + it.size + ",time=" + it.lastModified
                    )
                }

                sortByDate()
                }
            }
        }
    }

    fun sortByDate() {
        // Same list object, not a copy; x70(14) is also what option 1 of the sort dialog uses.
        val tempList = mediaList

        tempList.sortWith(x70(14))
        adapter!!.submitList(tempList)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Like onConfirm, this only dismisses the confirm dialog.
     */
    override fun onCancel() {
        confirmDialog.dismiss()
    }

    /**
     * Handed to to0 in onRename; its only override has an empty body.
     */
    class MediaScanListener : to0.a {
        override fun b() {
        }
    }
}
