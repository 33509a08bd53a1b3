package com.itextpdf.kernel.pdf;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Stands in for iText's PdfWriter (iText may not be used): the file a PdfDocument is saved to,
 * opened when the writer is made.
 */
public class PdfWriter {

    final OutputStream out;

    public PdfWriter(String filename) throws FileNotFoundException {
        out = new FileOutputStream(filename);
    }
}
