/*
 * Bottom sheet listing FormatBean options in a three-column grid, which reports the last tapped
 * one when the convert button is pressed. showTracks swaps in a new list, shows the dialog and
 * resubmits the list to the adapter. Item taps only update selectedTrack, and convert passes it to
 * the listener without dismissing. Back and outside touches do not cancel it; only the close row
 * dismisses it.
 */
package com.brameza.formatconver.view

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

class SoundTrackDialog( kt:BaseActivityKt, private val  listener: OnTrackSelectListener) : BaseBindingDialog<SamplingRateDialogBinding>(kt,R.style.ThemeDialog) {
    /**
     * showTracks replaces this list rather than filling it, and the click handler reads the field
     * at tap time, so positions resolve against the list most recently shown.
     */
    private var trackList = ArrayList<FormatBean>()
    private val adapter : FlagDialgItemAdapter
    /**
     * Sent unchanged if the user confirms without tapping an item. It also survives showTracks
     * calls, so a pick made from an earlier list can be sent for a new one.
     */
    var selectedTrack = FormatBean("")
    init {
        setCancelable(false)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        //去掉弹出框默认得padding
        window?.getDecorView()?.setPadding(0, 0, 0, 0);
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layoutManager = GridLayoutManager(kt, 3)
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = FlagDialgItemAdapter(kt)
        binding.viewList.adapter = adapter
        // Submits the still-empty list, so the grid starts blank until showTracks supplies items.
        adapter.submitList(trackList)
        adapter.setOnItemClickListener {
            _, _, position ->
            selectedTrack = trackList[position]
        }
        binding.convertBtn.setOnClickListener{
            listener.onTrackSelected(selectedTrack)
        }

        binding.closeDialogLay.setOnClickListener{
            kt.showLog("关闭声道选择弹窗")
            dismiss()
        }
    }


    interface OnTrackSelectListener {
        fun onTrackSelected(track: FormatBean)
    }

    fun showTracks(formatList: ArrayList<FormatBean>){
        trackList = formatList
        show()
        // The title is set after show, on the already inflated binding.
        binding.dialogTitle.text = "选择声道"
        adapter.submitList(trackList)
    }

}
