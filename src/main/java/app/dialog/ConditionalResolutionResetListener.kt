/*
 * When the TargetFormatDialog's action is non-zero, a click returns it to its preset state. It
 * clears the preset highlight, restyles the resolution and custom-size views, locks both size
 * fields, hides the keyboard and sets action back to 0. editable is cleared on every click, even
 * when action is already 0.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseBindingActivity
import com.brameza.formatconver.R

class  ConditionalResolutionResetListener(private val dialog: TargetFormatDialog, activity: BaseBindingActivity<*>?) : View.OnClickListener {

    private val context: Context? = activity

    override fun onClick(view: View?) {
        dialog.editable = false
        // Example: with action 1 the reset runs once and leaves action 0, so a second click only
        // clears editable.
        if (dialog.action != 0) {

            dialog.binding.resoutionText.setBackgroundResource(R.drawable.bg_gray_20_corners)
            val colorStateList = context!!.resources.getColorStateList(R.color.app_white)
            dialog.binding.resoutionText.setTextColor(colorStateList)

            dialog.adapter!!.setSelectedPosition(-1)

            dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.bg_gray_x08_corners)
            dialog.binding.myText.setTextColor(dialog.context.resources.getColor(R.color.white))
            dialog.binding.editHigh.isFocusable = false
            dialog.binding.editHigh.isFocusableInTouchMode = false
            dialog.binding.editWidth.isFocusable = false
            dialog.binding.editWidth.isFocusableInTouchMode = false

            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)

            dialog.action = 0
        }
    }
}
