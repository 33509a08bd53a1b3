/*
 * Draws a horizontal strip divided into tickCount steps, with a left and a right thumb at the tick
 * indices leftIndex and rightIndex. tickX and nearestTick convert between a tick index and an x
 * position, within the width left after one thumb width at each side. onDraw masks the parts
 * outside the two ticks, frames the range and draws both thumbs. onTouchEvent picks the nearer
 * thumb on touch down, then moves it to the nearest tick on move and lift. The new index is
 * limited by the other thumb and minSeparation, then clamped to the range 0 to tickCount.
 */
package com.brameza.formatconver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brameza.formatconver.R;

/**
 * Picks a range of ticks (0 to tickCount) with two thumbs over a strip: the part outside the range
 * is masked, the range is framed by two lines, and the thumbs keep minSeparation ticks apart.
 */
public class RangeSlider extends View {
    private final Paint linePaint = new Paint();
    private final Paint maskPaint = new Paint();
    private final Drawable leftThumb;
    private final Drawable rightThumb;
    private final int thumbWidth;
    private final int lineHeight;
    private final int tickCount;
    private final int minSeparation;
    private int leftIndex;
    private int rightIndex;
    /**
     * Which thumb a drag moves: 1 is the left thumb, 2 the right, and 0 until the first touch.
     */
    private int dragging;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSlider);
        leftThumb = a.getDrawable(R.styleable.RangeSlider_leftThumbDrawable);
        rightThumb = a.getDrawable(R.styleable.RangeSlider_rightThumbDrawable);
        thumbWidth = a.getDimensionPixelSize(R.styleable.RangeSlider_thumbWidth, (int) (7 * density));
        lineHeight = a.getDimensionPixelSize(R.styleable.RangeSlider_lineHeight, (int) density);
        // At least one tick, so the divisions in tickX and nearestTick never divide by zero.
        tickCount = Math.max(1, a.getInteger(R.styleable.RangeSlider_tickCount, 5));
        minSeparation = a.getInteger(R.styleable.RangeSlider_minSeparation, 0);
        leftIndex = a.getInteger(R.styleable.RangeSlider_leftThumbIndex, 0);
        // By default the range covers the whole strip.
        rightIndex = a.getInteger(R.styleable.RangeSlider_rightThumbIndex, tickCount);
        linePaint.setColor(a.getColor(R.styleable.RangeSlider_lineColor, Color.WHITE));
        maskPaint.setColor(a.getColor(R.styleable.RangeSlider_maskColor, 0x88000000));
        a.recycle();
    }

    private float tickX(int index) {
        // Ticks are spread over the width minus one thumb at each side: a width of 300, thumbs of
        // 10 and 5 ticks give x values 10, 66, 122, 178, 234 and 290.
        return thumbWidth + (getWidth() - 2f * thumbWidth) * index / tickCount;
    }

    private int nearestTick(float x) {
        float usable = getWidth() - 2f * thumbWidth;
        // Rounds to the nearest tick, giving 0 before layout or when the thumbs fill the whole
        // width. With the numbers above, x 100 gives round(90 × 5 / 280) = round(1.6) = 2.
        int index = usable <= 0 ? 0 : Math.round((x - thumbWidth) * tickCount / usable);
        return Math.max(0, Math.min(index, tickCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float left = tickX(leftIndex);
        float right = tickX(rightIndex);
        // The mask runs from the left edge to the left tick, and from the right tick to the right
        // edge.
        canvas.drawRect(0, 0, left, height, maskPaint);
        canvas.drawRect(right, 0, getWidth(), height, maskPaint);
        canvas.drawRect(left, 0, right, lineHeight, linePaint);
        canvas.drawRect(left, height - lineHeight, right, height, linePaint);
        // The left thumb is drawn just left of its tick and the right thumb just right of its
        // tick, so neither covers the selected part.
        drawThumb(canvas, leftThumb, (int) left - thumbWidth, height);
        drawThumb(canvas, rightThumb, (int) right, height);
    }

    private void drawThumb(Canvas canvas, Drawable thumb, int x, int height) {
        if (thumb != null) {
            thumb.setBounds(x, 0, x + thumbWidth, height);
            thumb.draw(canvas);
        } else {
            // Without a drawable, the thumb is drawn as a bar in the line colour.
            canvas.drawRect(x, 0, x + thumbWidth, height, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When both thumbs are equally near, the left one is chosen.
                dragging = Math.abs(x - tickX(leftIndex)) <= Math.abs(x - tickX(rightIndex)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int tick = nearestTick(x);
                if (dragging == 1) {
                    // The left thumb stops minSeparation ticks short of the right one, and the
                    // right thumb mirrors this rule.
                    leftIndex = Math.min(tick, rightIndex - minSeparation);
                } else if (dragging == 2) {
                    rightIndex = Math.max(tick, leftIndex + minSeparation);
                }
                // This final clamp to the tick range runs after the separation rule.
                leftIndex = Math.max(0, leftIndex);
                rightIndex = Math.min(tickCount, rightIndex);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
