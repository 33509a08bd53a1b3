/*
 * On every click, resets a TargetFormatDialog to its preset state and closes it. It clears the
 * preset highlight, restyles the resolution and custom-size views, and locks and empties the
 * height and width fields. It then hides the keyboard, sets action to 0 and dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseBindingActivity
import com.brameza.formatconver.R

class  ResolutionResetListener(private val dialog: TargetFormatDialog, activity: BaseBindingActivity<*>?) : View.OnClickListener {

    private val context: Context? = activity

    override fun onClick(view: View?) {
        dialog.editable = false

        dialog.binding.resoutionText.setBackgroundResource(R.drawable.bg_gray_20_corners)

        val colorStateList = context!!.resources.getColorStateList(R.color.app_white)
        dialog.binding.resoutionText.setTextColor(colorStateList)

        dialog.adapter!!.setSelectedPosition(-1)

        dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.bg_gray_x08_corners)

        dialog.binding.myText.setTextColor(dialog.context.resources.getColor(R.color.white))

        dialog.binding.editHigh.isFocusable = false
        dialog.binding.editHigh.isFocusableInTouchMode = false
        dialog.binding.editHigh.setText("")

        dialog.binding.editWidth.isFocusable = false
        dialog.binding.editWidth.isFocusableInTouchMode = false
        dialog.binding.editWidth.setText("")

        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before dismiss(), while the clicked view's window is still
        // showing.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)

        dialog.action = 0
        dialog.dismiss()
    }
}
