/*
 * Bottom-sheet picker of A and B series page sizes, laid out in a two-column grid, that reports a
 * width and height in points to OnSizeSelectListener. The current pair starts as iText's A4 and
 * changes when a grid item is tapped, by parsing that item's bracketed size string. Confirm sends
 * whatever pair is current and dismisses. Close dismisses without a callback.
 */
package com.brameza.formatconver.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.itextpdf.kernel.geom.PageSize
import com.brameza.formatconver.R
import app.base.BaseBindingDialog
import com.brameza.formatconver.bean.PdfInfo
import com.brameza.formatconver.databinding.PdfSizeDialogBinding
import com.brameza.formatconver.ui.adapter.AverageGapItemDecoration
import com.brameza.formatconver.ui.adapter.RateAdapter

class PdfSizeDialog (
    context: Context,
    val listener: OnSizeSelectListener
) : BaseBindingDialog<PdfSizeDialogBinding>(context, R.style.LoadingDialog) {
    /**
     * Each size string must keep the exact form (width*height), because the tap handler trims the
     * brackets and splits on '*' to get the numbers.
     */
    val sizes = listOf(
        PdfInfo("A0", "(2384*3370)"),
        PdfInfo("A1", "(1684*2384)"),
        PdfInfo("A2", "(1190*1684)"),
        PdfInfo("A3", "(842*1190)"),
        PdfInfo("A4", "(595*842)"),
        PdfInfo("A5", "(420*595)"),
        PdfInfo("B0", "(2834*4008)"),
        PdfInfo("B1", "(2004*2834)"),
        PdfInfo("B2", "(1417*2004)"),
        PdfInfo("B3", "(1000*1417)"),
        PdfInfo("B4", "(708*1000)"),
        PdfInfo("B5", "(498*708)")
    )
    /**
     * The current selection defaults to A4, so confirm still reports a valid pair when nothing has
     * been tapped.
     */
    var pageWidth=0f
    var pageHeight=0f
     init {
        PageSize.A4.apply{
            pageWidth=width
            pageHeight=height
        }
        setCancelable(false)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogAnimations)
            decorView.setPadding(0,0,0,0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.viewRecyclerView.layoutManager = GridLayoutManager(context, 2)
         binding.viewRecyclerView.addItemDecoration(AverageGapItemDecoration())
         (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val mskotAdapter = RateAdapter(context)
        mskotAdapter.submitList(sizes)
        binding.viewRecyclerView.adapter = mskotAdapter
        // content is used as the index into sizes. Example: tapping B5, whose size is (498*708),
        // trims to 498*708, splits on '*', and sets pageWidth to 498f and pageHeight to 708f.
        mskotAdapter.setOnItemClickListener { view, position, content ->
            pageWidth=sizes[content].size.trim('(', ')').split('*')[0].toFloat()
            pageHeight=sizes[content].size.trim('(', ')').split('*')[1].toFloat()
            mskotAdapter.submitList(sizes)
        }
        binding.viewConfirm.setOnClickListener {
            listener.onSizeSelected(pageWidth, pageHeight)
            dismiss()
        }
        binding.viewClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnSizeSelectListener {
        fun onSizeSelected(width: Float, height: Float)
    }


}
