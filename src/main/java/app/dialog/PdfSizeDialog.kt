/*
 * Offers a fixed set of A and B page sizes in a two-column grid, inside a non-cancelable dialog
 * anchored to the bottom of the screen. A tap on a size goes to PageSizeSelectAction, which
 * receives both the adapter and this dialog. The confirm and close views get their own click
 * handlers, each also given this dialog. pageWidth and pageHeight start at iText's A4 size, and
 * PdfSizeListener.onSizeSelected takes a width and height pair.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingDialog
import com.brameza.formatconver.ui.adapter.AverageGapItemDecoration
import app.audio.CloseClickListener
import app.video.listeners.DialogClickListener
import com.itextpdf.kernel.geom.PageSize
import com.brameza.formatconver.R
import com.brameza.formatconver.bean.PdfInfo
import com.brameza.formatconver.databinding.PdfSizeDialogBinding
import com.brameza.formatconver.ui.adapter.RateAdapter

class PdfSizeDialog(context: Context, listener: PdfSizeListener) :
    BaseBindingDialog<PdfSizeDialogBinding>(context, R.style.CustomDialog1) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    @JvmField val listener: PdfSizeListener

    /**
     * Each entry pairs a size name with a label string. Nothing in this dialog parses the labels
     * into numbers.
     */
    val pdfSizes: List<PdfInfo>
    @JvmField var pageWidth: Float = PageSize.A4.width
    @JvmField var pageHeight: Float = PageSize.A4.height

    init {
        setCancelable(false)
        pdfSizes = listOf(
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
        // listener is a val with no initializer, so it must be assigned exactly once in init. This
        // line does that.
        this.listener = listener
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.DialogAnimation)
            val decorView = it.decorView
            decorView?.setPadding(0, 0, 0, 0)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT)
        }
        // Two-column grid with spacing added by AverageGapItemDecoration.
        binding.viewRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.viewRecyclerView.addItemDecoration(AverageGapItemDecoration())
        // Change animations are turned off so that a rebound tile updates in place without a
        // cross-fade.
        val itemAnimator = binding.viewRecyclerView.itemAnimator as SimpleItemAnimator?
        itemAnimator!!.supportsChangeAnimations = false
        val sizeListAdapter = RateAdapter(context)
        // The size list never changes, so it is submitted once here and never replaced.
        sizeListAdapter.submitList(pdfSizes)
        binding.viewRecyclerView.adapter = sizeListAdapter
        sizeListAdapter.setOnItemClickListener(PageSizeSelectAction(sizeListAdapter, this)::invoke)
        binding.viewConfirm.setOnClickListener(DialogClickListener(this, 8))
        binding.viewClose.setOnClickListener(CloseClickListener(this, 10))
    }

    interface PdfSizeListener {
        fun onSizeSelected(pageWidth: Float, pageHeight: Float)
    }
}
