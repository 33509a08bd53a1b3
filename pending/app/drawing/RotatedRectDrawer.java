/*
 * Holds the rectangles, point buffers and paint for drawing a rectangle turned by some angle.
 * rotate measures the axis-aligned bounds of the turned rectangle and stores that size in baseRect
 * at the origin. It then passes pivotRect and baseRect to RectUtils.fitRect and copies baseRect
 * into transformedRect. setSize sets the stroke area and the pivot area, and moves an existing
 * baseRect to the pivot centre. Both methods write into the same RectF fields, so each call
 * replaces what the other stored.
 */
package app.drawing;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.geometry.RectUtils;

public final class RotatedRectDrawer implements Shape {
    public final RectF baseRect;
    public final RectF tempRect;
    public final RectF transformedRect;
    public final RectF pivotRect;
    public final RectF strokeRect;
    public final float[] vertices;
    public final float[] points;
    public final float[][] matrixValues;
    public final Paint paint;
    public boolean hasStroke;
    public boolean autoRotate;
    public boolean dirty;
    public final Matrix matrix;

    public RotatedRectDrawer() {
        this.baseRect = new RectF();
        this.tempRect = new RectF();
        this.transformedRect = new RectF();
        this.pivotRect = new RectF();
        this.strokeRect = new RectF();
        this.vertices = new float[16];
        this.points = new float[32];
        this.matrixValues = new float[2][4];
        this.hasStroke = false;
        this.autoRotate = true;
        this.dirty = false;
        this.matrix = new Matrix();
        new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint only strokes outlines, with square line ends.
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    /**
     * mapRect stores the axis-aligned bounds of the turned rectangle, so only its size is kept: a
     * 100x50 rect at 90 degrees gives 50x100, and at 45 degrees gives about 106.07x106.07
     * (100·cos45 + 50·sin45).
     */
    public final void rotate(RectF rect, float degrees) {
        RectF newRect = new RectF();
        this.matrix.setRotate(degrees, rect.centerX(), rect.centerY());
        this.matrix.mapRect(newRect, rect);
        float width = newRect.width();
        float height = newRect.height();
        this.autoRotate = true;
        // The rotated size is placed at the origin; any offset of the source rect is dropped.
        this.baseRect.set(0, 0, width, height);
        RectUtils.fitRect(this.pivotRect, this.baseRect);
        this.transformedRect.set(this.baseRect);
    }

    /**
     * Example: setSize(1000, 500) gives strokeRect 1000x500 and pivotRect 1000x400 (80% of the
     * height), whose centre is (500, 200).
     */
    public final void setSize(float width, float height) {
        this.strokeRect.set(0, 0, width, height);
        this.pivotRect.set(0, 0, width, height * 0.8f);
        // RectF.isEmpty is true when width or height is zero or less, such as before any rotate
        // call, so nothing is re-centred then.
        if (!this.baseRect.isEmpty()) {
            // re-center the base rect inside the pivot area
            baseRect.offset(pivotRect.centerX() - baseRect.centerX(),
                    pivotRect.centerY() - baseRect.centerY());
            transformedRect.set(baseRect);
        }
    }
}
