/*
 * Works as a three-argument item-click callback that writes straight into the FrameRateDialog's
 * adapter, selectedFormat, editable flag and bindings. It therefore relies on that dialog having
 * built its adapter and formatList before any click arrives.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R

/**
 * Item click on FrameRateDialog. It picks the preset at position, leaves custom frame entry,
 * hides the keyboard and sets the confirm button.
 */
class  FrameConfirmListener(private val dialog: FrameRateDialog, activity: BaseBindingActivity<*>?) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {

    private val context: Context? = activity

    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.adapter!!.setSelectedPosition(position)

        // position indexes formatList directly, so formatList must match the adapter's rows in
        // order and size, or a different entry is picked or the lookup throws.
        dialog.selectedFormat = dialog.formatList[position]

        dialog.editable = false
        dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.bg_gray_x08_corners)
        dialog.binding.myText.setTextColor(dialog.context.resources.getColor(R.color.white))
        dialog.binding.editFrame.isFocusable = false
        dialog.binding.editFrame.isFocusableInTouchMode = false

        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        dialog.binding.convertBtn.background=context.getDrawable(R.drawable.bg_blue_30_corners_selected)
        dialog.binding.convertBtn.text = "确认"
    }
}
