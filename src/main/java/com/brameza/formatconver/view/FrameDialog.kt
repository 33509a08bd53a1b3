/*
 * Bottom sheet that lists frame options as FormatBean items in a four-column grid and hands the
 * chosen one to FrameSelectListener from convertBtn. showFrames replaces the list, shows the sheet
 * and submits the list to the adapter. A tap flags only the tapped item and stores it in
 * selectedFrame. convertBtn then either reports that item and dismisses, or opens the upgrade
 * prompt when the item's type is "DEFAULT".
 */
package com.brameza.formatconver.view

import android.annotation.SuppressLint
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
import com.brameza.formatconver.databinding.FrameDialogBinding
import com.brameza.formatconver.ui.adapter.FlagDialgItemAdapter

@SuppressLint("ResourceAsColor")
class FrameDialog(
    activity: BaseActivityKt,
    private val mOnDiaLogClickListener: FrameSelectListener
) : BaseBindingDialog<FrameDialogBinding>(activity, R.style.TransparentDialog) {

    private var frames: ArrayList<FormatBean> = ArrayList()
    private var selectedFrame: FormatBean = FormatBean("")
    /**
     * Starts false and is read only once, in init, so editFrame is set up as non-focusable and
     * cannot be typed into.
     */
    private var editable = false

    interface FrameSelectListener {
        fun onFrameSelected(frame: FormatBean)
    }

    private val adapter: FlagDialgItemAdapter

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
        binding.videoFrameList.layoutManager = GridLayoutManager(activity,4)
        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = FlagDialgItemAdapter(activity)

        binding.videoFrameList.adapter = adapter
        adapter.submitList(frames)
        adapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<FormatBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<FormatBean, *>,
                view: View,
                position: Int
            ) {
                val mSelectFlag = adapter.getItem(position) ?: return
                mSelectFlag.isSelected = true
                selectedFrame = mSelectFlag
                // Only the tapped index keeps isSelected, so the grid shows a single highlighted
                // cell after notifyDataSetChanged.
                for (i in frames.indices) {
                    if (i == position) {
                        frames[i].isSelected = true
                    } else {
                        frames[i].isSelected = false
                    }
                }
                adapter.notifyDataSetChanged()
                // Positions 0 to 11 are accepted quietly. Position 12, the thirteenth item, and
                // anything beyond it also open the upgrade prompt, while the selection is kept.
                if(position <12) {
                } else{
                    activity.showUpgradePop()
                }
            }
        })

        if (editable) {
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
        } else {
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
        }

        // Tapping myText leads only to the upgrade prompt.
        binding.myText.setOnClickListener{
            activity.showUpgradePop()

        }
        binding.convertBtn.setOnClickListener{
            if (selectedFrame.type.equals("DEFAULT")){
                activity.showUpgradePop()
            }else {
                mOnDiaLogClickListener.onFrameSelected(selectedFrame)
                dismiss()
            }

        }

        binding.closeDialogLay.setOnClickListener { dismiss() }

    }

    /**
     * The list is held by reference, so the isSelected flags set on taps stay on the caller's
     * objects between shows.
     */
    fun showFrames(mFormatList: ArrayList<FormatBean>) {
        this.frames = mFormatList
        show()
        adapter.submitList(frames)

    }
}
