/*
 * Handles clicks on the audio merge screen, where mType, fixed at construction, picks the action:
 * 0 offers saved lists from MMKV in a bottom sheet, 1 finishes the activity, and any other value
 * switches the header into search mode.
 */
package app.audio.convert

import android.view.View
import app.dialog.StringListBottomSheet
import com.google.gson.Gson
import com.brameza.formatconver.ui.activity.audio.AudioMergeActivity
import com.tencent.mmkv.MMKV

class AudioMergeClickListener(private val activity: AudioMergeActivity, private val mType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mType) {
            0 -> {
                // 读取已保存的音频列表（每项为 json 字符串）
                val mmkv = MMKV.defaultMMKV()
                val stringArrayList = ArrayList<String>()
                // The count is stored under saveListAudiosize and item i under saveListAudio plus
                // i; a missing count reads as 0 and skips the loop.
                val size = mmkv.getInt("saveListAudio" + "size", 0)
                for (i in 0 until size) {
                    if (mmkv.getString("saveListAudio" + i, null) != null) {
                        var string: String?
                        try {
                            // Values are JSON-encoded strings; a parse failure, or a null result
                            // that fails the cast, is logged and that entry is skipped.
                            string = Gson().fromJson<String>(
                                mmkv.getString("saveListAudio" + i, null),
                                String::class.java
                            )
                            stringArrayList.add(string as String)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // With no decoded entries no sheet is built, and bottomDialog keeps its previous
                // value.
                if (stringArrayList.size >= 1) {
                    activity.bottomDialog = StringListBottomSheet(activity, stringArrayList, AudioMergeActivity.MoveListCallback(activity))
                }
            }

            1 -> activity.finish()
            else -> {
                activity.binding.etSearch.visibility = View.VISIBLE
                activity.binding.btnClose.visibility = View.VISIBLE
                activity.binding.tvTitle.visibility = View.GONE
                activity.binding.btnSearch.visibility = View.GONE
                activity.binding.btnHelp.visibility = View.GONE
                activity.binding.sortImgLay.visibility = View.GONE
                activity.binding.btnFile.visibility = View.GONE
            }
        }
    }
}
