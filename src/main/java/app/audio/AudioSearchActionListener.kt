/*
 * Reads the checked rows from the fragment once per tap, then branches on the index it was built
 * with and on fragment.sortTag. The popup branch hands the list to BottomPopup, anchored at
 * binding.llBottom, with an AudioSearchSelectionListener on the same fragment. The launch branch
 * passes either one path or the whole list to the tool's launcher.
 */
package app.audio

import android.view.View
import app.dialog.ToastHelper
import com.brameza.formatconver.bean.MediaInfo
import com.brameza.formatconver.ui.activity.audio.AudioBatchFormatActivity
import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity
import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity
import com.brameza.formatconver.ui.activity.audio.AudioStepActivity
import com.brameza.formatconver.ui.activity.audio.AudioStepBatchActivity
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity
import com.brameza.formatconver.view.BottomPopup
import com.lxj.xpopup.core.PopupInfo

/**
 * The search screen's bottom bar: index 0 opens the tool of the stored "tag_type" with the checked
 * files (one file its single screen, several the batch screen); any other index lists the checked
 * files in a popup above the bar.
 */
class AudioSearchActionListener(private val fragment: AudioSearchFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The rows are copied, so the popup and the batch screens keep the checked rows as they
        // were at the tap, whatever later happens to the fragment's own list.
        val selected = ArrayList<MediaInfo>(fragment.getSelectedItems())
        // With nothing checked, no popup or screen opens. Only index 0 tells the user; other
        // indexes return without a word.
        if (selected.isEmpty()) {
            if (index == 0) {
                ToastHelper.showToast(fragment.requireActivity(), "请选择文件！")
            }
            return
        }
        val activity = fragment.requireActivity()
        if (index != 0) {
            // The popup title is the count as text, so three checked files give "3".
            BottomPopup(activity, selected.size.toString(), selected, AudioSearchSelectionListener(fragment)).apply {
                popupInfo = PopupInfo().apply { atView = fragment.binding.llBottom }
            }.show()
            return
        }
        // The path is taken from the first row but is used only when exactly one row is checked.
        val path = selected[0].path
        // A sortTag outside these four opens nothing.
        when (fragment.sortTag) {
            "AUDIO_TAG_FORMAT" -> if (selected.size == 1) AudioFormatActivity.Launcher.launch(activity, path, "")
                else AudioBatchFormatActivity.Launcher.start(activity, selected)
            "AUDIO_TAG_ZIP" -> if (selected.size == 1) AudioZipActivity.Launcher.start(activity, path)
                else AudioBatchZipActivity.Launcher.start(activity, selected)
            "AUDIO_TAG_VOLUME" -> if (selected.size == 1) AudioVolumeActivity.Launcher.start(activity, path)
                else AudioBatchVolumeActivity.Launcher.start(activity, selected)
            "AUDIO_TAG_STEP" -> if (selected.size == 1) AudioStepActivity.StepLauncher.start(activity, path)
                else AudioStepBatchActivity.Launcher.start(activity, selected)
        }
    }
}
