package app.dialog

import android.content.Context
import android.view.View
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.RulesBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click in RulesDialog: highlights the row, records the rule and its index for the confirm
 * button, and turns that button into the blue confirm button.
 */
class RulesItemClickHandler(private val dialog: RulesDialog, private val context: Context) :
    BaseQuickAdapter.OnItemClickListener<RulesBean> {

    override fun onClick(adapter: BaseQuickAdapter<RulesBean, *>, view: View, position: Int) {
        // The full refresh redraws every row, so the previous highlight goes as well.
        dialog.adapter.selectedPosition = position
        dialog.adapter.notifyDataSetChanged()
        // position indexes rules directly, so that list must keep the adapter's order.
        dialog.selectedRule = dialog.rules[position]
        dialog.selectedIndex = position
        dialog.binding.convertBtn.background = context.getDrawable(R.drawable.round_bg_blue_10)
        // "确认" means "Confirm". The button keeps this text and colour after a later tap on another
        // row.
        dialog.binding.convertBtn.text = "确认"
    }
}
