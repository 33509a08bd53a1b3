/*
 * Draws a 40-by-30 red PNG, made through Robolectric's Android Bitmap, on two A5 pages with iText,
 * one image centred on each page. The test then reopens the written file with PDFBox and checks
 * the page count, the second page's size and the pixel size of the image stored there.
 */
package com.itextpdf.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.element.Image;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImagePdfTest {

    @Test
    public void eachImageIsDrawnOnItsOwnPageOfTheChosenSize() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images.pdf");

        // The calls of the images-to-PDF tool, for two images on A5 pages.
        PageSize a5 = PageSize.A5;
        // The document's default size is A5, but each pass of the loop below still adds its own
        // page explicitly.
        Document document = new Document(new PdfDocument(new PdfWriter(out.getPath())), a5);
        for (int index = 0; index < 2; index++) {
            // Pass 0 creates page 1 and pass 1 creates page 2, so the page number index + 1 given
            // to setFixedPosition names the page just added.
            document.getPdfDocument().addNewPage(new PageSize(a5.getWidth(), a5.getHeight()));
            Image image = new Image(ImageDataFactory.create(png.toByteArray()));
            // This centres the image: with A5 at 420 by 595 points and the image at 40 by 30, x =
            // (420 - 40) / 2 = 190 and y = (595 - 30) / 2 = 282.5.
            image.setFixedPosition(index + 1, (a5.getWidth() - image.getImageWidth()) / 2, (a5.getHeight() - image.getImageHeight()) / 2);
            image.scale(1f, 1f);
            document.add(image);
        }
        // Closing finishes the file, and PDFBox opens it only after this call.
        document.close();

        try (PDDocument pdf = PDDocument.load(out)) {
            assertEquals(2, pdf.getNumberOfPages());
            // PDFBox counts pages from zero, so this is the second page.
            PDPage page = pdf.getPage(1);
            assertEquals(420f, page.getMediaBox().getWidth(), 0.01f);
            assertEquals(595f, page.getMediaBox().getHeight(), 0.01f);
            COSName name = page.getResources().getXObjectNames().iterator().next();
            PDImageXObject drawn = (PDImageXObject) page.getResources().getXObject(name);
            // This checks the stored image's pixel size, not the size it is drawn at on the page.
            assertEquals(40, drawn.getWidth());
            assertEquals(30, drawn.getHeight());
        }
    }
}
