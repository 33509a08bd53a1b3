/*
 * Shows the images from one fixed Pictures folder in a vertical RecyclerView and acts on the
 * dialog callbacks for a single image: share, view, rename, delete and re-sort. onViewCreated
 * wires the adapter, the click listeners and two LiveEventBus channels, then starts loadMediaList
 * only when the stored TAG_PERMISSION flag is true. loadMediaList scans on the IO dispatcher and,
 * back on the main thread, refills mediaList, sorts it and hands it to imgAdapter. mediaList is
 * the one list that every path edits and resubmits. Most paths call imgAdapter!!, so they need
 * onViewCreated to have run first.
 */
package app.audio

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio2.FileNameResolver
import app.audio2.FileNameUtil
import app.audio2.ImageScanByPath
import app.audio2.MediaCache
import app.base.BaseBindingFragment
import app.click.ViewClickHandler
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.image.ImgShowActivity
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImgListFragment: BaseBindingFragment<FragmentFolderListBinding>(),
    WarningDialog.WarningDialogListener, MediaSortDialog.OptionDialogListener, EditHomeDialog.EditHomeDialogListener {

    private var permissionGranted = false
    private var loaded = false
    @JvmField
    val mediaList = ArrayList<MediaInfo>()
    private val logTag = "ImgListFragment:"

    /**
     * Built on first use and reused after that; context is read at that moment, not when the
     * fragment is constructed.
     */
    private val warningDialog: WarningDialog by lazy { WarningDialog(context,this) }
    private var currentFolderPath = ""

    private val renameDialog: EditHomeDialog by lazy { EditHomeDialog(context, this) }

    /**
     * Passed to RenameDialogController after a rename; its onFinished does nothing, so completion
     * triggers no further work here.
     */
    class RenameFinishCallback : RenameDialogController.ScanListener {
        override fun onFinished() {}

    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    val sortDialog:MediaSortDialog by lazy { MediaSortDialog(context,this) }

    /**
     * Each case sets the label, sorts mediaList in place with a comparator and re-submits it. Any
     * exception, such as a null imgAdapter before onViewCreated, is caught and ignored, so the
     * label and order may already have changed. A sortType outside 1 to 8 does nothing.
     */
    override fun onSortChanged(sortType: Int) {
        when (sortType) {
            1 -> try { binding.sortShow.text = "日期"
                mediaList.sortWith(MediaSortComparator(26))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {}
            2 -> try { binding.sortShow.text = "名称"
                mediaList.sortWith(MediaDurationComparator(25))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()

            } catch (e: Exception) {}
            3 -> try { binding.sortShow.text = "大小"
                mediaList.sortWith(MediaSortComparator(24))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {}
            4 -> try { binding.sortShow.text = "时长"
                mediaList.sortWith(MediaDurationComparator(23))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()

            } catch (e: Exception) {}
            5 -> try { binding.sortShow.text = "时长"
                mediaList.sortWith(MediaSortComparator(27))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {}
            6 -> try { binding.sortShow.text = "名称"
                mediaList.sortWith(MediaSortComparator(25))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {}
            7 -> try { binding.sortShow.text = "大小"
                mediaList.sortWith(MediaSortComparator(23))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {}
            8 -> try { binding.sortShow.text = "时长"
                mediaList.sortWith(MediaDurationComparator(26))
                imgAdapter!!.submitList(mediaList)
                imgAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {}
        }
    }

    @JvmField
    var imgAdapter: WorkImgsAdapter? = null
    @JvmField
    var editMode = false
    @JvmField
    var selectAll = false
    override fun onShare(path: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The file is exposed through the FileProvider content URI with this authority rather
            // than as a raw path, and the chooser picks the target app.
            putExtra(Intent.EXTRA_STREAM,FileProvider.getUriForFile(requireContext(), "com.brameza.formatconver.fileprovider", File(path)))
            type = "*/*"
        }
        val shareIntent = Intent.createChooser(sendIntent, "分享到")
        startActivity(shareIntent)
    }

    override fun onRename(fileName: String) {
        try {
            // The new name keeps the current file's extension, with the dot added here.
            val currentSuffixName = "."+ FileNameUtil.getExtension(currentFolderPath)
            val file = FileNameResolver.resolve(requireActivity(), FileNameUtil.buildFilePath(requireActivity(), currentSuffixName, fileName))
            val newFolderPath = file.toString()
            // Order matters: rename to the new path, delete whatever remains at the old path, then
            // tell the media store that the old path changed.
            FileNameUtil.renameFile(currentFolderPath, newFolderPath)
            FileNameUtil.deleteFile(currentFolderPath)
            FileNameUtil.refreshMediaStore(requireActivity(), currentFolderPath)
            // Later renames start from the new path.
            currentFolderPath = newFolderPath
            RenameDialogController(activity, currentFolderPath, RenameFinishCallback())
            toastHelper.showMessage("重命名成功！")
            // The list refresh is requested through the event bus, not by rescanning directly.
            LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
            renameDialog.clearInput()
            renameDialog.dismiss()
        }catch (e:Exception){
            toastHelper.showMessage("重命名失败！请重新命名")
        }

    }

    @JvmField
    val selectedList: ArrayList<MediaInfo> = ArrayList()

    /**
     * Confirm and cancel on the warning dialog both just close it.
     */
    override fun onConfirm() {
        warningDialog.dismiss()
    }

    override fun onCancel() {
        warningDialog.dismiss()
    }

    override fun onShow(path: String) {
        val intent = Intent(context, ImgShowActivity::class.java)
        intent.putExtra("INTENT_KER", path)
        startActivity(intent)
    }

    /**
     * Deletes the file at path, updates the media store and requests a rescan.
     */
    override fun onCancel(path: String) {
        FileNameUtil.deleteFile(path)
        FileNameUtil.refreshMediaStore(requireContext(), path)
        // loadMediaList only launches a coroutine, so the submit just after it shows mediaList as
        // it stands now; the coroutine replaces the rows when its scan returns.
        loadMediaList()
        imgAdapter!!.submitList(mediaList)
        imgAdapter!!.notifyDataSetChanged()
        LiveEventBus.getOrCreate("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST")
    }

    private val toastHelper: ToastHelper by lazy { ToastHelper(requireActivity()) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false);
        // imgAdapter stays null when the fragment has no activity, and the !! calls below then
        // throw.
        imgAdapter = activity?.let { WorkImgsAdapter(it) }
        binding.viewList.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener(ImageItemClickHandler(this)::invoke)

        binding.videoEdit.setOnClickListener(CloseClickListener(this,0))

        binding.allEdit.setOnClickListener(ImageSelectAllListener(this))

        imgAdapter!!.editListener = ImageOpenListener(this)
        imgAdapter!!.selectionListener = ImageSelectionListener(this)

        binding.deletleLayout.setOnClickListener(WorkImageDeleteClickListener(this))

        imgAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        imgAdapter!!.setEmptyViewLayout(requireActivity(), R.layout.layout_empty)
        imgAdapter!!.isEmptyViewEnable = true
        binding.sortLay.setOnClickListener(ViewClickHandler(this,25))
        // Two bus channels feed this fragment, and both observers are bound to its lifecycle.
        LiveEventBus.getOrCreate("REFRESH_IMG_CONVER").observe(this, ObserverCallback(this,13))

        LiveEventBus.getOrCreate("REFRESH_IMG_LIST").observe(this, ConverObserver(this, 12))
        // Without the stored permission flag no scan runs, and the list stays at its empty view.
        if (MmkvStore.kvStore!!.a("TAG_PERMISSION")) {
            Log.i("===ImgListFragment","zzzzz")
            // Started once the adapter exists: a scan that ends before the switch to IO suspends
            // goes on at once, here, and submits its rows.
            loadMediaList()
        }
    }
    override fun loadData() {}
    fun loadMediaList() {
        // The coroutine is tied to the fragment's lifecycle, so a scan still running is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            val cacheList = MediaCache.audioList
            val list = withContext(Dispatchers.IO) {
                // The scan result is cast straight to ArrayList<MediaInfo>; any other result type
                // throws here.
                ImageScanByPath(requireActivity(),"/storage/emulated/0/Pictures/Conver", null).invokeSuspend(Unit) as ArrayList<MediaInfo>
            }
            // Clearing and refilling instead of reassigning keeps the same list object that the
            // adapter and the other callbacks use.
            mediaList.clear()
            mediaList.addAll(list)
            Log.i(logTag,"===onMediaScanFinish imgList=" + mediaList.size)
            // Each fresh load gets this default order, whatever sort the user picked earlier.
            mediaList.sortWith(MediaDurationComparator(24))
            imgAdapter!!.submitList(mediaList)
            imgAdapter!!.notifyDataSetChanged()
        }
    }

}
