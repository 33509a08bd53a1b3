package app.audio

import android.view.View
import app.dialog.ConfirmDialog
import app.dialog.OptionDialog
import app.dialog.ToastHelper
import com.brameza.formatconver.bean.FileInfo

class AudioPhoneMemoryClickListener(
    private val index: Int,
    private val fragment: AudioPhoneMemoryFragment
) : View.OnClickListener {
    /**
     * index 0 returns to the phone storage root, 1 deletes the checked files, any other value
     * opens the move dialog.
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
                    // and the non-null assertion below then throws instead of showing the prompt.
                    val list = items.takeIf { it.size != 0 }?.mapNotNull {
                        if (it!!.data!!.isCheck) {
                            it.data!!.filePath!!
                        } else {
                            null
                        }
                    }
                    if (list!!.isEmpty()) {
                        ToastHelper.showToast(requireActivity(), "请选择文件！")
                    } else {
                        ConfirmDialog(requireActivity(), SelectedFilesCallback(fragment)).showConfirm(
                            "提示",
                            "确定删除已选文件？",
                            "确定"
                        )
                    }
                }
                // 移动文件
                else -> {
                    moveDialog =
                        OptionDialog(requireActivity(),
                            loadFileList() as ArrayList<FileInfo>,
                            object : OptionDialog.OnFileSelectedListener {
                            override fun onFileSelected(position: Int) {

                                // When the dialog is in save mode, the chosen entry becomes the
                                // target of a move scan; otherwise the user is browsing, so the
                                // dialog opens that folder and closes.
                                if (moveDialog?.getIsSave() == true) {
                                    moveDialog?.getPath()?.let {
                                        initMoveScan(2, position, it)
                                    }
                                } else {
                                    selectFile(loadFileList()[position].apply {
                                        moveFile(file.path, fileName)
                                        moveDialog?.dismiss()
                                    })
                                }
                            }

                            override fun onBackSelected() {
                                moveDialog?.dismiss()
                            }
                        })
                }
            }
        }
    }
}
