/*
 * Shorter sort sheet with three rows, reported as 0 for creation date, 1 for file name and 2 for
 * total. It has no close row, so 0 here is a sort field, unlike SortDialog where 0 means close. A
 * handler shared between the two would mix them up.
 */
package com.brameza.formatconver.view

import android.view.Gravity
import android.view.ViewGroup
import com.brameza.formatconver.R
import com.brameza.formatconver.base.BaseActivityKt
import app.base.BaseBindingDialog
import com.brameza.formatconver.databinding.SortDialog02Binding

class SortDialog02(kt:BaseActivityKt,private val listener: OnSortSelectListener02) : BaseBindingDialog<SortDialog02Binding>(kt,R.style.ThemeDialog) {

    interface OnSortSelectListener02 {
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

        // Codes start at 0 because there is no close row ahead of this one.
        binding.createDataLay.setOnClickListener{
            listener.onSortOptionSelected(0)
        }

        binding.fileNameLay.setOnClickListener{
            listener.onSortOptionSelected(1)
        }

        binding.fileTotalLay.setOnClickListener{
            listener.onSortOptionSelected(2)
        }
    }

}
