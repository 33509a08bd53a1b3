/*
 * Shows the audio files found in one fixed music folder as a list and handles the sort, share,
 * rename, open and delete actions that come back from its dialogs. loadAudioList scans the folder
 * on an IO thread and fills audioList on the main thread. audioList is then sorted and handed to
 * the adapter. Every path that changes the data ends the same way: it mutates audioList in place,
 * then submits it and calls notifyDataSetChanged. Changes made elsewhere reach this list through
 * the REFRESH_AUDIO_LIST and REFRESH_AUDIO_CONVER event channels that onViewCreated subscribes to.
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
import app.audio2.ScanAudioStoreByPath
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
import app.ui.handlers.MediaDurationComparator
import app.ui.handlers.MediaSortComparator
import app.audio.MediaSortComparator as MediaSizeComparator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment serves as the listener for both MediaSortDialog and EditHomeDialog, so the dialogs
 * call back into the override methods below.
 */
class MediaListFragment : BaseBindingFragment<FragmentFolderListBinding>(),
    MediaSortDialog.OptionDialogListener,
    EditHomeDialog.EditHomeDialogListener {
    companion object {
        const val DEFAULT_SORT_MODE = 0
        const val CLASS_INIT = 0
    }
    @JvmField
    var adapter: WorkAudioAdapter? = null
    @JvmField
    var isSelectMode = false
    @JvmField
    var isDeleteMode = false
    /**
     * The helper is built on first use with requireActivity(), so the first message must come
     * while the fragment is attached.
     */
    private val toast by lazy { ToastHelper(requireActivity()) }
    /**
     * This single list instance is shared with the adapter through submitList. It is only changed
     * in place by clear, addAll and sortWith, and never replaced, which keeps the fragment and the
     * adapter looking at the same object.
     */
    @JvmField
    val audioList = ArrayList<MediaInfo>()
    /**
     * This is the file that onRename acts on. It is replaced with the new path once the rename
     * steps before it have succeeded.
     */
    var currentPath: String = ""
    private val loadingDialog6 by lazy { EditHomeDialog(context, this@MediaListFragment) }
    /**
     * This is a Lazy object rather than a delegated property, so callers need .value to get the
     * dialog.
     */
    @JvmField
    val moreMenu = lazy { MediaSortDialog(context, this@MediaListFragment) }
    private val position = 1

    /**
     * Each mode from 1 to 8 sets the label, sorts audioList in place and resubmits the same list.
     * The full notifyDataSetChanged then redraws every row. Any other mode leaves both the list
     * and the label unchanged.
     */
    override fun onSortChanged(sortMode: Int) {
        when (sortMode) {
            1 -> {
                binding.sortShow.text = "日期"
                audioList.sortWith(MediaTypeComparator(0))
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                binding.sortShow.text = "名称"
                audioList.sortWith(MediaDurationComparator(27))
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                binding.sortShow.text = "大小"
                // MediaSizeComparator is an import alias for app.audio.MediaSortComparator, which
                // is a different class from the app.ui.handlers.MediaSortComparator used in modes
                // 4 and 5.
                audioList.sortWith(MediaSizeComparator(1))
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                binding.sortShow.text = "时长"
                audioList.sortWith(MediaSortComparator(29))
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }

            5 -> {
                // In modes 5 to 8, any exception is swallowed. The label may already show its new
                // text even if the sort or redraw did not finish.
                try {
                    binding.sortShow.text = "时长"
                    audioList.sortWith(MediaSortComparator(28))
                    adapter!!.submitList(audioList)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            6 -> {
                try {
                    binding.sortShow.text = "名称"
                    audioList.sortWith(MediaTypeComparator(1))
                    adapter!!.submitList(audioList)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            7 -> {
                try {
                    binding.sortShow.text = "大小"
                    audioList.sortWith(MediaDurationComparator(28))
                    adapter!!.submitList(audioList)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            8 -> {
                try {
                    binding.sortShow.text = "时长"
                    audioList.sortWith(MediaSizeComparator(0))
                    adapter!!.submitList(audioList)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            else -> {}
        }
    }

    override fun onShare(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // FileProvider only resolves this authority if a provider with the same authority is
        // declared in the manifest. Otherwise getUriForFile throws before the chooser opens.
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                requireContext(),
                "com.brameza.formatconver.fileprovider",
                File(path)
            )
        )
        // The wildcard MIME type lets any app that accepts ACTION_SEND appear in the chooser.
        shareIntent.type = "*/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    /**
     * This callback is passed to RenameDialogController, and it does nothing when the scan
     * finishes.
     */
    class RenameCallback : RenameDialogController.ScanListener {
        override fun onFinished() {
        }
    }

    /**
     * The original extension is kept. For example, with currentPath ending in .mp3 and newName
     * "a", buildFileName receives ".mp3" and "a", and the resolver turns that into the target
     * name. If any step throws, the failure toast is shown and the dialog stays open.
     */
    override fun onRename(newName: String) {
        try {
            val newFileName = FileNameResolver.resolve(
                requireActivity(),
                FileNameUtil.buildFileName(
                    requireActivity(),
                    "." + FileNameUtil.getExtension(currentPath),
                    newName
                )
            )
            // The MediaStore row is renamed first, and only then is the old file deleted and its
            // old row removed. If a later step fails, the earlier steps are not undone.
            FileNameUtil.renameInMediaStore(currentPath, newFileName.toString())
            FileNameUtil.deleteFile(currentPath)
            FileNameUtil.deleteFromMediaStore(requireActivity(), currentPath)
            currentPath = newFileName.toString()
            RenameDialogController(
                activity,
                newFileName.toString(),
                RenameCallback()
            )
            toast.showMessage("重命名成功！")
            // Posting on this channel tells every observer, including this fragment's own
            // ObserverCallback, that the folder contents changed.
            LiveEventBus.getOrCreate("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
            loadingDialog6.clearInput()
            loadingDialog6.dismiss()
        } catch (e: Exception) {
            toast.showMessage("重命名失败！请重新命名")
        }
    }

    /**
     * The path travels to AudioShowActivity under the extra key INTENT_KER, so the receiver must
     * read that same key.
     */
    override fun onShow(path: String) {
        val intent1 = Intent(context, AudioShowActivity::class.java)
        intent1.putExtra("INTENT_KER", path)
        startActivity(intent1)
    }

    /**
     * Removes both the file and its MediaStore row, then rescans the folder so the list no longer
     * holds the deleted entry, and redraws.
     */
    override fun onCancel(path: String) {
        FileNameUtil.deleteFile(path)
        FileNameUtil.deleteFromMediaStore(requireContext(), path)
        LiveEventBus.getOrCreate("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
        // loadAudioList only launches a coroutine and returns at once. The two calls below
        // therefore redraw the old contents, and the rescanned list is submitted later when the
        // coroutine finishes.
        loadAudioList()
        adapter!!.submitList(audioList)
        adapter!!.notifyDataSetChanged()
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial scan starts only when this store check returns true. Otherwise audioList
        // stays empty until loadAudioList runs from another path.
        if (MmkvStore.store!!.a("TAG_PERMISSION")) {
            loadAudioList()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        // activity is null if the fragment is detached. In that case the adapter stays null and
        // the !! calls below throw.
        adapter = activity?.let { WorkAudioAdapter(it) }
        binding.viewList.adapter = adapter

        adapter!!.setOnItemClickListener(AudioItemClickHandler(this@MediaListFragment)::invoke)
        binding.videoEdit.setOnClickListener(
            CloseClickListener(
                fragment = this@MediaListFragment,
                mType = 1
            )
        )
        binding.allEdit.setOnClickListener(ViewClickHandler(this@MediaListFragment, 26))
        adapter!!.selectionListener = WorkAudioSelectionListener(this@MediaListFragment)
        binding.deletleLayout.setOnClickListener(WorkAudioDeleteClickListener(this@MediaListFragment))
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.layout_empty_view)
        adapter!!.isEmptyViewEnable = true
        binding.sortLay.setOnClickListener(
            EmptyCheckDialogClick(
                this@MediaListFragment
            )
        )
        // Both observers use the fragment as lifecycle owner, so they only deliver while the
        // fragment is active and are removed when it is destroyed.
        LiveEventBus.getOrCreate("REFRESH_AUDIO_CONVER")
            .observe(
                this,
                ConverObserver(this@MediaListFragment, 13)
            )
        LiveEventBus.getOrCreate("REFRESH_AUDIO_LIST")
            .observe(
                this,
                ObserverCallback(this@MediaListFragment, 14)
            )
    }


    fun loadAudioList() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                MediaCache.audioList
                // The activity is captured on the main thread before the IO switch, so the scan
                // never calls requireActivity from the background.
                val hostActivity = requireActivity()
                // Scans the converted audio folder off the main thread
                val newList = withContext(Dispatchers.IO) {
                    ScanAudioStoreByPath(hostActivity, "/storage/emulated/0/Music/Conver", null).invokeSuspend(Unit) as ArrayList<MediaInfo>
                }
                // The list is cleared and refilled on the main thread, the same thread the adapter
                // reads it on, so the adapter never sees a list that is half filled.
                audioList.clear()
                audioList.addAll(newList)
                Log.i("======MediaListFragment", "audio=" + audioList.size)
                // Every fresh scan is put in this default order, whatever sort mode the user
                // picked last.
                audioList.sortWith(MediaDurationComparator(29))
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }
}
