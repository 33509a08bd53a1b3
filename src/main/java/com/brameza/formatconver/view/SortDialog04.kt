/*
 * Same layout and codes as SortDialog: 0 for close, 1 for creation date, 2 for file name, 3 for
 * total and 4 for time. It calls onSortSelected directly on the AudioPhoneMemoryFragment it
 * receives, not through OnSortSelectListener04. The time row and separator are hidden before the
 * handlers are attached, so a tap cannot produce code 4.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.SortDialogBinding
import app.audio.AudioPhoneMemoryFragment

class SortDialog04(activity: FragmentActivity, private val listener: AudioPhoneMemoryFragment) : BaseBindingDialog<SortDialogBinding>(activity,R.style.ThemeDialog) {

    /**
     * Flags kept for callers; no code in this class reads them.
     */
    var isChecked =false
    var isAscending = false
    var isDescending = false
    var isDefaultSort = true
    interface OnSortSelectListener04 {
        fun onSortOptionSelected(option: Int)
    }

    init {
        setCancelable(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        //去掉弹出框默认得padding
        window?.getDecorView()?.setPadding(0, 0, 0, 0);
        //设置弹窗占满屏幕宽度
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Hiding comes before the handlers are attached, so the layout is final before any click
        // can arrive.
        binding.fileTimeLay.visibility = View.GONE
        binding.view.visibility = View.GONE
        binding.closeImgLay.setOnClickListener{
            listener.onSortSelected(0)
        }
        binding.createDataLay.setOnClickListener{
            listener.onSortSelected(1)
        }

        binding.fileNameLay.setOnClickListener{
            listener.onSortSelected(2)
        }

        binding.fileTotalLay.setOnClickListener{
            listener.onSortSelected(3)
        }

        binding.fileTimeLay.setOnClickListener{
            listener.onSortSelected(4)
        }
    }

}
