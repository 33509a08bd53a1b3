package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

/**
 * Stands in for iText's layout Document (iText may not be used): draws each added image with
 * PDFBox on its page (the last page when it has none), adding pages of the default size up to
 * that page.
 */
public class Document {

    private final PdfDocument pdfDocument;
    private final PageSize pageSize;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        this.pdfDocument = pdfDocument;
        this.pageSize = pageSize;
    }

    public PdfDocument getPdfDocument() {
        return pdfDocument;
    }

    public Document add(Image image) throws IOException {
        // Unplaced images land at the last page's bottom-left corner; iText flows them inside
        // margins.
        int pageNumber = image.getPageNumber() > 0 ? image.getPageNumber() : Math.max(pdfDocument.getNumberOfPages(), 1);
        while (pdfDocument.getNumberOfPages() < pageNumber) {
            pdfDocument.addNewPage(pageSize);
        }
        PDDocument document = pdfDocument.getPDDocument();
        PDPage page = document.getPage(pageNumber - 1);
        PDImageXObject xObject = PDImageXObject.createFromByteArray(document, image.getImageData().getData(), null);
        try (PDPageContentStream content = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true)) {
            content.drawImage(xObject, image.getLeft(), image.getBottom(), image.getScaledWidth(), image.getScaledHeight());
        }
        return this;
    }

    public void close() throws IOException {
        pdfDocument.close();
    }
}
