/*
 * Shows FormatBean choices for a frame rate in a four-column grid, inside a non-cancelable dialog
 * anchored to the bottom of the screen. The constructor sets up an empty grid and wires item and
 * button clicks to handler objects, each given this dialog and the activity. setFormatList later
 * supplies the entries and shows the dialog. The fields are @JvmField, so those handlers can read
 * and write them as plain public fields.
 */
package app.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.BaseBindingDialog
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.FrameDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class FrameRateDialog(mContext: BaseBindingActivity<*>, mOnDiaLogClickListener: FormatSelectListener) :
    BaseBindingDialog<FrameDialogBinding>(mContext, R.style.CustomDialog1) {

    /**
     * The FormatSelectListener passed to the constructor, kept as a field for the click handlers.
     */
    @JvmField val listener: FormatSelectListener = mOnDiaLogClickListener
    @JvmField var editable: Boolean = false
    @JvmField var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField var selectedFormat: FormatBean = FormatBean("")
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
        binding.videoFrameList.layoutManager = GridLayoutManager(mContext, fullSpanCount)
        // Change animations are turned off so that a rebound row updates in place without a
        // cross-fade.
        val itemAnimator = binding.videoFrameList.itemAnimator as SimpleItemAnimator?
        itemAnimator!!.supportsChangeAnimations = false
        adapter = FlagDialgItemAdapter(mContext)
        binding.videoFrameList.adapter = adapter
        // The list is still empty here. Real entries arrive through setFormatList.
        adapter.submitList(formatList)

        adapter.setOnItemClickListener(FrameConfirmListener(this, mContext)::invoke)
        // The edit field's focusability is set only once, from editable at construction time.
        // Assigning editable later does not change these flags.
        if (editable) {
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
        } else {
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
        }
        binding.myText.setOnClickListener(FrameDialogConfirmClick(this, mContext))

        binding.convertBtn.setOnClickListener(FrameRateSubmitClick(this, mContext))
        binding.closeDialogLay.setOnClickListener(FrameRateResetClick(this, mContext))
    }

    /**
     * Replaces the list reference, shows the dialog, then gives the new list to the adapter. Each
     * call shows the dialog again with whatever list is passed.
     */
    fun setFormatList(mFormatList: ArrayList<FormatBean>) {
        formatList = mFormatList
        show()
        adapter.submitList(formatList)
    }

    interface FormatSelectListener {
        fun onFrameRateSelected(audioModel: FormatBean)
    }
}
