/*
 * Handles the confirm button of TargetFormatDialog and picks what to report from the dialog's
 * action field. Action 0 reports the stored resolution. Action 1 checks and clamps the typed width
 * and height and reports them as a "width*height" string. Action 2 reports the selected preset
 * FormatBean. Unless action 1 finds an empty field, the dialog is then reset to its non-editing
 * look, both inputs are cleared and locked, the keyboard is hidden, action goes back to 0 and the
 * dialog is dismissed.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import util.ToastHolder
import com.brameza.formatconver.R

class ResolutionConfirmClick(
    val dialog: TargetFormatDialog,
    val context: BaseBindingActivity<*>?
) : View.OnClickListener {

    override fun onClick(view: View?) {
            val action = dialog.action
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) dialog.listener.onFormatSelected(dialog.selectedFormat)
                } else if (dialog.binding.editWidth.text.toString() == "" || dialog.binding.editHigh.text.toString() == "") {
                    if (context != null) {
                        // One Toast is shared through ToastHolder and created only the first time,
                        // so repeated taps change its text instead of stacking new toasts.
                        val toast = ToastHolder.toast
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(context, "请输入正确的分辨率！！", Toast.LENGTH_LONG)
                        } else {
                            toast.setText("请输入正确的分辨率！！")
                        }
                        ToastHolder.toast!!.setGravity(
                            Gravity.BOTTOM,
                            0,
                            (context.resources.displayMetrics.density * 64.0f + 0.5f).toInt()
                        )
                        ToastHolder.toast!!.show()
                    }
                    return
                } else {
                    if (dialog.binding.editWidth.text.toString() != null && dialog.binding.editWidth.text.toString() != "") {
                        // Clamps to 480..1920 by rewriting the field. The callback below reads the
                        // field again, so typing 300 reports 480 and typing 2500 reports 1920.
                        val parseInt = dialog.binding.editWidth.text.toString().toInt()
                        if (parseInt < 480) {
                            dialog.binding.editWidth.setText("480")
                        }
                        if (parseInt > 1920) {
                            dialog.binding.editWidth.setText("1920")
                        }
                    }
                    if (dialog.binding.editHigh.text.toString() != null && dialog.binding.editHigh.text.toString() != "") {
                        val parseInt = dialog.binding.editHigh.text.toString().toInt()
                        if (parseInt < 480) {
                            dialog.binding.editHigh.setText("480")
                        }
                        if (parseInt > 1920) {
                            dialog.binding.editHigh.setText("1920")
                        }
                    }
                    dialog.listener.onResolutionSelected(dialog.binding.editWidth.text.toString() + "*" + dialog.binding.editHigh.text.toString())
                }
            } else dialog.listener.onResolutionSelected(dialog.resolutionHeight + "*" + dialog.resolutionWidth)

            // The reset runs for action 0, action 2, any other value, and action 1 when both
            // fields are filled.
            dialog.editable = false
            dialog.binding.resoutionText.setBackgroundResource(R.drawable.select_bg_res)
            dialog.binding.resoutionText.setTextColor(context!!.resources.getColorStateList(R.color.app_white))
            // Passes -1, a position that matches no row, as the adapter's selection.
            dialog.adapter.setSelectedPosition(-1)
            dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.no_bg_res)
            dialog.binding.myText.setTextColor(ContextCompat.getColor(context!!, R.color.balack_gray))
            dialog.binding.editHigh.isFocusable = false
            dialog.binding.editHigh.isFocusableInTouchMode = false
            dialog.binding.editHigh.setText("")
            dialog.binding.editWidth.isFocusable = false
            dialog.binding.editWidth.isFocusableInTouchMode = false
            dialog.binding.editWidth.setText("")
            val inputMethodManager =
                context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
            // Once action is back at 0, the next confirm reports the stored resolution unless
            // something sets another action first.
            dialog.action = 0
            dialog.dismiss()
    }
}
