/*
 * Holds a start and an end time in ms between 0 and duration and lays them over the view's width,
 * minus one handle width at each side. ACTION_DOWN picks the handle nearer the finger, and every
 * move and the final lift set that handle's time from x. Each of these events keeps start no later
 * than end, redraws and reports the range to the listener. setDuration resets the range to the
 * whole video.
 */
package com.brameza.formatconver.ui.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The part of the video to keep, over its track: two handles the user drags, the rest dimmed.
 * Each move reports the kept range in ms.
 */
public class VideoCropView extends View {
    public interface OnRangeChangedListener {
        void onRangeChanged(long startMs, long endMs);
    }

    private final Paint handlePaint = new Paint();
    private final Paint maskPaint = new Paint();
    /**
     * Space left at each side so both handles, drawn outside the range, stay within the view.
     */
    private final float handleWidth;
    private OnRangeChangedListener listener;
    private long duration;
    private long start;
    private long end;
    /**
     * 1 for the start handle, 2 for the end handle; 0 only before the first touch.
     */
    private int dragging;

    public VideoCropView(Context context) {
        this(context, null);
    }

    public VideoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 12 * getResources().getDisplayMetrics().density;
        handlePaint.setColor(Color.parseColor("#FF6A3D"));
        maskPaint.setColor(0xAA000000);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The video's length; the range becomes all of it. */
    public void setDuration(long durationMs) {
        // A negative length becomes 0, so timeToX then puts both handles at handleWidth and
        // xToTime returns 0.
        duration = Math.max(0, durationMs);
        start = 0;
        end = duration;
        invalidate();
    }

    public long getStartTime() {
        return start;
    }

    public long getEndTime() {
        return end;
    }

    private float timeToX(long time) {
        float usable = getWidth() - 2 * handleWidth;
        // E.g. width 1000, handleWidth 10, duration 60000, time 30000: 10 + 980 * 30000 / 60000 =
        // 500.
        return duration <= 0 ? handleWidth : handleWidth + usable * time / duration;
    }

    private long xToTime(float x) {
        float usable = getWidth() - 2 * handleWidth;
        if (usable <= 0 || duration <= 0) {
            return 0;
        }
        // Inverse of timeToX, clamped to the video: x 500 gives 490 * 60000 / 980 = 30000; a touch
        // left of handleWidth gives 0.
        return Math.max(0, Math.min((long) ((x - handleWidth) * duration / usable), duration));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = timeToX(start);
        float endX = timeToX(end);
        canvas.drawRect(0, 0, startX, getHeight(), maskPaint);
        canvas.drawRect(endX, 0, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(startX - handleWidth, 0, startX, getHeight(), handlePaint);
        canvas.drawRect(endX, 0, endX + handleWidth, getHeight(), handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A tie, as when both handles sit at the same place, goes to the start handle.
                dragging = Math.abs(x - timeToX(start)) <= Math.abs(x - timeToX(end)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                long time = xToTime(x);
                if (dragging == 1) {
                    // The start handle stops at end instead of passing it; the end handle likewise
                    // stops at start.
                    start = Math.min(time, end);
                } else if (dragging == 2) {
                    end = Math.max(time, start);
                }
                invalidate();
                // Called on every move, not only when the finger lifts.
                if (listener != null) {
                    listener.onRangeChanged(start, end);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
