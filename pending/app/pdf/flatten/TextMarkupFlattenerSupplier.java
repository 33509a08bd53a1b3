/*
 * Produces one object per call to get, chosen by the integer code fixed at construction. Code 0
 * delegates to BouncyCastleFactoryCreator.b(), and every other code builds a new iText annotation
 * flattener on each call. The code is the only state, so an instance always picks the same branch.
 * The result comes back as a plain Object for the caller to cast.
 */
package app.pdf.flatten;

import com.itextpdf.bouncycastleconnector.BouncyCastleFactoryCreator;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.utils.annotationsflattening.DefaultAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.HighLightTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.IAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.NotSupportedFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;
import com.itextpdf.kernel.utils.annotationsflattening.RemoveWithoutDrawingFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.SquigglyTextMarkupAnnotationFlattener;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * The raw Supplier type makes get return Object, so a wrong cast by the caller shows up only at
 * run time.
 */
public final class TextMarkupFlattenerSupplier implements Supplier {
    /**
     * Branch selector read by get. Codes 0 to 12 have their own cases, and 13, higher values and
     * negatives all go to the default branch.
     */
    public final int kind;

    @Override
    public final Object get() {
        // Worked mapping: kind 6 gives a RemoveWithoutDrawingFlattener, 9 a NotSupportedFlattener,
        // 11 a HighLightTextMarkupAnnotationFlattener, 12 a SquigglyTextMarkupAnnotationFlattener.
        // Codes 1 to 5, 7, 8 and 10, and the default branch, give a DefaultAnnotationFlattener.
        switch (this.kind) {
            case 0:
                // Code 0 returns BouncyCastleFactoryCreator.b() as is, with no flattener involved.
                return BouncyCastleFactoryCreator.b();
            case 1:
                HashMap<PdfName, Supplier<IAnnotationFlattener>> flatteners;
                IAnnotationFlattener nextFlattener;
                // The read of the static map makes sure PdfAnnotationFlattenFactory is initialized
                // before a flattener is made. The same read opens every later branch.
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener5 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener5;
                return nextFlattener;
            case 2:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener6 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener6;
                return nextFlattener;
            case 3:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener7 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener7;
                return nextFlattener;
            case 4:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener8 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener8;
                return nextFlattener;
            case 5:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener9 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener9;
                return nextFlattener;
            case 6:
                flatteners = PdfAnnotationFlattenFactory.map;
                // Code 6 is the only code here that yields a RemoveWithoutDrawingFlattener.
                RemoveWithoutDrawingFlattener removeFlattener3 = new RemoveWithoutDrawingFlattener();
                nextFlattener = (IAnnotationFlattener) removeFlattener3;
                return nextFlattener;
            case 7:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener10 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener10;
                return nextFlattener;
            case 8:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener11 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener11;
                return nextFlattener;
            case 9:
                flatteners = PdfAnnotationFlattenFactory.map;
                // Code 9 is the only code that yields a NotSupportedFlattener.
                NotSupportedFlattener notSupFlattener2 = new NotSupportedFlattener();
                nextFlattener = (IAnnotationFlattener) notSupFlattener2;
                return nextFlattener;
            case 10:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener12 = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener12;
                return nextFlattener;
            case 11:
                flatteners = PdfAnnotationFlattenFactory.map;
                // Code 11 gives the highlight flattener; the neighbouring supplier class covers
                // underline and strike-out with its own codes.
                HighLightTextMarkupAnnotationFlattener highlightFlattener = new HighLightTextMarkupAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) highlightFlattener;
                return nextFlattener;
            case 12:
                flatteners = PdfAnnotationFlattenFactory.map;
                // Code 12 is the last code with its own case.
                SquigglyTextMarkupAnnotationFlattener squiggleFlattener = new SquigglyTextMarkupAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) squiggleFlattener;
                return nextFlattener;
            // Any code not matched above, such as 13, 99 or -1, falls back to a new
            // DefaultAnnotationFlattener, so an unexpected code does not throw.
            default:
                flatteners = PdfAnnotationFlattenFactory.map;
                DefaultAnnotationFlattener defaultFlattener = new DefaultAnnotationFlattener();
                nextFlattener = (IAnnotationFlattener) defaultFlattener;
                return nextFlattener;
        }
    }

    /**
     * Stores the code unchecked, since get's default branch covers every int.
     */
    public TextMarkupFlattenerSupplier(int i) {
        this.kind = i;
    }
}
