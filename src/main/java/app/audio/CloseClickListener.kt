/*
 * fragment is held as Any and is cast by mType at click time. A listener built with a mType that
 * does not match its owner's class throws ClassCastException, and mType values not listed do
 * nothing. Cases 0 and 1 both switch between the list bar and the edit bar through showListBar and
 * showEditBar on a FragmentFolderListBinding. Each switch clears the adapter's picked list, and
 * when there is nothing to edit they fall to showNothingToEdit.
 */
package app.audio

import android.content.Context
import android.view.View
import android.widget.Toast
import app.dialog.ConfirmDialog
import app.dialog.PdfSizeDialog
import app.dialog.ProgressDialog
import app.dialog.TargetDataDialog
import app.dialog.VolumeSelectDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.databinding.FragmentFolderListBinding
import com.brameza.formatconver.view.BottomPopup
import util.ToastHolder

/**
 * Close and finish clicks of several dialogs, and the edit and delete buttons of the work lists,
 * told apart by mType: 0 (ImgListFragment) and 1 (MediaListFragment) switch edit mode, 3 asks
 * before deleting the checked videos of VideoListFragment, 4 closes the picked-items popup, 7 hands
 * the chosen fade preset on and closes, 10, 12 and 13 close their dialog.
 */
class CloseClickListener(private val fragment: Any, private val mType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mType) {
            0 -> with(fragment as ImgListFragment) {
                // The adapter must exist by the time the edit button is tapped; a null adapter
                // throws here.
                val adapter = imgAdapter!!
                if (editMode) {
                    // Leaving edit mode drops the picked items and the select-all state in both
                    // the adapter and the fragment before the bar switches back.
                    adapter.mediaList.clear()
                    adapter.editMode = false
                    adapter.allSelected = false
                    adapter.notifyDataSetChanged()
                    editMode = false
                    selectAll = false
                    showListBar(binding)
                } else if (mediaList.size > 0) {
                    adapter.mediaList.clear()
                    adapter.editMode = true
                    adapter.notifyDataSetChanged()
                    editMode = true
                    showEditBar(binding, requireContext())
                } else {
                    showNothingToEdit(requireActivity())
                }
            }
            1 -> with(fragment as MediaListFragment) {
                val adapter = adapter!!
                if (isDeleteMode) {
                    adapter.mediaList.clear()
                    adapter.editMode = false
                    adapter.allSelected = false
                    adapter.notifyDataSetChanged()
                    isDeleteMode = false
                    isSelectMode = false
                    // Unlike case 0, this also resets each audio row's own select flag, so no
                    // check mark carries over into the next edit.
                    audioList.forEach { it.select = false }
                    showListBar(binding)
                } else if (audioList.size > 0) {
                    adapter.mediaList.clear()
                    adapter.editMode = true
                    adapter.notifyDataSetChanged()
                    isDeleteMode = true
                    showEditBar(binding, requireContext())
                } else {
                    showNothingToEdit(requireActivity())
                }
            }
            3 -> {
                val videoList = fragment as VideoListFragment
                // Nothing is deleted here. The deletion happens in VideoDeleteCallback, and only
                // after the user confirms.
                ConfirmDialog(videoList.requireActivity(), VideoDeleteCallback(videoList))
                    .showConfirm("提示", "是否确定删除所选文件？", "确定")
            }
            4 -> (fragment as BottomPopup).dismiss()
            7 -> {
                val dialog = fragment as ProgressDialog
                // The preset is handed on before the dialog closes; when nothing was chosen, 0 is
                // sent.
                dialog.listener.onValueChanged(dialog.selectedType ?: 0)
                dialog.dismiss()
            }
            10 -> (fragment as PdfSizeDialog).dismiss()
            12 -> (fragment as TargetDataDialog).dismiss()
            13 -> (fragment as VolumeSelectDialog).dismiss()
        }
    }

    /** Leaves edit mode: the delete bar, select-all and edit text hide, the sort bar comes back. */
    private fun showListBar(binding: FragmentFolderListBinding) {
        binding.deletleLayout.visibility = View.GONE
        binding.allEdit.visibility = View.GONE
        binding.sortAllLay.visibility = View.VISIBLE
        binding.editText.visibility = View.GONE
        binding.ivEdt.visibility = View.VISIBLE
    }

    /**
     * Entering edit mode shows the delete bar and select-all in place of the sort bar, and the
     * edit text starts empty in the black text color.
     */
    private fun showEditBar(binding: FragmentFolderListBinding, context: Context) {
        binding.deletleLayout.visibility = View.VISIBLE
        binding.editText.setTextColor(context.getColor(R.color.colorBlackText))
        binding.editText.text = ""
        binding.allEdit.visibility = View.VISIBLE
        binding.sortAllLay.visibility = View.GONE
        binding.editText.visibility = View.VISIBLE
        binding.ivEdt.visibility = View.GONE
    }

    /**
     * One toast kept in ToastHolder is reused with its text replaced, so repeated taps update a
     * single toast instead of queueing many. The lift is 64 dp in pixels, rounded: at density 3,
     * 64 × 3 + 0.5 = 192.5, which gives 192.
     */
    private fun showNothingToEdit(context: Context) {
        val message = "当前没有可编辑文件！"
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        } else {
            ToastHolder.toast!!.setText(message)
        }
        // bottom gravity, lifted 64dp
        ToastHolder.toast!!.setGravity(80, 0, (64.0f * context.resources.displayMetrics.density + 0.5f).toInt())
        ToastHolder.toast!!.show()
    }
}
