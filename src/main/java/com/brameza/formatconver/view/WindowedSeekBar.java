/*
 * Draws a two-thumb range selector over a filled band and turns touch drags or the percent setters
 * into a left/right percentage pair. Positions are pixels: leftThumbX is the left thumb's right
 * edge and rightThumbX the right thumb's left edge, on a track from the left bitmap's width to
 * viewWidth minus the right bitmap's width. Each mover clamps the thumbs to that track and apart
 * by minRange, invalidates and, with a listener set, recomputes and reports the percents.
 * setViewWidth must come first, since the width is never read from layout.
 */
package com.brameza.formatconver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.brameza.formatconver.R;

@SuppressLint("AppCompatCustomView")
public class WindowedSeekBar extends ImageView {
    public final Bitmap leftThumbBitmap;
    public final Bitmap rightThumbBitmap;
    public final Paint rangePaint;
    /**
     * Right edge of the left thumb, whose bitmap is drawn starting one bitmap width to the left of
     * this value.
     */
    public int leftThumbX;
    /**
     * Left edge of the right thumb, where its bitmap is drawn.
     */
    public int rightThumbX;
    /**
     * Width used by all geometry here, set only through setViewWidth; while it is 0 the track
     * width is negative and the percent math is meaningless.
     */
    public int viewWidth=0;

    /**
     * Last computed percents, refreshed only by updatePercents, which runs only when a listener is
     * set; the middle drag reads them to decide whether the window may still move.
     */
    public int leftPercent;
    public int rightPercent;
    public OnRangeChangeListener rangeListener;

    /**
     * Which thumb the current gesture drags; with NONE, a drag between the thumbs moves both
     * together.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    /**
     * Movement since the last applied position during a middle drag.
     */
    public float dragDeltaX;
    public float dragDeltaY;

    /**
     * Touch point at which the window last moved; it only advances when a middle-drag step is
     * applied, so skipped small or vertical moves add up into the next delta.
     */
    public float lastTouchX ;
    public float lastTouchY ;
    public int activeThumb;

    // 添加一个成员变量来记录两个滑块之间的最小距离
    public int minRange = 0;

    public interface OnRangeChangeListener {
        void onRangeChanged(int leftPercent, int rightPercent);

        void onDragEnd();

    }


