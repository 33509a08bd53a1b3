/*
 * Produces one object per call to get, chosen by the integer code fixed when the supplier is
 * built: most codes give a new iText annotation flattener, and codes 0 and 1 give other objects.
 * The code is the only state, so an instance answers the same way on every call. Every code except
 * 0 creates a fresh object on each call rather than sharing one. Callers receive a plain Object
 * and cast it themselves.
 */
package app.pdf.flatten;

import com.itextpdf.bouncycastleconnector.BouncyCastleFactoryCreator;
import com.itextpdf.forms.fields.merging.MergeFieldsStrategy;
import com.itextpdf.forms.util.RegisterDefaultDiContainer;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.utils.annotationsflattening.DefaultAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.IAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;
import com.itextpdf.kernel.utils.annotationsflattening.StrikeOutTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.UnderlineTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.WarnFormfieldFlattener;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Implements the raw Supplier type, so get is declared to return Object and the compiler does not
 * check the caller's cast.
 */
public final class AnnotationFlattenerSupplier implements Supplier {
    /**
     * Branch selector for get, set once by the constructor. Codes 0 to 13 have their own cases,
     * and every other value, negatives included, goes to the default branch.
     */
    public final int kind;

    @Override
    public final Object get() {
        // Worked mapping: kind 5 gives a DefaultAnnotationFlattener, 11 a WarnFormfieldFlattener,
        // 13 an UnderlineTextMarkupAnnotationFlattener, and 14 or -1 a
        // StrikeOutTextMarkupAnnotationFlattener. Codes 2 to 10 and 12 all give the default
        // flattener.
        switch (this.kind) {
            case 0:
                // Code 0 returns whatever BouncyCastleFactoryCreator.a() returns and builds
                // nothing here.
                return BouncyCastleFactoryCreator.a();
            case 1:
                int i;
                i = RegisterDefaultDiContainer.a;
                // Code 1 returns a new MergeFieldsStrategy, and unlike the later codes it is not
                // cast to IAnnotationFlattener.
                return new MergeFieldsStrategy();
            case 2:
                HashMap<PdfName, Supplier<IAnnotationFlattener>> flatteners;
                DefaultAnnotationFlattener defAnnotationFlattener;
                // Reading PdfAnnotationFlattenFactory.map, a static field that is not a
                // compile-time constant, makes the JVM initialize that class if it has not been
                // initialized yet. This happens before the flattener is created, and every later
                // branch repeats the read.
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener;
            case 3:
                DefaultAnnotationFlattener defAnnotationFlattener2;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener2 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener2;
            case 4:
                DefaultAnnotationFlattener defAnnotationFlattener3;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener3 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener3;
            case 5:
                DefaultAnnotationFlattener defAnnotationFlattener4;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener4 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener4;
            case 6:
                DefaultAnnotationFlattener defAnnotationFlattener5;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener5 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener5;
            case 7:
                DefaultAnnotationFlattener defAnnotationFlattener6;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener6 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener6;
            case 8:
                DefaultAnnotationFlattener defAnnotationFlattener7;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener7 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener7;
            case 9:
                DefaultAnnotationFlattener defAnnotationFlattener8;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener8 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener8;
            case 10:
                DefaultAnnotationFlattener defAnnotationFlattener9;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener9 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener9;
            case 11:
                WarnFormfieldFlattener warnFormfieldFlattener;
                flatteners = PdfAnnotationFlattenFactory.map;
                // Code 11 is the only code that yields a WarnFormfieldFlattener.
                warnFormfieldFlattener = new WarnFormfieldFlattener();
                return (IAnnotationFlattener) warnFormfieldFlattener;
            case 12:
                DefaultAnnotationFlattener defAnnotationFlattener10;
                flatteners = PdfAnnotationFlattenFactory.map;
                defAnnotationFlattener10 = new DefaultAnnotationFlattener();
                return (IAnnotationFlattener) defAnnotationFlattener10;
            case 13:
                UnderlineTextMarkupAnnotationFlattener underlineTextMarkupAnnotationFlattener;
                flatteners = PdfAnnotationFlattenFactory.map;
                underlineTextMarkupAnnotationFlattener = new UnderlineTextMarkupAnnotationFlattener();
                return (IAnnotationFlattener) underlineTextMarkupAnnotationFlattener;
            default:
                // The default branch also catches codes above 13 and negative codes, so an
                // unexpected code gives a strike-out flattener instead of an exception.
                StrikeOutTextMarkupAnnotationFlattener strikeOutTextMarkupAnnotationFlattener;
                flatteners = PdfAnnotationFlattenFactory.map;
                strikeOutTextMarkupAnnotationFlattener = new StrikeOutTextMarkupAnnotationFlattener();
                return (IAnnotationFlattener) strikeOutTextMarkupAnnotationFlattener;
        }
    }

    /**
     * Stores the code without a range check; any int is accepted because get has a default branch.
     */
    public AnnotationFlattenerSupplier(int i) {
        this.kind = i;
    }
}
