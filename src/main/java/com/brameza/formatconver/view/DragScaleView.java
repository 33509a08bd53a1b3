package com.brameza.formatconver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class DragScaleView extends View implements View.OnTouchListener {

    public interface DragListener {
        void onDragChanged();
    }

    public boolean tagged;
    public final int handleSize = 25;
    public Paint borderPaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint linePaint;
    public int lastX;
    public int lastY;
    public View touchedView;
    public int oriLeft;
    public int oriRight;
    public int oriTop;
    public int oriBottom;
    public int dragMode;
    public float rectLeft;
    public float rectRight;
    public float rectTop;
    public float rectBottom;
    public int layoutLeft;
    public int layoutRight;
    public int layoutTop;
    public int layoutBottom;
    public int screenHeight;
    public int screenWidth;
    public int viewWidth;
    public int cornerOffset;
    public int cornerLength;
    public int borderWidth;
    public DragListener dragListener;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        new Rect(0, 0, 2 * handleSize, 2 * handleSize);
        new Rect(this.getWidth() - 2 * handleSize, 0, this.getWidth(), 2 * handleSize);
        new Rect(0, this.getHeight() - 2 * handleSize, 2 * handleSize, this.getHeight());
        new Rect(this.getWidth() - 2 * handleSize, this.getHeight() - 2 * handleSize, this.getWidth(), this.getHeight());
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        this.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        ContextCompat.getDrawable(this.getContext(), 2131624161);
        ContextCompat.getDrawable(this.getContext(), 2131624161);

        this.cornerOffset = (int)this.getResources().getDimension(2131165571);
        this.borderWidth = (int)this.getResources().getDimension(2131165347);
        this.viewWidth = this.getMeasuredWidth();
        this.getMeasuredHeight();
        this.cornerLength = this.viewWidth / 30;
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        Paint paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(-1);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final void resizeLeft( int dx) {
        this.oriLeft += dx;
        if (this.oriLeft < -this.handleSize) {
            this.oriLeft = -this.handleSize;
        }

        if (this.oriRight - this.oriLeft - 2 * this.handleSize < 50) {
            this.oriLeft = this.oriRight - 2 * this.handleSize - 50;
        }

    }

    public final void resizeRight( int dx) {
        this.oriRight += dx;
        if (this.oriRight > this.screenWidth + this.handleSize) {
            this.oriRight  = this.screenWidth + this.handleSize;
        }

        if (this.oriRight - this.oriLeft - 2 * this.handleSize < 50) {
            this.oriRight = this.oriLeft + 2 * this.handleSize + 50;
        }

    }

    public final void resizeTop( int dy) {
        this.oriTop += dy;
        if (this.oriTop < -this.handleSize) {
            this.oriTop = -this.handleSize;
        }

        if (this.oriBottom - this.oriTop - 2 * this.handleSize < 50) {
            this.oriTop = this.oriBottom - 2 * this.handleSize - 50;
        }

    }

    public final void resizeBottom( int dy) {
        this.oriBottom += dy;
        if (this.oriBottom > this.screenHeight + this.handleSize) {
            this.oriBottom = this.screenHeight + this.handleSize;
        }

        if (this.oriBottom - this.oriTop - 2 * this.handleSize < 50) {
            this.oriBottom = this.oriTop + 2 * this.handleSize + 50;
        }

    }

    public final int[] getLeftTopLocation() {
        int[] location = null;
        if (this.touchedView != null) {
            View view = this.touchedView;
            Intrinsics.checkNotNull(view);
            int pointX = view.getLeft() + this.handleSize;
            int pointY = view.getTop() + this.handleSize - 1;
            Log.e("DragScaleView", "getLeftTopLocation: " + (pointX - 1) + "\n" + pointY);
            location = new int[]{pointX - 1, pointY};
        }

        return location;
    }

    public final int[] getLeftBottomLocation() {
        int[] location = null;
        if (this.touchedView != null) {
            View view = this.touchedView;
            Intrinsics.checkNotNull(view);
            int pointX = view.getLeft() + this.handleSize;
            int pointY = view.getTop() + this.getHeight() - this.handleSize;
            location = new int[]{pointX, pointY};
        }

        return location;
    }

    public final int[] getRightTopLocation() {
        int[] location = null;
        if (this.touchedView != null) {
            View view = this.touchedView;
            Intrinsics.checkNotNull(view);
            int pointX = view.getLeft() + this.getWidth() - this.handleSize;
            int pointY = view.getTop() + this.handleSize;
            Log.e("DragScaleView", "getLeftTopLocation: " + pointX + "\n" + pointY);
            location = new int[]{pointX, pointY};
        }

        return location;
    }

    public final int[] getRightBottomLocation() {
        int[] location = null;
        if (this.touchedView != null) {
            View view = this.touchedView;
            Intrinsics.checkNotNull(view);
            int pointX = view.getLeft() + this.getWidth() - this.handleSize;
            int pointY = view.getTop() + this.getHeight() - this.handleSize;
            location = new int[]{pointX, pointY};
        }

        return location;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.borderPaint.setStrokeWidth((float)this.borderWidth);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        Log.i("===", "初始化");
        Log.i("====", new StringBuilder().append("oriLeft:").append(this.oriLeft).append("  oriTop:").append(this.oriTop).append("  oriRight:").append(this.oriRight).append(" oriBottom:").append(this.oriBottom).toString());
        Log.i("====", new StringBuilder().append("rectLeft:").append(this.rectLeft).append("  rectTop:").append(this.rectTop).append("  rectRight:").append(this.rectRight).append(" rectBottom:").append(this.rectBottom).toString());
        Log.i("====", new StringBuilder().append("rectLeft02:").append(this.layoutLeft).append("  rectTop02:").append(this.layoutTop).append("  rectRight02:").append(this.layoutRight).append(" rectBottom02:").append(this.layoutBottom).toString());
        this.rectLeft = (float)this.handleSize;
        this.rectTop = (float)this.handleSize;
        this.rectRight = (float)(this.getWidth() - this.handleSize);
        this.rectBottom = (float)(this.getHeight() - this.handleSize);
        canvas.drawRect(this.rectLeft, this.rectTop, this.rectRight, this.rectBottom, this.borderPaint);
        this.fillPaint.setColor(Color.parseColor("#99363636"));
        this.fillPaint.setStrokeWidth(4.0F);
        this.fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(this.rectLeft, this.rectTop, this.rectRight, this.rectBottom, this.fillPaint);
        float left = this.rectLeft;
        float top = this.rectTop;
        float right = this.rectRight;
        float bottom = this.rectBottom;
        Paint paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStrokeWidth(1.0F);
        // grid lines dividing the rectangle into thirds
        float columnOffset = (right - left) / (float)3;
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(columnOffset + left, top, columnOffset + left, bottom, paint);
        float secondColumnOffset = columnOffset * (float)2;
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(secondColumnOffset + left, top, secondColumnOffset + left, bottom, paint);
        float rowOffset = (bottom - top) / (float)3;
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(left, rowOffset + top, right, rowOffset + top, paint);
        rowOffset *= (float)2;
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(left, rowOffset + top, right, rowOffset + top, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStrokeWidth(1.0F);
        // corner marks
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(left - (float)(this.cornerOffset / 2), top, left + (float)this.cornerLength, top, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(left, top, left, top + (float)this.cornerLength, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(right + (float)(this.cornerOffset / 2), top, right - (float)this.cornerLength, top, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(right, top, right, top + (float)this.cornerLength, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(left, bottom, left, bottom - (float)this.cornerLength, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(left - (float)(this.cornerOffset / 2), bottom, left + (float)this.cornerLength, bottom, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(right + (float)(this.cornerOffset / 2), bottom, right - (float)this.cornerLength, bottom, paint);
        paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(right, bottom, right, bottom - (float)this.cornerLength, paint);
        if (this.touchedView == null) {
            this.touchedView = (View)this;
        }

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        this.touchedView = v;
        switch(event.getAction()) {
            case 0:
                this.oriLeft = v.getLeft() + '\u0000';
                this.oriRight = v.getRight() + '\u0000';
                this.oriTop = v.getTop() + '\u0000';
                this.oriBottom = v.getBottom() + '\u0000';
                this.lastX = (int)event.getRawX();
                this.lastY = (int)event.getRawY();
                int eventX = (int)event.getX();
                int eventY = (int)event.getY();
                int mode = 25;
                int left = v.getLeft();
                int right = v.getRight();
                int bottom = v.getBottom();
                int top = v.getTop();
                // corners (17-20), edges (21-24), otherwise move the whole view (25)
                if (eventX < 50 && eventY < 50) {
                    this.dragMode = 17;
                } else if (eventY < 50 && right - left - eventX < 50) {
                    this.dragMode = 18;
                } else if (eventX < 50 && bottom - top - eventY < 50) {
                    this.dragMode = 19;
                } else if (right - left - eventX < 50 && bottom - top - eventY < 50) {
                    this.dragMode = 20;
                } else {
                    if (eventX < 50) {
                        mode = 22;
                    } else if (eventY < 50) {
                        mode = 21;
                    } else if (right - left - eventX < 50) {
                        mode = 24;
                    } else if (bottom - top - eventY < 50) {
                        mode = 23;
                    }

                    this.dragMode = mode;
                }
                break;
            case 2:
                int dx = (int)event.getRawX() - this.lastX;
                int dy = (int)event.getRawY() - this.lastY;
                switch(this.dragMode) {
                    case 17:
                        this.resizeLeft(dx);
                        this.resizeTop(dy);
                        break;
                    case 18:
                        this.resizeRight(dx);
                        this.resizeTop(dy);
                        break;
                    case 19:
                        this.resizeLeft(dx);
                        this.resizeBottom(dy);
                        break;
                    case 20:
                        this.resizeRight(dx);
                        this.resizeBottom(dy);
                        break;
                    case 21:
                        this.resizeTop(dy);
                        break;
                    case 22:
                        this.resizeLeft(dx);
                        break;
                    case 23:
                        this.resizeBottom(dy);
                        break;
                    case 24:
                        this.resizeRight(dx);
                        break;
                    case 25:
                        this.layoutLeft = v.getLeft() + dx;
                        this.layoutTop = v.getTop() + dy;
                        this.layoutRight = v.getRight() + dx;
                        this.layoutBottom = v.getBottom() + dy;
                        if (this.layoutLeft < -this.handleSize) {
                            this.layoutLeft = -this.handleSize;
                            this.layoutRight = v.getWidth() + -this.handleSize;
                        }

                        if (this.layoutRight > this.screenWidth + this.handleSize) {
                            this.layoutRight = this.screenWidth + this.handleSize;
                            this.layoutLeft = this.screenWidth + this.handleSize - v.getWidth();
                        }

                        if (this.layoutTop < -this.handleSize) {
                            this.layoutTop = -this.handleSize;
                            this.layoutBottom = v.getHeight() + -this.handleSize;
                        }

                        if (this.layoutBottom > this.screenHeight + this.handleSize) {
                            this.layoutBottom = this.screenHeight + this.handleSize;
                            this.layoutTop = this.screenHeight + this.handleSize - v.getHeight();
                        }

                        Log.i("====2", new StringBuilder().append("left:").append(this.layoutLeft).append("  top:").append(this.layoutTop).append("  right:").append(this.layoutRight).append("  bottom:").append(this.layoutBottom).toString());
                        v.layout(this.layoutLeft, this.layoutTop, this.layoutRight, this.layoutBottom);
                }

                if (this.dragMode != 25) {
                    this.layoutLeft = this.oriLeft;
                    this.layoutTop = this.oriTop;
                    this.layoutRight = this.oriRight;
                    this.layoutBottom = this.oriBottom;
                    Log.i("====1", new StringBuilder().append("oriLeft:").append(this.oriLeft).append("  oriTop:").append(this.oriTop).append("  oriRight:").append(this.oriRight).append("  oriBottom:").append(this.oriBottom).toString());
                    v.layout(this.oriLeft, this.oriTop, this.oriRight, this.oriBottom);
                }

                this.lastX = (int)event.getRawX();
                this.lastY = (int)event.getRawY();
                Log.i("===", "初始化5");
                this.invalidate();
                break;
            case 1:
                this.dragMode = 0;
        }

        Log.i("===", "sssss");
        this.getMOnTouchListener().onDragChanged();
        return true;
    }

    public final void configure(int screenWidth, int screenHeight, int color) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.borderPaint.setColor(color);
        Paint paint = this.linePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(color);
        this.invalidate();
    }

    public final Paint getBorderPaint() {
        return this.borderPaint;
    }

    public final void setBorderPaint(Paint borderPaint) {
        Intrinsics.checkNotNullParameter(borderPaint, "<set-?>");
        this.borderPaint = borderPaint;
    }

    public final int getCutHeight() {
        return this.getHeight() - 2 * this.handleSize;
    }

    public final int getCutWidth() {
        return this.getWidth() - 2 * this.handleSize;
    }

    public final Paint getFillPaint() {
        return this.fillPaint;
    }

    public final void setFillPaint(Paint fillPaint) {
        Intrinsics.checkNotNullParameter(fillPaint, "<set-?>");
        this.fillPaint = fillPaint;
    }

    public final int getLastX() {
        return this.lastX;
    }

    public final void setLastX(int lastX) {
        this.lastX = lastX;
    }

    public final int getLastY() {
        return this.lastY;
    }

    public final void setLastY(int lastY) {
        this.lastY = lastY;
    }

    public final DragListener getMOnTouchListener() {
        DragListener listener = this.dragListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOnTouchListener");
        }

        return listener;
    }

    public final void setMOnTouchListener(DragListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.dragListener = listener;
    }

    public final void setOnTouchListener(DragListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.setMOnTouchListener(listener);
    }

    public final float getRectBottom() {
        return this.rectBottom;
    }

    public final void setRectBottom(float rectBottom) {
        this.rectBottom = rectBottom;
    }

    public final int getRectBottom02() {
        return this.layoutBottom;
    }

    public final void setRectBottom02(int layoutBottom) {
        this.layoutBottom = layoutBottom;
    }

    public final float getRectLeft() {
        return this.rectLeft;
    }

    public final void setRectLeft(float rectLeft) {
        this.rectLeft = rectLeft;
    }

    public final int getRectLeft02() {
        return this.layoutLeft;
    }

    public final void setRectLeft02(int layoutLeft) {
        this.layoutLeft = layoutLeft;
    }

    public final float getRectRight() {
        return this.rectRight;
    }

    public final void setRectRight(float rectRight) {
        this.rectRight = rectRight;
    }

    public final int getRectRight02() {
        return this.layoutRight;
    }

    public final void setRectRight02(int layoutRight) {
        this.layoutRight = layoutRight;
    }

    public final float getRectTop() {
        return this.rectTop;
    }

    public final void setRectTop(float rectTop) {
        this.rectTop = rectTop;
    }

    public final int getRectTop02() {
        return this.layoutTop;
    }

    public final void setRectTop02(int layoutTop) {
        this.layoutTop = layoutTop;
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    public final void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final boolean getTagged() {
        return this.tagged;
    }

    public final void setTag(boolean tagged) {
        this.tagged = tagged;
    }
}
