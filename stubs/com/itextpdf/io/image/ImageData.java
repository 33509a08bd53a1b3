package com.itextpdf.io.image;

/**
 * Stands in for iText's ImageData (iText may not be used): an encoded image (PNG or JPEG) and its
 * size in pixels.
 */
public class ImageData {

    private final byte[] data;
    private final float width;
    private final float height;

    ImageData(byte[] data, float width, float height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
