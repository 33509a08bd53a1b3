package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

/**
 * Stands in for iText's PdfDocument (iText may not be used): a PDFBox document that is written to
 * its PdfWriter on close.
 */
public class PdfDocument {

    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /**
     * iText returns the new PdfPage; this returns nothing.
     */
    public void addNewPage(PageSize pageSize) {
        document.addPage(new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight())));
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** The PDFBox document behind this one, to draw on. */
    public PDDocument getPDDocument() {
        return document;
    }

    public void close() throws IOException {
        try {
            document.save(writer.out);
        } finally {
            document.close();
            writer.out.close();
        }
    }
}
