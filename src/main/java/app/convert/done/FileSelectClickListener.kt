/*
 * Serves three buttons of the phone audio file list, chosen by actionId. 0 cancels by reloading
 * the SD card root, 1 deletes the checked files after a confirmation dialog, and any other value
 * opens a bottom sheet listing the selected files. The delete branch first gathers the paths of
 * checked rows from the activity's fileItems.
 */
package app.convert.done

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.formatconver.bean.FileInfo
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity.DeleteConfirmCallback
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity.SelectedListCallback
import app.dialog.ConfirmDialog
import app.dialog.FileListBottomSheet
import util.ToastHolder

class FileSelectClickListener(val activity: PhoneAudioFileListActivity,val actionId:Int): View.OnClickListener {


    override fun onClick(v: View) {
        when (actionId) {
            //取消
            0->{
                // The current path is reset before the root list is reloaded, and then the counter
                // and the bottom bar are put back in their no-selection state.
                activity.setCurrentPath(activity.mSDCardPath!!.path)
                activity.loadFileList(activity.mSDCardPath!!)
                activity.getBinding().imageNumber.text= "已选(0)"
                activity.getBinding().llbom.visibility= View.GONE
            }
            1->{
                val fileItems = activity.fileItems
                // This is null when fileItems is null or empty, so that case and a list with
                // nothing checked both lead to the same toast below.
                val filePathList: ArrayList<String>? =
                    if (fileItems != null && fileItems.size != 0) {
                        val paths = ArrayList<String>()
                        for (item in fileItems) {
                            if (item!!.data!!.isCheck) {
                                paths.add(item.data!!.filePath!!)
                            }
                        }
                        paths
                    } else null
                if (filePathList.isNullOrEmpty())
                {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, "请选择文件！", Toast.LENGTH_LONG)
                    } else {
                        toast.setText("请选择文件！")
                    }
                    // Places the toast 64 dp above the bottom edge, rounded to whole pixels.
                    ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (activity.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
                    ToastHolder.toast!!.show()
                } else  ConfirmDialog(activity, DeleteConfirmCallback(activity)).showConfirm("提示","确定删除已选文件？","确定")

            }
            else ->  activity.fileListSheet = FileListBottomSheet(activity, activity.getSelectedFileList() as java.util.ArrayList<FileInfo>, SelectedListCallback(activity))

        }
    }



}
