/*
 * Bottom sheet that shows a four-column grid of FormatBean items and reports the chosen one
 * through FormatSelectListener when convertBtn is tapped. showFormats swaps in a new list, shows
 * the sheet and submits the list to the adapter. Tapping an item flags that item as selected and
 * stores it in selectedFormat. Tapping an item past the tenth opens the host activity's upgrade
 * prompt. So does convertBtn while the selection's type is "DEFAULT".
 */
package com.brameza.formatconver.view

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.FormatBean
import com.brameza.formatconver.databinding.DialogAudioShareBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

class FormatDialog(
    activity: BaseActivityKt,
    private val mOnDiaLogClickListener: FormatSelectListener
) : BaseBindingDialog<DialogAudioShareBinding>(activity, R.style.TransparentDialog) {

    private var formats: ArrayList<FormatBean> = ArrayList()
    private var selectedFormat: FormatBean = FormatBean("")

    private val adapter: FlagDialgItemAdapter

    interface FormatSelectListener {
        fun onFormatSelected(format: FormatBean)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        setCancelable(false)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.videoFormatList.layoutManager = GridLayoutManager(activity,4)
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        Log.i("====22FormatDialog","formatList="+formats.size)
        adapter = FlagDialgItemAdapter(activity)

        binding.videoFormatList.adapter = adapter
        adapter.submitList(formats)

        adapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<FormatBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<FormatBean, *>,
                view: View,
                position: Int
            ) {
                val mSelectFlag = adapter.getItem(position) ?: return
                mSelectFlag.isSelected = true
                selectedFormat=mSelectFlag
                // Flags are reset by index on formats, so only the item at the tapped position
                // keeps isSelected. For example, tapping position 2 of five items leaves only
                // formats[2] true.
                for (i in formats.indices) {
                    formats[i].isSelected=i==position
                }
                adapter.notifyDataSetChanged()
               // Positions are zero-based, so position 10, the eleventh item, is the first to open
               // the upgrade prompt. The selection is still kept.
               if(position >9) {
                    activity.showUpgradePop()
                }
            }
        })


        binding.convertBtn.setOnClickListener{
            if (selectedFormat.type.equals("DEFAULT")){
                activity.showUpgradePop()
            } else {
                mOnDiaLogClickListener.onFormatSelected(selectedFormat)
                dismiss()
            }

        }

        binding.closeDialogLay.setOnClickListener { dismiss() }
    }

    /**
     * The list is kept by reference, so the selection flags written by the click handler land on
     * the caller's FormatBean objects.
     */
    fun showFormats(mFormatList: ArrayList<FormatBean>) {
        this.formats = mFormatList
        Log.i("====FormatDialog","formatList="+mFormatList.size)
        show()
        adapter.submitList(formats)

    }
}
