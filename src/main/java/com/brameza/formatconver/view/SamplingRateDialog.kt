/*
 * Bottom-sheet picker that shows a caller-supplied list of FormatBean options in a four-column
 * grid. When convert is pressed, it reports the option last tapped to OnSamplingRateListener and
 * dismisses. The list starts empty; showFormats swaps in the caller's list, shows the dialog and
 * submits that list to the adapter. Tapping an item stores formats[content] as selectedFormat.
 * Close dismisses without a callback.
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
import com.brameza.formatconver.databinding.SamplingRateDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class SamplingRateDialog(activity: BaseActivityKt, val listener: OnSamplingRateListener) :
    BaseBindingDialog<SamplingRateDialogBinding>(activity, R.style.LoadingDialog) {
    /**
     * Replaced by reference in showFormats, so tap indices refer to the caller's list object.
     */
    var formats = ArrayList<FormatBean>()
    /**
     * Starts as an empty FormatBean, which is what convert reports if no item was tapped.
     */
    var selectedFormat: FormatBean = FormatBean("")
    val formatAdapter=FlagDialgItemAdapter(activity)

    interface OnSamplingRateListener {
        fun onFormatSelected(format: FormatBean)
    }

    init {
        setCancelable(false)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogAnimations)
            decorView.setPadding(0,0,0,0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val layoutManager = GridLayoutManager(activity, 4)
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.viewList.adapter = formatAdapter
        formatAdapter.submitList(formats)
        formatAdapter.setOnItemClickListener { view, position, content ->
            selectedFormat=formats[content]
            formatAdapter.submitList(formats)
        }
        binding.convertBtn.setOnClickListener {
            listener.onFormatSelected(selectedFormat)
            dismiss()
        }
        binding.closeDialogLay.setOnClickListener {
            dismiss()
        }
    }
    fun showFormats(mFormatList:ArrayList<FormatBean>) {
        formats=mFormatList
        show()
        formatAdapter.submitList(formats)
    }


}
