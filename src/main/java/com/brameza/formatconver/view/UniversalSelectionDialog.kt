/*
 * Shows a bottom-anchored, cancelable dialog that lists UniversalSelection items in a four-column
 * grid, with title and button text chosen by mode. Tapping an item makes it the only checked
 * entry, stores it in selection and resubmits the list so the rows redraw. The confirm button
 * hands the stored item to the listener and closes the dialog, while the close area just dismisses
 * it.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.UniversalSelection
import com.brameza.formatconver.databinding.DialogUniversalSelectionBinding
import com.brameza.formatconver.ui.activity.image.ImgGifActivity
import com.brameza.formatconver.ui.adapter.UniversalSelectioAdapter

class UniversalSelectionDialog(
    activity: ImgGifActivity,
    list: ArrayList<UniversalSelection>,
    mode: Int,
    private val listener: UniversalSelectionListener
) :
    BaseBindingDialog<DialogUniversalSelectionBinding>(activity, R.style.Theme_dialog) {
    private val adapter: UniversalSelectioAdapter
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun interface UniversalSelectionListener {
        fun onSelected(i: UniversalSelection)
    }
    /**
     * Last tapped item, read by the confirm button; it stays null until the first tap.
     */
    var selection: UniversalSelection? = null

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomSheetDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val layoutManager = GridLayoutManager(activity, 4)
        binding.videoFormatList.layoutManager = layoutManager
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = UniversalSelectioAdapter(activity,mode)
        binding.videoFormatList.adapter = adapter

        adapter.submitList(list)
        // Mode 1 gets the interval-duration labels; every other value, including 0, gets the ratio
        // labels.
        if (mode==1){
            binding.tvTitle.text="选择间隔时长"
            binding.convertBtn.text="确认选择间隔时长"
        }else{
            binding.tvTitle.text="选择比例"
            binding.convertBtn.text="确认选择比例"
        }
        // The loop sets isChecked on each adapter item to whether its index equals the tapped
        // position, so tapping 2 leaves items 0, 1 and 3 unchecked.
        adapter.setOnItemClickListener { _, _, position ->
            list[position].isChecked = !list[position].isChecked
            // 单选：只保留当前点击项为选中状态
            adapter.items.forEachIndexed { index, s ->
                s.isChecked = (index == position)
            }
            selection = list[position]
            this@UniversalSelectionDialog.adapter.submitList(list)
            true
        }
        binding.convertBtn.setOnClickListener {
            // If nothing has been tapped, the elvis return leaves the click handler before the
            // listener or dismiss run, so the dialog stays open.
            listener.onSelected(selection?:return@setOnClickListener)
            dismiss()
        }
        binding.closeDialogLay.setOnClickListener {
            dismiss()
        }
    }


}
