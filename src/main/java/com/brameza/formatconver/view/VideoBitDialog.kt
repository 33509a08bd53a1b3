/*
 * Shows a bottom-anchored bitrate picker that cancel cannot close, only its close or confirm
 * buttons. A four-column grid lists FormatBean entries, and tapping one copies its fileName into
 * the tvBit label. Confirming writes that label text into selectedFormat and passes it to the
 * listener. showWithBit is the entry point: it stores the list and initial bit, shows the dialog,
 * and then fills the grid and the label.
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.DialogVideoBitBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class VideoBitDialog(
    activity: BaseActivityKt,
    private val mOnDiaLogClickListener: VideoBitListener
) :
    BaseBindingDialog<DialogVideoBitBinding>(activity, R.style.Theme_dialog) {
    private val adapter: FlagDialgItemAdapter
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun interface VideoBitListener {
        fun onFormatSelected(bit:FormatBean)
    }
    /**
     * Read only in init, to set whether editFrame can take focus.
     */
    var editable: Boolean = false
    var bit: String = ""
    var formatList:ArrayList<FormatBean> = arrayListOf()
    var selectedFormat = FormatBean("")

    init {
        // Back presses and outside taps do not close the dialog; only closeDialogLay and
        // convertBtn call dismiss.
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomSheetDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        val inputMethodModeEditText = binding.editFrame
        inputMethodModeEditText.addTextChangedListener(EditFrameTextWatcher(activity,this))

        // 创建 GridLayoutManager，设置列数
        val layoutManager = GridLayoutManager(activity, 4)
        binding.videoFrameList.layoutManager = layoutManager

        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 设置适配器和数据
        adapter = FlagDialgItemAdapter(activity)
        binding.videoFrameList.adapter = adapter

        // formatList is still empty at this point, so the grid starts empty until showWithBit
        // submits real data.
        adapter.submitList(formatList)
        adapter.setOnItemClickListener { _, _, position ->
            // 在这里使用position获取点击项的位置
            val bit = (adapter.getItem(position) as FormatBean?)?.fileName
            binding.tvBit.text = bit
            true
        }
        if (editable){
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
        }else{
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
        }
        binding.myText.setOnClickListener {
            alertTip(R.string.custom_video_bit_dialog_hint,activity)
        }
        binding.closeDialogLay.setOnClickListener {
            dismiss()
        }
        binding.convertBtn.setOnClickListener {
            // The result is built from the bit label, which shows the tapped row, and the
            // same selectedFormat object is mutated and passed on every confirm.
            selectedFormat.fileName = binding.tvBit.text.toString()
            mOnDiaLogClickListener.onFormatSelected(selectedFormat)
            dismiss()
        }
    }

    fun showWithBit(bit: String, mFormatList:ArrayList<FormatBean>) {
        this.formatList  = mFormatList
        this.bit  = bit
        show()
        adapter.submitList(this.formatList)
        // An empty bit keeps whatever the label already shows, such as the value from an earlier
        // tap.
        if(this.bit.isNotEmpty()){
            binding.tvBit.text = bit
        }

    }

}
