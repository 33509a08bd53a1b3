package app.dialog

import android.content.Context
import android.view.View
import com.brameza.formatconver.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click in AudioShareDialog: highlights the format, keeps it as the dialog's selection for the
 * confirm button, and turns that button into the blue confirm button.
 */
class FormatItemClickHandler(private val dialog: AudioShareDialog, private val context: Context) :
    BaseQuickAdapter.OnItemClickListener<com.brameza.formatconver.bean.FormatBean> {

    override fun onClick(adapter: BaseQuickAdapter<com.brameza.formatconver.bean.FormatBean, *>, view: View, position: Int) {
        dialog.adapter.setSelectedPosition(position)
        // formats must be the list the adapter shows, or the kept selection will not match the
        // highlighted row.
        dialog.selected = dialog.formats[position]
        dialog.binding.convertBtn.background = context.getDrawable(R.drawable.round_bg_blue_10)
        dialog.binding.convertBtn.text = "确认"
    }
}
