package app.dialog

import android.view.View
import com.brameza.formatconver.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click on a preset size in TargetFormatDialog: highlights it, keeps it as the chosen format
 * (action 2, which the confirm button reports) and locks the typed width and height.
 */
class ResolutionItemClick(private val dialog: TargetFormatDialog) : BaseQuickAdapter.OnItemClickListener<com.brameza.formatconver.bean.FormatBean> {

    override fun onClick(adapter: BaseQuickAdapter<com.brameza.formatconver.bean.FormatBean, *>, view: View, position: Int) {
        // position indexes formatList directly, so that list must keep the adapter's order.
        dialog.adapter.setSelectedPosition(position)
        dialog.selectedFormat = dialog.formatList[position]
        dialog.action = 2
        // The flag and the four focus settings together lock the typed size. SolutionClickListener
        // undoes each one, so changes belong in both.
        dialog.editable = false
        dialog.binding.resoutionText.setBackgroundResource(R.drawable.bg_gray_20_corners)
        dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.bg_gray_x08_corners)
        dialog.binding.editHigh.isFocusable = false
        dialog.binding.editHigh.isFocusableInTouchMode = false
        dialog.binding.editWidth.isFocusable = false
        dialog.binding.editWidth.isFocusableInTouchMode = false
    }
}
