/*
 * Keeps one RectF in view pixels that touches move or resize and that onDraw paints as a white
 * outline over four dimmed bands. ACTION_DOWN records which edges lie within edgeSlop of the
 * finger. Each ACTION_MOVE then adds the finger's delta to those edges, or to the whole rectangle
 * when no edge was hit, clamping to the view and to MIN_SIZE. The listener hears only on ACTION_UP
 * and after rotateCrop. onSizeChanged fills the view only while the rectangle is still empty, so a
 * frame given earlier through setCrop survives layout.
 */
package com.brameza.formatconver.ui.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the video preview: a rectangle the user moves or resizes by its edges; the
 * rest of the preview is dimmed. The screen turns it with the video (rotateCrop) and reads it back
 * (getCrop); each change of the frame goes to the CropListener.
 */
public class CropView extends View {
    /**
     * Smallest width and height an edge drag may leave, in raw pixels, not scaled by density.
     */
    private static final float MIN_SIZE = 60f;

    public interface CropListener {
        void onCropChanged();
    }

    private final RectF crop = new RectF();
    private final Paint borderPaint = new Paint();
    private final Paint maskPaint = new Paint();
    /**
     * How close a touch must be to an edge to grab it: 20 dp, e.g. 60 px at density 3.
     */
    private final float edgeSlop;
    private CropListener cropListener;
    private float lastX;
    private float lastY;
    /**
     * Edges grabbed at ACTION_DOWN; a touch near a corner sets two flags, so both edges move
     * together.
     */
    private boolean left;
    private boolean top;
    private boolean right;
    private boolean bottom;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        edgeSlop = 20 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        maskPaint.setColor(0x99000000);
    }

    public void setCropListener(CropListener listener) {
        cropListener = listener;
    }

    /** The frame, in this view's pixels. */
    public RectF getCrop() {
        // A copy, so changing the result does not move the frame.
        return new RectF(crop);
    }

    public void setCrop(RectF rect) {
        // Does not notify the listener; rotateCrop calls notifyChanged itself after this.
        crop.set(rect);
        invalidate();
    }

    /** Turns the frame by rotation degrees about the centre of bounds (or of this view). */
    public void rotateCrop(RectF rect, RectF bounds, int rotation) {
        RectF turned = new RectF(rect);
        float cx = bounds != null ? bounds.centerX() : getWidth() / 2f;
        float cy = bounds != null ? bounds.centerY() : getHeight() / 2f;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, cx, cy);
        // mapRect keeps the bounding box of the turned corners, e.g. (0,0,1000,500) turned 90
        // degrees about (500,250) becomes (250,-250,750,750).
        matrix.mapRect(turned);
        setCrop(turned);
        notifyChanged();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a frame that was never set, or is empty, becomes the whole view.
        if (crop.isEmpty()) {
            crop.set(0, 0, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), crop.top, maskPaint);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, maskPaint);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, maskPaint);
        canvas.drawRect(crop, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                left = Math.abs(x - crop.left) < edgeSlop;
                right = Math.abs(x - crop.right) < edgeSlop;
                top = Math.abs(y - crop.top) < edgeSlop;
                bottom = Math.abs(y - crop.bottom) < edgeSlop;
                lastX = x;
                lastY = y;
                // Keeps a parent container from taking the gesture over while the frame is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (left || right || top || bottom) {
                    if (left) {
                        // The upper bound keeps the width at least MIN_SIZE, e.g. right 500 stops
                        // left at 440 however far it is dragged.
                        crop.left = clamp(crop.left + dx, 0, crop.right - MIN_SIZE);
                    }
                    if (right) {
                        crop.right = clamp(crop.right + dx, crop.left + MIN_SIZE, getWidth());
                    }
                    if (top) {
                        crop.top = clamp(crop.top + dy, 0, crop.bottom - MIN_SIZE);
                    }
                    if (bottom) {
                        crop.bottom = clamp(crop.bottom + dy, crop.top + MIN_SIZE, getHeight());
                    }
                } else {
                    // Each delta is clamped so the frame stays inside the view, e.g. left 10 and
                    // dx -30 moves it by only -10.
                    crop.offset(clamp(dx, -crop.left, getWidth() - crop.right), clamp(dy, -crop.top, getHeight() - crop.bottom));
                }
                // Redraws on each move, but the listener waits for ACTION_UP.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                notifyChanged();
                return true;
            default:
                // ACTION_CANCEL ends up here, so a cancelled drag is not reported.
                return super.onTouchEvent(event);
        }
    }

    private void notifyChanged() {
        if (cropListener != null) {
            cropListener.onCropChanged();
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
