/*
 * Shows the audio files found under a fixed Conver music folder as a RecyclerView list that can be
 * re-sorted, opened, shared, renamed, deleted one at a time or selected in bulk for deletion.
 * getList loads the files on the IO dispatcher and then refills mediaList, the one list that every
 * sort, delete and submitList call works on. File changes are announced on the REFRESH_AUDIO_LIST
 * channel, which this fragment also observes, so each delete or rename ends in a fresh reload from
 * disk. Edit mode is a flag plus toolbar visibility that the edit, delete and sort buttons switch
 * together, and EditHomeDialog and SortDialog reach the fragment through its listener overrides.
 */
package com.brameza.formatconver.ui.fragment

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
import app.common.MmkvStore
import com.huawei.hms.videoeditor.ui.p.rn
import com.huawei.hms.videoeditor.ui.p.s6
import com.huawei.hms.videoeditor.ui.p.sn
import com.huawei.hms.videoeditor.ui.p.to0
import com.huawei.hms.videoeditor.ui.p.x70
import com.brameza.formatconver.R
import app.base.BaseBindingFragment
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter
import app.common.LiveEventBus as LiveDataBus
import com.brameza.formatconver.view.EditHomeDialog
import com.brameza.formatconver.view.HintDialog
import com.brameza.formatconver.view.SortDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MediaListFragment  : BaseBindingFragment<FragmentFolderListBinding>(),
    SortDialog.OnSortSelectListener, EditHomeDialog.EditHomeClickListener  {
    /**
     * Created in onViewCreated; most uses dereference it with !!, so the code that touches it must
     * run after the view exists.
     */
    private var adapter: WorkAudioAdapter? = null
    /**
     * True from the edit button until the delete button or the sort button ends it; while true,
     * item clicks toggle selection.
     */
    private var editMode = false
    /**
     * Sets the direction of the next select-all press: true means the next press clears every
     * selection.
     */
    private var allSelected = false
    private  val hintDialog: HintDialog by lazy {
        HintDialog(requireActivity())
    }
    /**
     * Backing list handed to the adapter by submitList; it is sorted and edited in place, so each
     * change is followed by submitList and notifyDataSetChanged.
     */
    private val mediaList = ArrayList<MediaInfo>()
    /**
     * Path that renameFile works on and then replaces with the new path.
     */
    private var currentPath= ""
    private val editHomeDialog: EditHomeDialog by lazy {
        EditHomeDialog(requireContext(), this@MediaListFragment)
    }
    private val sortDialog: SortDialog by lazy {
        SortDialog(requireContext(), this@MediaListFragment)
    }
    private val removeIndex=1

    /**
     * Options 1 to 8 each set the sort label (date, name, size or duration), sort mediaList in
     * place with a comparator from s6 or x70 chosen by a fixed argument, then push the list back
     * to the adapter. Any other value does nothing, and options 5 to 8 swallow any exception
     * thrown while sorting or updating.
     */
    override fun onSortOptionSelected(option: Int) {
        when (option) {
            1->{
                binding.sortShow.text="日期"
                mediaList.sortWith(s6(29))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }
            2->{
                binding.sortShow.text="名称"
                mediaList.sortWith(s6(25))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }
            3->{
                binding.sortShow.text="大小"
                mediaList.sortWith(x70(2))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }
            4->{
                binding.sortShow.text="时长"
                mediaList.sortWith(s6(28))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()

            }
            5->{
                try {
                    binding.sortShow.text="时长"
                    mediaList.sortWith(s6(26))
                    adapter!!.submitList(mediaList)
                    adapter!!.notifyDataSetChanged()
                }catch (e: Exception){

                }
            }
            6->{
                try {
                    binding.sortShow.text="名称"
                    mediaList.sortWith(x70(1))
                    adapter!!.submitList(mediaList)
                    adapter!!.notifyDataSetChanged()
                }catch (e: Exception){

                }
            }
            7->{
                try {
                    binding.sortShow.text="大小"
                    mediaList.sortWith(s6(27))
                    adapter!!.submitList(mediaList)
                    adapter!!.notifyDataSetChanged()
                }catch (e: Exception){

                }
            }
            8->{
                try {
                    binding.sortShow.text="时长"
                    mediaList.sortWith(x70(0))
                    adapter!!.submitList(mediaList)
                    adapter!!.notifyDataSetChanged()
                }catch (e: Exception){

                }
            }
        }
    }
    private fun shareFile(filePath: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            val file = File(filePath)
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.brameza.formatconver.fileprovider",
                file
            )
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "*/*"
        }
        startActivity(Intent.createChooser(shareIntent, "分享到"))

    }

    /**
     * The new path is built from the given name and a part taken from currentPath, the sn calls
     * run on the old path, and currentPath then points at the new one. Success shows a message,
     * posts REFRESH_AUDIO_LIST so the list reloads, and clears and closes the edit dialog; any
     * exception shows the failure message and leaves the dialog open for another try.
     */
    private fun renameFile(name:String){
        try {
            val nameStr=rn.a(requireActivity(), sn.j(requireActivity(), "."+sn.g(currentPath),name)).toString()
            sn.v(currentPath, nameStr)
            sn.d(currentPath)
            sn.x(requireActivity(), currentPath)
            currentPath=nameStr
            // The to0 call gets the already updated currentPath and a callback that does nothing.
            to0(activity, currentPath, EmptyRenameCallback())
            hintDialog.showMessage("重命名成功！")
            LiveDataBus.getOrCreateChannel<String>("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
            editHomeDialog.clearName()
            editHomeDialog.dismiss()
        }catch (e: Exception){
            hintDialog.showMessage("重命名失败！请重新命名")
        }



    }


    /**
     * The path travels to AudioShowActivity in the INTENT_KER extra.
     */
    private fun showFile(filePath: String) {
        val intent=Intent(context, AudioShowActivity::class.java)
        intent.putExtra("INTENT_KER",filePath)
        startActivity(intent)

    }

    /**
     * Nothing here is wrapped in try, so an exception from the file calls propagates to the dialog
     * callback or the edit-mode delete button.
     */
    private fun deleteFile(filePath: String) {
            sn.d(filePath)
            sn.x(requireContext(), filePath)
            LiveDataBus.getOrCreateChannel<String>("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
            // Every entry with a matching path is removed, duplicates included; the refresh posted
            // just before also reloads the list from disk through this fragment's own observer.
            mediaList.removeAll { it.path == filePath }
            adapter!!.submitList(mediaList)
            adapter!!.notifyDataSetChanged()


    }

    /**
     * Left empty; loading starts from onViewCreated and the refresh channels.
     */
    override fun loadData() {

    }

    /**
     * getList may be called before the adapter is assigned below, but it touches the adapter only
     * after the IO load resumes on the main thread, by which time this method has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Loading at creation happens only when MmkvStore's a returns true for TAG_PERMISSION;
            // otherwise the list stays empty until a refresh event arrives.
            if (MmkvStore.store!!.a("TAG_PERMISSION")){
                getList()
            }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.viewList.layoutManager = layoutManager
        val animator = binding.viewList.itemAnimator as SimpleItemAnimator
        // Turns off the change crossfade, so notifyItemChanged after a selection toggle redraws
        // the row without a fade.
        animator.supportsChangeAnimations = false
        adapter=activity?.let { WorkAudioAdapter(it) }
        binding.viewList.adapter=adapter
        // In edit mode a click flips the item's select flag: comparing with false turns false into
        // true and true into false, and a null item is skipped. notifyDataSetChanged then runs on
        // every click, edit mode or not.
        adapter!!.setOnItemClickListener { _, _, position ->
            if (editMode) {
                val mediaInfoBean = adapter?.items?.get(position)
                mediaInfoBean?.select = mediaInfoBean?.select == false
                adapter!!.notifyItemChanged(position)
            }
            adapter?.notifyDataSetChanged()
        }
        binding.videoEdit.setOnClickListener {
            // Edit mode is refused when there is nothing to delete, so the delete toolbar does not
            // open over an empty list.
            if (mediaList.isNullOrEmpty()){
                hintDialog.showMessage("暂无数据可以删除！")
                return@setOnClickListener
            }
            editMode = true
            binding.videoEdit.visibility = View.GONE
            binding.sortLay.visibility = View.GONE
            binding.allEdit.visibility = View.VISIBLE
            binding.deletleLayout.visibility = View.VISIBLE

            adapter!!.isEditMode = true

            adapter?.notifyDataSetChanged()
        }
        // Sets every adapter item's select flag to the opposite of allSelected, then flips
        // allSelected and the button label.
        binding.allEdit.setOnClickListener {
            if (allSelected) {
                for (bean in adapter?.items as ArrayList<MediaInfo>) {
                    bean.select = false
                }
                allSelected = false
                binding.allEditText.text = getString(R.string.select_all)
            } else {
                for (bean in adapter?.items as ArrayList<MediaInfo>) {
                    bean.select = true
                }
                allSelected = true
                binding.allEditText.text = getString(R.string.sel_all)
            }
            adapter?.notifyDataSetChanged()
        }
        // computeSize becomes the adapter's onSelectChange hook, keeping the count and size
        // summary in step with selections.
        adapter!!.onSelectChange = this::computeSize
        // The selected files are deleted, then leaving edit mode restores the normal toolbar. A
        // refresh is posted only when everything was selected.
        binding.deletleLayout.setOnClickListener {
            // filter copies the selected entries into a new list first, so deleteFile can remove
            // them from mediaList during the loop without disturbing the iteration.
            mediaList.filter { it.select }.forEach { deleteFile(it.path) }
            if (allSelected) {
                LiveDataBus.getOrCreateChannel<String>("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
            }
            editMode = false
            binding.videoEdit.visibility = View.VISIBLE
            binding.allEdit.visibility = View.GONE
            binding.deletleLayout.visibility = View.GONE
            binding.sortLay.visibility = View.VISIBLE
            adapter!!.isEditMode = false
            adapter?.notifyDataSetChanged()
        }
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        // With the empty view enabled, the null_data layout shows while the adapter has no items,
        // such as before the first load.
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.null_data)
        adapter!!.isEmptyViewEnable = true
        // Outside edit mode this button opens the sort dialog; inside it, it ends edit mode and
        // restores the normal toolbar without deleting anything.
        binding.sortLay.setOnClickListener {
            if (editMode){
                editMode = false
                onEditCancel()
                binding.videoEdit.visibility = View.VISIBLE
                binding.allEdit.visibility = View.GONE
                binding.deletleLayout.visibility = View.GONE
                binding.sortLay.visibility = View.VISIBLE
                adapter!!.isEditMode = false
                adapter?.notifyDataSetChanged()
                return@setOnClickListener
            }
            sortDialog.showSortOptionsDialog()
        }

        // Both channels trigger the same reload; with the fragment as owner, the subscriptions
        // follow the fragment's lifecycle.
        LiveDataBus.getOrCreateChannel<String>("REFRESH_AUDIO_CONVER").observe(this){
            getList()
        }
        LiveDataBus.getOrCreateChannel<String>("REFRESH_AUDIO_LIST").observe(this){
            getList()
        }

    }
    /**
     * Replaces mediaList with the audio files found in a fixed folder, sorts it with the s6(24)
     * comparator and pushes it to the adapter. The activity is taken on the main thread before
     * switching to IO, so loadAudioFiles gets it as a plain argument.
     */
    private fun getList(){
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val activity = requireActivity()
                // audio files are read off the main thread
                val list = withContext(Dispatchers.IO) {
                    loadAudioFiles(activity, "/storage/emulated/0/Music/Conver")
                }
                mediaList.clear()
                mediaList.addAll(list)
                Log.i("======MediaListFragment","audio=${mediaList.size}")
                mediaList.sortWith(s6(24))
                adapter!!.submitList(mediaList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }
    /**
     * Sums the size of the selected entries over a copy of the adapter's items and shows it beside
     * the adapter's totalChecked count. For example, two selected files of 1000 and 2500 bytes
     * give totalSize 3500, which toStringByUnit formats for the "will be cleared" label.
     */
    private fun computeSize() {
        var totalSize: Long = 0
        val videoList: MutableList<MediaInfo?>? = java.util.ArrayList(adapter?.items)
        for (videoListBean in videoList!!) {
            if (videoListBean!!.select) {
                totalSize += videoListBean.size
            }
        }
        val deleteCount: String = java.lang.String.valueOf(adapter!!.totalChecked)
        binding.deleteCount.text=("${deleteCount}个任务")

        binding.deleteFileSize.text=("将清理${totalSize.toStringByUnit()}数据")

    }

    companion object {
        const val DEFAULT_SORT = 0
    }

    /**
     * EditHomeDialog callbacks; onCancel deletes the file at the given path.
     */
    override fun onShare(path: String) {
        shareFile(path)
    }

    override fun onRename(fileName: String) {
        renameFile(fileName)
    }

    override fun onShow(path: String) {
        showFile(path)
    }

    override fun onCancel(path: String) {
        deleteFile(path)
    }
    /**
     * Callback for the to0 call in renameFile; its b does nothing.
     */
    class EmptyRenameCallback : to0.a {
        override fun b() {

        }
    }
}
