/*
 * Handles a tap on a row in the audio merge picker. When fewer than ten files are already
 * selected, it appends the tapped file's path to the audio path list stored in MMKV, then
 * refreshes the selected-count label and the bottom bar. Otherwise it only shows a limit toast.
 * One Toast held in ToastHolder is reused, so repeated taps update its text instead of stacking
 * new toasts.
 */
package app.convert.done

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import util.ToastHolder

class AudioMergePickerAddClickHandler(
    private val activity: PhoneAudioFileListActivity02
) : Function3<BaseQuickAdapter<*, *>, View, Number, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position:Number) {
        // The limit is checked before anything is written, so once ten are selected a tap saves
        // nothing.
        if (activity.getSelectedFileList().size >= 10) {
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(activity, "所选文件不得超过10个！", Toast.LENGTH_LONG)
            } else {
                toast.setText("所选文件不得超过10个！")
            }
            // Offsets the toast 64 dp above the bottom edge, rounded to whole pixels: at density
            // 2.0 this is 128.5, which becomes 128 px.
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, (activity.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
            ToastHolder.toast!!.show()
        } else {
            val filePath: String = activity.fileItems[position.toInt()].data!!.filePath
            // 读取已保存的音频路径列表，追加当前文件后重新保存
            val mmkv = MMKV.defaultMMKV()
            val list = ArrayList<String>()
            val size = mmkv.getInt("saveListAudiosize", 0)
            for (i in 0 until size) {
                if (mmkv.getString("saveListAudio$i", null) != null) {
                    try {
                        // An entry that fails to parse is only logged and skipped, so it is left
                        // out when the list is saved again below.
                        list.add(Gson().fromJson(mmkv.getString("saveListAudio$i", null), String::class.java) as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            list.add(filePath)
            MmkvStore.putList("saveListAudio", list)
            activity.getBinding().imageNumber.text= "已选(${activity.getSelectedFileList().size})"
            if (activity.getSelectedFileList().size>0)
                activity.getBinding().llbom.visibility = View.VISIBLE
            else activity.getBinding().llbom.visibility = View.GONE
        }
    }
}
