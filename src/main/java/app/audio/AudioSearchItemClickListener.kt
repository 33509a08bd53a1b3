package app.audio

import android.view.View
import app.dialog.ToastHelper
import com.brameza.formatconver.bean.MediaInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A tap on a found file checks it: in multi-select it toggles the row, up to ten rows; otherwise
 * it becomes the only checked row. The count below follows.
 */
class AudioSearchItemClickListener(private val fragment: AudioSearchFragment) :
    BaseQuickAdapter.OnItemClickListener<MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        val items = adapter.items
        if (fragment.pendingFlag) {
            // The limit of ten applies only to checking a row. A checked row can always be
            // unchecked.
            if (!items[position].select && fragment.getSelectedItems().size >= 10) {
                ToastHelper.showToast(fragment.requireActivity(), "最多选择10个音频！")
                return
            }
            items[position].select = !items[position].select
            adapter.notifyItemChanged(position)
        } else {
            // In single mode every other checked row is cleared and redrawn. A second tap on the
            // checked row keeps it checked.
            items.forEachIndexed { index, mediaInfo ->
                if (mediaInfo.select && index != position) {
                    mediaInfo.select = false
                    adapter.notifyItemChanged(index)
                }
            }
            items[position].select = true
            adapter.notifyItemChanged(position)
        }
        // The count text reads e.g. "3个" for three checked rows.
        fragment.binding.tvNumber.text = "${fragment.getSelectedItems().size}个"
    }
}
