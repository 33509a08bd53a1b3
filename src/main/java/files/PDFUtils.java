package files;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Renders the pages of a PDF file to bitmaps, one per page, for the PDF-to-image conversion.
 */
public final class PDFUtils {

    private PDFUtils() {
    }

    /** Each page at its own size on a white background; an unreadable file gives an empty list. */
    public static ArrayList<Bitmap> convertToBitmap(Context context, String path) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // Resources close in reverse order: the renderer first, then the descriptor it reads from.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows one open page at a time, so each page closes before the next
                // opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Page size is in PDF points (1/72 inch). An A4 page gives a 595 × 842 bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    // Areas the page does not paint would stay transparent, so the bitmap is
                    // filled white first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmaps.add(bitmap);
                }
            }
        } catch (IOException e) {
            // Pages rendered before the error stay in the list.
            e.printStackTrace();
        }
        return bitmaps;
    }
}
