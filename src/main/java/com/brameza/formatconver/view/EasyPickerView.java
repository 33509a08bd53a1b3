/*
 * Draws a vertical wheel of strings that the user drags to a new entry. The constructor reads
 * sizes, colours and mode from XML attributes into one shared paint. setDataList and setCurIndex
 * replace the state that onMeasure, onDraw and onTouchEvent read: the list, curIndex and the drag
 * offset. A drag adds to offset, and each time offset passes half an item it moves curIndex by one
 * and takes one item height off offset. Lifting the finger drops what is left of offset, so the
 * wheel settles on curIndex, which getCurIndex and getCurValue report.
 */
package com.brameza.formatconver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brameza.formatconver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts (the hours, minutes and milliseconds of the time dialog): the user drags it up
 * or down and it settles on one entry, shown largest in the middle. In recycle mode the wheel runs
 * round; otherwise it stops at both ends.
 */
public class EasyPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private int textSize;
    private int textColor;
    private int textPadding;
    /**
     * Size factor of the middle text over textSize; onMeasure also uses it to widen the view so
     * the widest entry still fits at that scale.
     */
    private float textMaxScale;
    /**
     * Opacity fraction, from 0 to 1, for texts at or beyond the faded edge; the middle text is
     * drawn fully opaque.
     */
    private float textMinAlpha;
    /**
     * Number of item rows that the measured height holds.
     */
    private int maxShowNum;
    /** Whether the wheel runs round from the last entry to the first. */
    public boolean recycleMode;
    private int curIndex;
    /** How far the wheel is dragged from curIndex, in px. */
    private float offset;
    /**
     * Finger y of the previous event, so each move adds only its own step to offset.
     */
    private float lastY;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes missing from the XML fall back to these defaults: 16sp text, 10dp padding,
        // black, scale 2, alpha 0.4, recycle on and three rows.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyPickerView);
        textSize = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textColor = a.getColor(R.styleable.EasyPickerView_epvTextColor, Color.BLACK);
        textPadding = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        textMaxScale = a.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 2.0f);
        textMinAlpha = a.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        recycleMode = a.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, true);
        maxShowNum = a.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 3);
        // The TypedArray is recycled only after every value has been read out of it.
        a.recycle();
        // Centred alignment makes drawText's x the middle of each text, so onDraw can pass the
        // view's horizontal centre.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        // A new list restarts at the first entry, and requestLayout lets onMeasure fit the new
        // widest text.
        curIndex = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurIndex(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        // Out-of-range indices are clamped: with 24 entries, -3 gives 0 and 30 gives 23.
        curIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    public String getCurValue() {
        // An empty list gives an empty string instead of an index error.
        return dataList.isEmpty() ? "" : dataList.get(curIndex);
    }

    private int itemHeight() {
        // Height of one row: with 16px text and 10px padding this is 36px.
        return textSize + textPadding * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits the widest entry at full middle scale and the height fits maxShowNum
        // rows; resolveSize then applies the parent's limits.
        float widest = 0;
        for (String text : dataList) {
            widest = Math.max(widest, paint.measureText(text));
        }
        int width = (int) (widest * textMaxScale) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * maxShowNum + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // One extra row is drawn beyond each visible edge, so entries slide in during a drag: with
        // three rows, half is 2 and i runs from -2 to 2.
        int half = maxShowNum / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = curIndex + i;
            if (recycleMode) {
                // Wraps in both directions: with 60 entries, index -1 becomes 59 and 61 becomes 1.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            // Each row sits i item heights from the centre, shifted by the current drag.
            float y = centerY + i * itemHeight() + offset;
            // Texts grow and brighten towards the middle.
            float closeness = Math.max(0f, 1f - Math.abs(y - centerY) / (itemHeight() * (maxShowNum / 2f + 0.5f)));
            // With three rows the fade distance is two item heights, so a row one item from the
            // centre has closeness 0.5: with 16px text and scale 2 it is 24px, at alpha 255 × (0.4
            // + 0.3) = 178.
            paint.setTextSize(textSize * (1f + (textMaxScale - 1f) * closeness));
            paint.setAlpha((int) (255 * (textMinAlpha + (1f - textMinAlpha) * closeness)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the vertical middle of the text on
            // y, instead of its baseline.
            canvas.drawText(dataList.get(index), centerX, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            // With no entries the touch is not consumed, so it passes on to other views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down makes offset positive, which brings earlier entries towards the
                // middle.
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full item dragged moves the current entry by one.
                while (offset >= itemHeight() / 2f && (recycleMode || curIndex > 0)) {
                    offset -= itemHeight();
                    // Adding size before the modulus keeps the index from going negative when it
                    // wraps in recycle mode.
                    curIndex = (curIndex - 1 + dataList.size()) % dataList.size();
                }
                // Without recycle mode the loop stops at the last entry, and offset keeps growing
                // until the finger lifts.
                while (offset <= -itemHeight() / 2f && (recycleMode || curIndex < dataList.size() - 1)) {
                    offset += itemHeight();
                    curIndex = (curIndex + 1) % dataList.size();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover part of an item is dropped, so the wheel snaps to curIndex.
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