    public WindowedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftThumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slider_thumb1);
        rightThumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_3);
        rangePaint=new Paint();
    }

    /**
     * Gap between the finger and the grabbed thumb's edge, kept so the thumb does not jump to the
     * finger; e.g. left edge 100 and a press at 80 give -20, and moving to 130 puts the edge at
     * 150.
     */
    public int touchOffset;

    /**
     * Maps pixel positions to 0 to 100 with integer division over the track width, both measured
     * from the left bitmap's width; e.g. viewWidth 1000 and 50-px bitmaps give 900, so rightThumbX
     * 950 reports 100 and leftThumbX 50 reports 0.
     */
    public final void updatePercents() {
        int availableWidth = getWidth1() - (leftThumbBitmap.getWidth() + rightThumbBitmap.getWidth());
        leftPercent = (leftThumbX - leftThumbBitmap.getWidth()) * 100 / availableWidth;
        rightPercent = (rightThumbX - leftThumbBitmap.getWidth()) * 100 / availableWidth;
    }

    /**
     * Grows the layout height to fit the thumb bitmap, sets the layout width to viewWidth, and
     * puts the left thumb at the track start and the right thumb at half the width, without
     * notifying the listener.
     */
    public final void resetLayout() {
        if (leftThumbBitmap.getHeight() > getHeight()) {
            getLayoutParams().height = leftThumbBitmap.getHeight();
        }
        getLayoutParams().width = getWidth1();

        leftThumbX = leftThumbBitmap.getWidth();
        rightThumbX = getWidth1() / 2;

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        int c=Color.parseColor("#03DAC5");

        paint.setAntiAlias(true);
        paint.setColor(c);
        canvas.drawRect(new Rect(leftThumbX - leftThumbBitmap.getWidth(), 0, rightThumbX + rightThumbBitmap.getWidth(),
                leftThumbBitmap.getHeight()), paint);

        // 绘制左滑块
        canvas.drawBitmap(leftThumbBitmap, leftThumbX - leftThumbBitmap.getWidth(), 0, rangePaint);

        // 绘制右滑块
        canvas.drawBitmap(rightThumbBitmap, rightThumbX, 0, rangePaint);
        invalidate();

    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (x >= leftThumbX - leftThumbBitmap.getWidth() && x <= leftThumbX) {
                    activeThumb = LEFT;
                    touchOffset = x - leftThumbX;
                } else if (x >= rightThumbX && x <= rightThumbX + leftThumbBitmap.getWidth()) {
                    activeThumb = RIGHT;
                    touchOffset = rightThumbX - x;
                }
                // Recorded on every press so the first middle-drag step measures from here.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeThumb == LEFT) {
                    leftThumbX = x - touchOffset;
                    // Only the lower bound is applied here; the full clamp for the dragged thumb
                    // runs after the switch.
                    if (leftThumbX < leftThumbBitmap.getWidth()) {
                        leftThumbX = leftThumbBitmap.getWidth();
                    }
                } else if (activeThumb == RIGHT) {
                    rightThumbX = x + touchOffset;
                } else if (x > leftThumbX && x < rightThumbX) {
                    // 拖动两个滑块之间的区域时整体平移
                    float touchX = (int) event.getX();
                            float touchY = (int) event.getY();
                            dragDeltaX = touchX - lastTouchX;
                            dragDeltaY = touchY - lastTouchY;
                            // The window shifts only on mostly horizontal movement, and only while
                            // the last reported percents show room in that direction.
                            if (Math.abs(dragDeltaX) > Math.abs(dragDeltaY)) {
                                if (dragDeltaX > 0) {
                                    if (rightPercent < 100) {
                                            leftThumbX += dragDeltaX;
                                            rightThumbX += dragDeltaX;
                                            lastTouchX = touchX;
                                            lastTouchY = touchY;
                                            // An overshoot past the track end is taken back from
                                            // the left thumb too, so the window keeps its width;
                                            // e.g. end 950, thumbs at 600 and 940 moved by 30 end
                                            // at 610 and 950.
                                            if (rightThumbX > getWidth1() - rightThumbBitmap.getWidth()) {
                                                leftThumbX -= rightThumbX - (getWidth1() - rightThumbBitmap.getWidth());
                                                rightThumbX = getWidth1() - rightThumbBitmap.getWidth();
                                            }
                                            // Keeps the right thumb at least minRange plus one
                                            // pixel past the track start, then pulls the left
                                            // thumb back if the two come within minRange.
                                            if (rightThumbX <= leftThumbBitmap.getWidth() + 1 + minRange) {
                                                rightThumbX = leftThumbBitmap.getWidth() + 1 + minRange;
                                            }
                                        if (rightThumbX <= leftThumbX + minRange) {
                                            leftThumbX = rightThumbX - 1 - minRange;
                                        }
                                    }
                                } else {
                                    if (leftPercent > 0) {
                                            leftThumbX += dragDeltaX;
                                            rightThumbX += dragDeltaX;
                                            lastTouchX = touchX;
                                            lastTouchY = touchY;
                                            // Mirror case: an overshoot before the track start is
                                            // added back to the right thumb, keeping the window
                                            // width.
                                            if (leftThumbX < leftThumbBitmap.getWidth()) {
                                                rightThumbX += leftThumbBitmap.getWidth() - leftThumbX;
                                                leftThumbX = leftThumbBitmap.getWidth();
                                            }
                                                // Keeps room for the gap before the track end, then
                                                // pushes the right thumb ahead if the two come
                                                // within minRange.
                                                if (leftThumbX >= getWidth1() - (rightThumbBitmap.getWidth() + minRange)) {
                                                    leftThumbX = getWidth1() - (rightThumbBitmap.getWidth() + minRange);
                                                }

                                                if (leftThumbX > rightThumbX - minRange) {
                                                    rightThumbX = leftThumbX + 1 + minRange;
                                                }
                                    }
                                }
                            }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a lift releases the grabbed thumb; both lift and cancel tell the listener
                // the drag ended, before the onRangeChanged call below.
                activeThumb = NONE;
                if(rangeListener!=null){
                    rangeListener.onDragEnd();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if(rangeListener!=null){
                    rangeListener.onDragEnd();
                }
                break;
        }
        // Final clamp for a dragged right thumb: within the track end, at least minRange plus one
        // pixel past the track start, and pushing the left thumb back when they come within
        // minRange.
        if (activeThumb == RIGHT) {
            if (rightThumbX > getWidth1() - rightThumbBitmap.getWidth()) {
                rightThumbX = getWidth1() - rightThumbBitmap.getWidth();
            }

            if (rightThumbX <= leftThumbBitmap.getWidth() + 1+minRange) {
                rightThumbX = leftThumbBitmap.getWidth() + 1+minRange;
            }
            if (rightThumbX <= leftThumbX + minRange) {
                leftThumbX = rightThumbX - 1 - minRange;
            }
        } else if (activeThumb == LEFT) {
            // Final clamp for a dragged left thumb: at least the track start, at most minRange
            // before the right thumb's limit, and pushing the right thumb ahead to keep the gap.
            if (leftThumbX < leftThumbBitmap.getWidth()) {
                leftThumbX = leftThumbBitmap.getWidth();
            }

            if (leftThumbX >= getWidth1() - (rightThumbBitmap.getWidth()+minRange)) {
                leftThumbX = getWidth1() - (rightThumbBitmap.getWidth()+minRange);
            }

            if (leftThumbX > rightThumbX - minRange) {
                rightThumbX = leftThumbX + 1 + minRange;
            }


        }

        invalidate();

        // Reports on every event of the gesture, including lift and cancel, after any onDragEnd.
        if (rangeListener != null) {
            updatePercents();

            rangeListener.onRangeChanged(leftPercent, rightPercent);
        }
        // Consumes every event so the move and up events of the gesture keep arriving here.
        return true;
    }




    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Places the left thumb from a track percentage, bumping values under 100 by one: on a 900-px
     * track 10 becomes 11, giving 99 px plus a 50-px bitmap, so leftThumbX 149; it then applies
     * the left-thumb clamps and reports.
     */
    public void setLeftThumb(double percent) {
        if (percent < 100) {
            percent = percent + 1;
        }
        int availableWidth = getWidth1() - (leftThumbBitmap.getWidth() + rightThumbBitmap.getWidth());
        // Like setRightThumb, this adds the left bitmap offset, so the position matches the
        // percent that updatePercents reports.
        leftThumbX = (int) (availableWidth * percent / 100) + leftThumbBitmap.getWidth();
        if (leftThumbX < leftThumbBitmap.getWidth()) {
            leftThumbX = leftThumbBitmap.getWidth();
        }

        if (leftThumbX >= getWidth1() - (rightThumbBitmap.getWidth()+minRange)) {
            leftThumbX = getWidth1() - (rightThumbBitmap.getWidth()+minRange);
        }

        if (leftThumbX > rightThumbX - minRange) {
            rightThumbX = leftThumbX+1 + minRange;
        }



        invalidate();

        if (rangeListener != null) {
            updatePercents();

            rangeListener.onRangeChanged(leftPercent, rightPercent);
        }
    }

    /**
     * Converts a percentage of the track to a pixel gap, e.g. 5 of 900 is 45, then reapplies the
     * right-thumb and then the left-thumb clamps so the current positions respect the new gap.
     */
    public void setMinRange(double percent) {
        int availableWidth = getWidth1() - (leftThumbBitmap.getWidth() + rightThumbBitmap.getWidth());
        minRange = (int) (availableWidth * percent / 100);

        if (rightThumbX > getWidth1() - rightThumbBitmap.getWidth()) {
            rightThumbX = getWidth1() - rightThumbBitmap.getWidth();
        }

        if (rightThumbX <= leftThumbBitmap.getWidth() + 1+minRange) {
            rightThumbX = leftThumbBitmap.getWidth() + 1+minRange;
        }

        if (rightThumbX <= leftThumbX + minRange) {
            leftThumbX = rightThumbX - 1-minRange;
        }

        if (leftThumbX < leftThumbBitmap.getWidth()) {
            leftThumbX = leftThumbBitmap.getWidth();
        }

        if (leftThumbX >= getWidth1() - (rightThumbBitmap.getWidth()+minRange)) {
            leftThumbX = getWidth1() - (rightThumbBitmap.getWidth()+minRange);
        }

        if (leftThumbX > rightThumbX - minRange) {
            rightThumbX = leftThumbX + 1+ minRange;
        }

        invalidate();

        if (rangeListener != null) {
            updatePercents();
            rangeListener.onRangeChanged(leftPercent, rightPercent);
        }
    }

    /**
     * Right-thumb counterpart of setLeftThumb: 50 becomes 51, 51% of a 900-px track is 459, plus
     * the left bitmap's 50 gives 509; it then applies the right-thumb clamps and reports.
     */
    public void setRightThumb(double percent) {
        if (percent < 100) {
            percent = percent + 1;
        }
        int availableWidth = getWidth1() - (leftThumbBitmap.getWidth() + rightThumbBitmap.getWidth());
        rightThumbX = (int) (availableWidth * percent / 100);
        rightThumbX = rightThumbX + leftThumbBitmap.getWidth();

        if (rightThumbX > getWidth1() - rightThumbBitmap.getWidth()) {
            rightThumbX = getWidth1() - rightThumbBitmap.getWidth();
        }

        if (rightThumbX <= leftThumbBitmap.getWidth() + 1+minRange) {
            rightThumbX = leftThumbBitmap.getWidth() + 1+minRange;
        }

        if (rightThumbX <= leftThumbX + minRange) {
            leftThumbX = rightThumbX - 1- minRange;
        }
        invalidate();

        if (rangeListener != null) {
            updatePercents();

            rangeListener.onRangeChanged(leftPercent, rightPercent);
        }
    }

    /**
     * Setting a listener is also what keeps leftPercent and rightPercent current, since they are
     * only recomputed right before a report.
     */
    public void setSeekBarChangeListener(OnRangeChangeListener listener) {
        rangeListener = listener;
    }

    /**
     * Returns the stored viewWidth rather than the measured width, so all geometry follows
     * setViewWidth.
     */
    public int getWidth1() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }
}
