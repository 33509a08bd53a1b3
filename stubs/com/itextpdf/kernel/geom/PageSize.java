package com.itextpdf.kernel.geom;

/**
 * Stands in for iText's PageSize (iText may not be used): a page's width and height in points,
 * with the ISO A and B sizes the PDF tools offer.
 */
public class PageSize {

    public static final PageSize A0 = new PageSize(2384, 3370);
    public static final PageSize A1 = new PageSize(1684, 2384);
    public static final PageSize A2 = new PageSize(1191, 1684);
    public static final PageSize A3 = new PageSize(842, 1191);
    public static final PageSize A4 = new PageSize(595, 842);
    public static final PageSize A5 = new PageSize(420, 595);
    public static final PageSize B0 = new PageSize(2834, 4008);
    public static final PageSize B1 = new PageSize(2004, 2834);
    public static final PageSize B2 = new PageSize(1417, 2004);
    public static final PageSize B3 = new PageSize(1000, 1417);
    public static final PageSize B4 = new PageSize(708, 1000);
    public static final PageSize B5 = new PageSize(498, 708);

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
