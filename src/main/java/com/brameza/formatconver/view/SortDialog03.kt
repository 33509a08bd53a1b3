/*
 * Reuses the SortDialog layout but numbers its rows differently: 0 for the sort image, 1 for
 * close, 2 for creation date, 3 for file name, 4 for total and 5 for time. The time row and its
 * separator are hidden in the init block, so only codes 0 to 4 can reach the listener from a tap.
 * No click here calls onSortDialogHidden.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.SortDialogBinding

class SortDialog03(kt:BaseActivityKt,private val listener: OnSortSelectListener03) : BaseBindingDialog<SortDialogBinding>(kt,R.style.ThemeDialog) {
    var isChecked =false
    interface OnSortSelectListener03 {
        fun onSortDialogHidden()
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

        // This row is numbered 0, which shifts every later code up by one compared with
        // SortDialog.
        binding.sortImgLay.setOnClickListener{
            listener.onSortOptionSelected(0)
        }
        binding.closeImgLay.setOnClickListener{
            listener.onSortOptionSelected(1)
        }


        binding.createDataLay.setOnClickListener{
            listener.onSortOptionSelected(2)
        }

        binding.fileNameLay.setOnClickListener{
            listener.onSortOptionSelected(3)
        }

        binding.fileTotalLay.setOnClickListener{
            listener.onSortOptionSelected(4)
        }


        binding.fileTimeLay.setOnClickListener{
            listener.onSortOptionSelected(5)
        }

        // These are hidden after the handlers are set, so the time row keeps its handler but
        // cannot be tapped while GONE.
        binding.view.visibility = View.GONE
        binding.fileTimeLay.visibility = View.GONE
    }

}
