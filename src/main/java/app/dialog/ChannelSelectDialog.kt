/*
 * A non-cancelable dialog, anchored to the bottom of the screen, that lists FormatBean entries in
 * a three-column grid and hands the chosen one to the listener. The close control dismisses it
 * without calling back. showFormats swaps in a new list, shows the dialog and sets its title. The
 * confirm button reads selectedFormat, which the item-click action can reach through the dialog
 * passed to it.
 */
package app.dialog

import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.SamplingRateDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

class ChannelSelectDialog(
    activity: BaseBindingActivity<*>,
    @JvmField val listener: OnFormatSelectedListener
) : BaseBindingDialog<SamplingRateDialogBinding>(activity, R.style.CenterDialogStyle) {

    @JvmField var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField var selectedFormat: FormatBean? = FormatBean("")
    @JvmField val adapter: FlagDialgItemAdapter

    init {
        this.setCancelable(false)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content.
        window?.setLayout(-1, -2)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogBottomAnimationStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(-1, -2)
        binding.viewList.layoutManager = GridLayoutManager(activity, 3)
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FlagDialgItemAdapter(activity)
        binding.viewList.adapter = adapter
        adapter.submitList(formatList)
        adapter.setOnItemClickListener(SamplingRateSelectAction(this, activity)::invoke)
        binding.convertBtn.setOnClickListener {
            // An empty name means nothing was picked yet, which is the state right after
            // construction; confirming is refused until an item has been chosen.
            if (selectedFormat!!.fileName == "") {
                Toast.makeText(activity, "请选择输出通道", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            listener.onFormatSelected(selectedFormat!!)
            this@ChannelSelectDialog.dismiss()
        }
        binding.closeDialogLay.setOnClickListener { this@ChannelSelectDialog.dismiss() }
    }

    fun showFormats(formats: ArrayList<FormatBean>) {
        // The new list replaces the field, so the confirm check and the adapter both use the
        // latest formats.
        formatList = formats
        show()
        binding.dialogTitle.text = "选择声道"
        adapter.submitList(formatList)
    }

    interface OnFormatSelectedListener {
        fun onFormatSelected(formatBean: FormatBean)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
