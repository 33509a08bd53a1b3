package app.dialog

import android.view.View
import com.brameza.formatconver.bean.UniversalSelection
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click in TargetDataDialog: keeps the tapped entry of the dialog's list as its selection,
 * which the confirm button then reports.
 */
class UniversalItemClickHandler(
    private val dialog: TargetDataDialog,
    private val list: ArrayList<UniversalSelection>
) : BaseQuickAdapter.OnItemClickListener<UniversalSelection> {

    override fun onClick(adapter: BaseQuickAdapter<UniversalSelection, *>, view: View, position: Int) {
        dialog.selection = list[position]
        list.forEachIndexed { index, s -> s.isChecked = index == position }
        adapter.notifyDataSetChanged()
    }
}
