package com.brameza.formatconver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The box the user lays over a logo to remove it: it runs from marginLeft to marginRight and from
 * cropY down cropHeight; dragging inside moves it, dragging near an edge moves that edge. A box can
 * also be given by two corners (origin and current) through updateBounds.
 */
public class CutView02 extends View {
    /**
     * In px, not scaled by density.
     */
    private static final float MIN_SIZE = 40f;

    public float originX;
    public float originY;
    public float currentX;
    public float currentY;
    /** What the box is for; "c_logo" on the logo screen. */
    public String cutType = "";
    public int viewWidth;
    public int viewHeight;
    public float marginLeft;
    public float marginRight;
    public float cropY;
    public float cropHeight;

    private final Paint borderPaint = new Paint();
    private final Paint maskPaint = new Paint();
    private final float edgeSlop;
    private float lastX;
    private float lastY;
    private boolean moveLeft;
    private boolean moveRight;
    private boolean moveTop;
    private boolean moveBottom;

    public CutView02(Context context) {
        this(context, null);
    }

    public CutView02(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        edgeSlop = 16 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        maskPaint.setColor(0x66000000);
    }

    /** Makes the box the rectangle between the origin and the current point. */
    public void updateBounds() {
        // The same box results whichever corner is the origin: origin (200, 50), current (80, 150)
        // gives left 80, right 200, top 50, height 100.
        marginLeft = Math.min(originX, currentX);
        marginRight = Math.max(originX, currentX);
        cropY = Math.min(originY, currentY);
        cropHeight = Math.abs(currentY - originY);
    }

    /** The box as left, top, right, bottom in this view's pixels. */
    public float[] getCutArr() {
        // Right and bottom are coordinates here, not sizes.
        return new float[]{marginLeft, cropY, marginRight, cropY + cropHeight};
    }

    /** The width of the area the box lies in (this view), which the box's edges are fractions of. */
    public int getRectWidth() {
        return getMeasuredWidth();
    }

    public int getRectHeight() {
        return getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = cropY + cropHeight;
        canvas.drawRect(0, 0, getWidth(), cropY, maskPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, cropY, marginLeft, bottom, maskPaint);
        canvas.drawRect(marginRight, cropY, getWidth(), bottom, maskPaint);
        canvas.drawRect(marginLeft, cropY, marginRight, bottom, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float bottom = cropY + cropHeight;
                // Each edge test looks at one coordinate only, so a touch in line with an edge,
                // even outside the box, grabs it, and a touch near a corner grabs two edges.
                moveLeft = Math.abs(x - marginLeft) < edgeSlop;
                moveRight = Math.abs(x - marginRight) < edgeSlop;
                moveTop = Math.abs(y - cropY) < edgeSlop;
                moveBottom = Math.abs(y - bottom) < edgeSlop;
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (moveLeft || moveRight || moveTop || moveBottom) {
                    if (moveLeft) {
                        // Each edge keeps MIN_SIZE from the opposite one and stays inside the
                        // view.
                        marginLeft = clamp(marginLeft + dx, 0, marginRight - MIN_SIZE);
                    }
                    if (moveRight) {
                        marginRight = clamp(marginRight + dx, marginLeft + MIN_SIZE, getWidth());
                    }
                    if (moveTop) {
                        float newTop = clamp(cropY + dy, 0, cropY + cropHeight - MIN_SIZE);
                        // The bottom stays put: cropY 100, height 200, new top 80 gives height
                        // 220.
                        cropHeight += cropY - newTop;
                        cropY = newTop;
                    }
                    if (moveBottom) {
                        cropHeight = clamp(cropHeight + dy, MIN_SIZE, getHeight() - cropY);
                    }
                } else {
                    float width = marginRight - marginLeft;
                    // Moving keeps the width and height; the box is stopped at the view's sides.
                    marginLeft = clamp(marginLeft + dx, 0, getWidth() - width);
                    marginRight = marginLeft + width;
                    cropY = clamp(cropY + dy, 0, getHeight() - cropHeight);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
