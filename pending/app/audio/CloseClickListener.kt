package app.audio

import android.view.View
import app.dialog.PdfSizeDialog
import app.dialog.ProgressDialog
import app.dialog.TargetDataDialog
import app.dialog.VolumeSelectDialog
import com.brameza.formatconver.view.BottomPopup

/**
 * Close and finish clicks of several dialogs, told apart by mType: 4 closes the picked-items
 * popup, 7 hands the chosen fade preset on and closes, 10, 12 and 13 close their dialog.
 * Modes 0, 1 and 3 (edit and delete in the work lists) are not written here yet.
 */
class CloseClickListener(private val fragment: Any, private val mType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mType) {
            4 -> (fragment as BottomPopup).dismiss()
            7 -> {
                val dialog = fragment as ProgressDialog
                dialog.listener.onValueChanged(dialog.selectedType ?: 0)
                dialog.dismiss()
            }
            10 -> (fragment as PdfSizeDialog).dismiss()
            12 -> (fragment as TargetDataDialog).dismiss()
            13 -> (fragment as VolumeSelectDialog).dismiss()
        }
    }
}
