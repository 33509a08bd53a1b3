/*
 * Shows FormatBean choices for a sampling rate in a four-column grid, inside a non-cancelable
 * dialog anchored to the bottom of the screen. It is built the same way as the frame-rate dialog.
 * The grid starts empty, and setFormatList fills it and shows the dialog. Item taps, the convert
 * button and the close area go to separate handler objects, each given this dialog. The results
 * are meant for a SamplingRateListener.
 */
package app.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import app.convert.done.ViewClickHandler
import app.ui.listener.MultiActionClickListener
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.SamplingRateDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class SamplingRateDialog(mContext: BaseBindingActivity<*>, mOnDiaLogClickListener: SamplingRateListener) :
    BaseBindingDialog<SamplingRateDialogBinding>(mContext, R.style.CustomDialog1) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    @JvmField val listener: SamplingRateListener = mOnDiaLogClickListener
    @JvmField var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField var selectedRate: FormatBean = FormatBean("")
    @JvmField val adapter: FlagDialgItemAdapter

    init {
        setCancelable(false)
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.DialogAnimation)
            val decorView = it.decorView
            decorView?.setPadding(0, 0, 0, 0)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT)
        }
        //列表逻辑
        val fullSpanCount = 4
        binding.viewList.layoutManager = GridLayoutManager(mContext, fullSpanCount)
        // Change animations are turned off so that a rebound cell changes in place without a
        // cross-fade.
        val itemAnimator = binding.viewList.itemAnimator as SimpleItemAnimator?
        itemAnimator!!.supportsChangeAnimations = false
        adapter = FlagDialgItemAdapter(mContext)
        binding.viewList.adapter = adapter
        // Submits the empty initial list. setFormatList supplies the entries.
        adapter.submitList(formatList)

        // FormatItemClick receives this dialog and the activity, so it can work with the dialog's
        // fields such as selectedRate and listener.
        adapter.setOnItemClickListener(FormatItemClick(this, mContext)::invoke)
        binding.convertBtn.setOnClickListener(ViewClickHandler(10, this, mContext))
        binding.closeDialogLay.setOnClickListener(
            MultiActionClickListener(
                6, this, mContext
            )
        )
    }

    /**
     * Swaps in the new list reference, shows the dialog, then submits the list. Each call shows
     * the dialog again with the given list.
     */
    fun setFormatList(mFormatList: ArrayList<FormatBean>) {
        formatList = mFormatList
        show()
        adapter.submitList(formatList)
    }

    interface SamplingRateListener {
        fun onSamplingRateSelected(audioModel: FormatBean)
    }

}
