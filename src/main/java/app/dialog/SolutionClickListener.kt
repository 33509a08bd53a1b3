package app.dialog

import android.view.View
import app.base.BaseBindingActivity
import com.brameza.formatconver.R

/**
 * Click on the custom size row of TargetFormatDialog: clears the preset choice and unlocks the
 * width and height fields, which the confirm button then reads (action 1).
 */
class SolutionClickListener(private val dialog: TargetFormatDialog, activity: BaseBindingActivity<*>?) :
    View.OnClickListener {

    /**
     * Mirrors ResolutionItemClick with opposite values; a field changed in one belongs in the
     * other.
     */
    override fun onClick(view: View?) {
        dialog.editable = true
        dialog.action = 1
        // -1 selects no row, clearing the preset highlight.
        dialog.adapter.setSelectedPosition(-1)
        dialog.binding.resoutionText.setBackgroundResource(R.drawable.bg_gray_20_corners)
        dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.select_bg_res)
        dialog.binding.editHigh.isFocusable = true
        dialog.binding.editHigh.isFocusableInTouchMode = true
        dialog.binding.editWidth.isFocusable = true
        dialog.binding.editWidth.isFocusableInTouchMode = true
    }
}
