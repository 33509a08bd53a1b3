package app.audio

import android.view.View
import app.dialog.ConfirmDialog
import app.dialog.FileListBottomSheet
import app.dialog.ToastHelper
import com.brameza.formatconver.bean.FileInfo

class AudioPhoneMemoryClickListener(
    private val index: Int,
    private val fragment: AudioPhoneMemoryFragment
) : View.OnClickListener {
    /**
     * index 0 returns to the phone storage root, 1 deletes the checked files, any other value
     * opens the sheet of the checked files.
     */
    override fun onClick(view: View?) {
        with(fragment) {
            when (index) {
                0 -> { //选择手机内存
                    updatePathSegments(storageRoot!!.path)
                    // Going back to the root resets the selection, so the count shows zero and the
                    // bottom bar is hidden.
                    loadFolder(storageRoot!!)
                    binding.imageNumber.text = "已选(0)"
                    binding.llbom.visibility = View.GONE
                }
                // 删除文件
                1 -> {
                    // Collects the paths of checked items; an empty or null item list gives null,
                    // which is treated like an empty selection and shows the prompt.
                    val list = items.takeIf { it.size != 0 }?.mapNotNull {
                        if (it!!.data!!.isCheck) {
                            it.data!!.filePath!!
                        } else {
                            null
                        }
                    }
                    if (list.isNullOrEmpty()) {
                        ToastHelper.showToast(requireActivity(), "请选择文件！")
                    } else {
                        ConfirmDialog(requireActivity(), SelectedFilesCallback(fragment)).showConfirm(
                            "提示",
                            "确定删除已选文件？",
                            "确定"
                        )
                    }
                }
                else -> {
                    // The checked files open in the selection sheet, which reports to
                    // MoveResultListener, as the fragment's lookAudio button does.
                    fileScanner = FileListBottomSheet(requireActivity(), ArrayList(getSelectedFiles().orEmpty()), MoveResultListener(fragment))
                }
            }
        }
    }
}
