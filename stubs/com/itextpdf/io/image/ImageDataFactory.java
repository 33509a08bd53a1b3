package com.itextpdf.io.image;

import android.graphics.BitmapFactory;

/**
 * Stands in for iText's ImageDataFactory (iText may not be used): reads an encoded image's size
 * with the platform's decoder.
 */
public final class ImageDataFactory {

    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            // iText throws its own unchecked IOException instead.
            throw new IllegalArgumentException("Image format cannot be recognized.");
        }
        return new ImageData(bytes, options.outWidth, options.outHeight);
    }
}
