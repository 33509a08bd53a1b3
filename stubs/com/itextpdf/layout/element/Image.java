package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

/**
 * Stands in for iText's layout Image (iText may not be used): an image placed at a fixed position
 * on a page, one point per pixel times its scale.
 */
public class Image {

    private final ImageData imageData;
    private int pageNumber;
    private float left;
    private float bottom;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public Image(ImageData imageData) {
        this.imageData = imageData;
    }

    public float getImageWidth() {
        return imageData.getWidth();
    }

    public float getImageHeight() {
        return imageData.getHeight();
    }

    public Image setFixedPosition(int pageNumber, float left, float bottom) {
        this.pageNumber = pageNumber;
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    public Image scale(float horizontalScaling, float verticalScaling) {
        scaleX = horizontalScaling;
        scaleY = verticalScaling;
        return this;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }

    public float getScaledWidth() {
        return getImageWidth() * scaleX;
    }

    public float getScaledHeight() {
        return getImageHeight() * scaleY;
    }
}
