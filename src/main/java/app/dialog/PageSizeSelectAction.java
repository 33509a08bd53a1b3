/*
 * Three-argument Kotlin callback for a page-size list that runs on each item tap. It moves the
 * RateAdapter's highlight to the tapped row, then copies the matching iText page dimensions into
 * the PdfSizeDialog's pageWidth and pageHeight. The adapter and dialog are shared with their
 * owner, so the stored size is whatever the last tap chose.
 */
package app.dialog;

import com.itextpdf.kernel.geom.PageSize;
import com.brameza.formatconver.ui.adapter.RateAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PageSizeSelectAction extends Lambda implements Function3 {
    public final RateAdapter rateAdapter;
    public final PdfSizeDialog sizeConfig;

    public PageSizeSelectAction(RateAdapter rateAdapter, PdfSizeDialog sizeConfig) {
        // Arity 3 tells the Kotlin runtime that this object is a three-parameter function,
        // matching the invoke signature below.
        super(3);
        this.rateAdapter = rateAdapter;
        this.sizeConfig = sizeConfig;
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object position) {
        // Only the third argument is used, and it must be a Number or the cast throws
        // ClassCastException.
        int pos = ((Number) position).intValue();

        rateAdapter.selectedPosition = pos;
        // Refreshes every row, so the old selection loses its highlight and the new one gains it.
        rateAdapter.notifyDataSetChanged();

        // Rows 0 to 5 map to A0 to A5 and rows 6 to 11 map to B0 to B5. For example, position 4
        // stores A4, which is 595 by 842 points. Any other position still moves the highlight but
        // keeps the previous width and height.
        switch (pos) {
            case 0:
                sizeConfig.pageWidth = PageSize.A0.getWidth();
                sizeConfig.pageHeight = PageSize.A0.getHeight();
                break;
            case 1:
                sizeConfig.pageWidth = PageSize.A1.getWidth();
                sizeConfig.pageHeight = PageSize.A1.getHeight();
                break;
            case 2:
                sizeConfig.pageWidth = PageSize.A2.getWidth();
                sizeConfig.pageHeight = PageSize.A2.getHeight();
                break;
            case 3:
                sizeConfig.pageWidth = PageSize.A3.getWidth();
                sizeConfig.pageHeight = PageSize.A3.getHeight();
                break;
            case 4:
                sizeConfig.pageWidth = PageSize.A4.getWidth();
                sizeConfig.pageHeight = PageSize.A4.getHeight();
                break;
            case 5:
                sizeConfig.pageWidth = PageSize.A5.getWidth();
                sizeConfig.pageHeight = PageSize.A5.getHeight();
                break;
            case 6:
                sizeConfig.pageWidth = PageSize.B0.getWidth();
                sizeConfig.pageHeight = PageSize.B0.getHeight();
                break;
            case 7:
                sizeConfig.pageWidth = PageSize.B1.getWidth();
                sizeConfig.pageHeight = PageSize.B1.getHeight();
                break;
            case 8:
                sizeConfig.pageWidth = PageSize.B2.getWidth();
                sizeConfig.pageHeight = PageSize.B2.getHeight();
                break;
            case 9:
                sizeConfig.pageWidth = PageSize.B3.getWidth();
                sizeConfig.pageHeight = PageSize.B3.getHeight();
                break;
            case 10:
                sizeConfig.pageWidth = PageSize.B4.getWidth();
                sizeConfig.pageHeight = PageSize.B4.getHeight();
                break;
            case 11:
                sizeConfig.pageWidth = PageSize.B5.getWidth();
                sizeConfig.pageHeight = PageSize.B5.getHeight();
                break;
        }

        return Unit.INSTANCE;
    }

}
