/*
 * Bottom sheet of sort choices that reports each tap to the listener as an integer code: 0 for the
 * close row, and 1 to 4 for the creation date, file name, total and time rows. No tap dismisses
 * the dialog, so the listener decides whether to hide it.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.SortDialogBinding

class SortDialog(context: Context, private val listener: OnSortSelectListener) : BaseBindingDialog<SortDialogBinding>(context,R.style.ThemeDialog) {

    /**
     * Flags kept on the dialog for callers; nothing in this class reads or changes them after
     * construction.
     */
    var isChecked =false
    var isAscending = false
    var isDescending = false
    var isDefaultSort = true
    interface OnSortSelectListener {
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
        // Code 0 comes from the close row, so a listener that switches on the code must handle 0
        // apart from the sort rows.
        binding.closeImgLay.setOnClickListener{
            listener.onSortOptionSelected(0)
        }
        binding.createDataLay.setOnClickListener{
            listener.onSortOptionSelected(1)
        }

        binding.fileNameLay.setOnClickListener{
            listener.onSortOptionSelected(2)
        }

        binding.fileTotalLay.setOnClickListener{
            listener.onSortOptionSelected(3)
        }

        binding.fileTimeLay.setOnClickListener{
            listener.onSortOptionSelected(4)
        }
    }

}
