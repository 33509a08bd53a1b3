/*
 * Draws a crop box over the view's own area, with a rule-of-thirds grid, corner marks and a filled
 * shade around it, and lets the user move or resize the box by touch. The box lives in four public
 * coordinate fields in view pixels. updateCutRect places the box from the measured size and
 * aspectRatio, and both onMeasure and setAspect call it. onTouchEvent edits the fields and
 * invalidates so that onDraw repaints them. A ratio of -1 lets each edge move freely; any other
 * value makes a single-edge drag recompute the adjacent side from the ratio. Callers read the
 * result through getCutArr.
 */
package com.brameza.formatconver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brameza.formatconver.R;

/**
 * Touch state has two layers. The touch flags record which edges the press landed near. The slide
 * flags, used only when a ratio is set, record which single edge the gesture has settled on. Both
 * sets stay in place across moves and are cleared together on up or cancel.
 */
public class CutView extends View{
    //裁剪的比例变量
    public float aspectRatio = -1;

    //上下左右边框的坐标
    public float cropLeft, cropRight, cropTop, cropBottom;
    //拖动裁剪区域的边长，此处设定边长不能小于宽度的1/15
    public int handleLength;
    /**
     * Shared stroke paint. onDraw changes its width three times per frame, so each drawing step
     * sets the width it needs before drawing.
     */
    public Paint paint;
    //记录滑动拖动的坐标值
    public float downX, downY;
    //标记按下事件的落点是否在左右上下的范围内，handleLength表示手指落点距离边界的范围，在此范围内都算选中
    public boolean touchLeft = false, touchRight = false, touchTop = false, touchBottom = false, isDragging;
    //标记滑动是否在前面的响应范围内继续滑动
    public boolean slideLeft = false, slideRight = false, slideTop = false, slideBottom = false;
    //裁切线的厚度定义
    public int cornerStrokeWidth = (int) getResources().getDimension(R.dimen.cutview_size_1);
    /**
     * Both widths are read from dimension resources in field initializers, which run before the
     * constructor body, and are truncated to int.
     */
    public int borderStrokeWidth = (int) getResources().getDimension(R.dimen.line_space);

    public CutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * requestLayout schedules a measure that calls updateCutRect again with the new size; the
     * direct call places the box at once using the last measured size.
     */
    public void setAspect(float aspect) {
        this.aspectRatio = aspect;
        requestLayout();
        updateCutRect();
        postInvalidate();
    }

    /**
     * In free mode the box is centred at half the width and a fifth of the height; for 1080x1920
     * that gives 270..810 by 768..1152. With a ratio the box touches two opposite sides of the
     * view and is centred along the other axis.
     */
    public final void updateCutRect() {
        if (aspectRatio == -1) {
            // getMeasuredWidth() / 4 is integer division, so for odd widths the left and right
            // margins are whole pixels.
            cropLeft = getMeasuredWidth() / 4;
            cropRight = getMeasuredWidth() - getMeasuredWidth() / 4;
            cropTop = getMeasuredHeight() / 2.5f;
            cropBottom = getMeasuredHeight() - getMeasuredHeight() / 2.5f;
        } else {
            float viewRatio = getMeasuredWidth() * 1.0f / getMeasuredHeight();
            // A ratio wider than the view fills the full width. For 1080x1920 and ratio 1,
            // viewRatio is 0.5625, so height 1080, top (1920-1080)/2 = 420, bottom 1500.
            if (aspectRatio > viewRatio) {
                cropLeft = 0;
                cropRight = getMeasuredWidth();

                float height = getMeasuredWidth() * 1.0f / aspectRatio;//裁切框的高度
                cropTop = (getMeasuredHeight() - height) / 2;
                cropBottom = cropTop + height;
            } else {
                cropTop = 0;
                cropBottom = getMeasuredHeight();

                float width = getMeasuredHeight() * 1.0f * aspectRatio;
                cropLeft = (getMeasuredWidth() - width) / 2;
                cropRight = cropLeft + width;
            }
        }
    }
    /**
     * Returns a new array on each call, so callers can keep it; the order is left, top, right,
     * bottom, not the field order.
     */
    public float[] getCutArr(){
        return new float[]{cropLeft,cropTop,cropRight,cropBottom};
    }
    public int getRectHeight(){
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The cast requires the parent to be a RelativeLayout, otherwise it throws
        // ClassCastException; the returned value is the measured height, not the layout height
        // logged here.
        android.widget.RelativeLayout.LayoutParams ll = (android.widget.RelativeLayout.LayoutParams) lp;
        Log.i("===","getMeasuredHeight():"+ll.height+"   ll.topMargin:"+ll.topMargin+"   ll.bottomMargin:"+ll.bottomMargin);
        return getMeasuredHeight();
    }
    public int getRectWidth(){
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Same RelativeLayout cast precondition as getRectHeight; the result is the measured
        // width.
        android.widget.RelativeLayout.LayoutParams ll = (android.widget.RelativeLayout.LayoutParams) lp;
        return getMeasuredWidth();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Drawing order is border, grid, corners, then shade, and each step resets the stroke
        // width on the shared paint before it draws.
        paint.setStrokeWidth(borderStrokeWidth);
        float paddingLeft = cropLeft;
        float paddingRight = cropRight;
        float paddingTop = cropTop;
        float paddingBottom = cropBottom;

        //画裁切区域
        canvas.drawRect(paddingLeft, paddingTop, paddingRight, paddingBottom, paint);

        //画九宫格
        paint.setStrokeWidth(1);
        // Two passes draw the lines at one third and two thirds; for left 0 and right 300 they
        // fall at x = 100 and 200.
        for (int i = 0; i < 2; i++) {
            float x = paddingLeft + (paddingRight - paddingLeft) / 3 * (i + 1);
            float y = paddingTop + (paddingBottom - paddingTop) / 3 * (i + 1);
            canvas.drawLine(x, paddingTop, x, paddingBottom, paint);
            canvas.drawLine(paddingLeft, y, paddingRight, y, paint);
        }

        //画四个角
        paint.setStrokeWidth(cornerStrokeWidth);
        // Each corner is two arms handleLength long. The horizontal arms start half a corner
        // stroke outside the edge so that they cover the outer half of the thick vertical arm and
        // the corner looks square.
        canvas.drawLine(paddingLeft - cornerStrokeWidth / 2, paddingTop, paddingLeft + handleLength, paddingTop, paint);
        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, paddingTop + handleLength, paint);

        canvas.drawLine(paddingRight + cornerStrokeWidth / 2, paddingTop, paddingRight - handleLength, paddingTop, paint);
        canvas.drawLine(paddingRight, paddingTop, paddingRight, paddingTop + handleLength, paint);

        canvas.drawLine(paddingLeft, paddingBottom, paddingLeft, paddingBottom - handleLength, paint);
        canvas.drawLine(paddingLeft - cornerStrokeWidth / 2, paddingBottom, paddingLeft + handleLength, paddingBottom, paint);

        canvas.drawLine(paddingRight + cornerStrokeWidth / 2, paddingBottom, paddingRight - handleLength, paddingBottom, paint);
        canvas.drawLine(paddingRight, paddingBottom, paddingRight, paddingBottom - handleLength, paint);
        //画阴影
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        // Separate fill paint, so the shared stroke paint keeps STROKE style for the next frame.
        Paint polygonPaint = new Paint();
        //设置颜色画笔
        polygonPaint.setColor(Color.parseColor("#99363636"));
        //多边形线宽
        polygonPaint.setStrokeWidth(0.1f);
        polygonPaint.setStyle(Paint.Style.FILL);

        // The path runs around the crop box in one direction and around the view bounds in the
        // other, joined along y = cropTop. Under the default winding fill the two loops cancel
        // inside the box, so only the area outside it is shaded.
        Path polygonPath = new Path();
        polygonPath.moveTo(cropLeft,cropTop);
        polygonPath.lineTo(cropLeft,cropBottom);
        polygonPath.lineTo(cropRight,cropBottom);
        polygonPath.lineTo(cropRight,cropTop);
        polygonPath.lineTo(0,cropTop);
        polygonPath.lineTo(0,0);
        polygonPath.lineTo(getMeasuredWidth(),0);
        polygonPath.lineTo(getMeasuredWidth(),getMeasuredHeight());
        polygonPath.lineTo(0,getMeasuredHeight());
        polygonPath.lineTo(0,cropTop);
        polygonPath.close();
        canvas.drawPath(polygonPath, polygonPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first, because handleLength and updateCutRect read the measured size it
        // sets.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置边长为宽度的1/30
        handleLength = getMeasuredWidth() / 30;
        // Each measure pass resets the box to its default placement for the current ratio,
        // replacing any position set by touch.
        updateCutRect();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Only single-pointer action codes match the cases; other actions fall through the switch
        // and are still consumed.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                downX = event.getX();
                downY = event.getY();
                // Left is tested before right and top before bottom, so when both edges of an axis
                // are in range the lower coordinate wins. With handleLength 36, a press at x 20
                // when cropLeft is 0 selects the left edge.
                if (Math.abs(cropLeft - downX) < handleLength) {
                    touchLeft = true;
                } else if (Math.abs(cropRight - downX) < handleLength) {
                    touchRight = true;
                }
                if (Math.abs(cropTop - downY) < handleLength) {
                    touchTop = true;
                } else if (Math.abs(cropBottom - downY) < handleLength) {
                    touchBottom = true;
                }
                // A press near no edge starts a move of the whole box, even when it lands outside
                // the box.
                if (!touchLeft && !touchTop && !touchRight && !touchBottom) {
                    isDragging = true;
                }

                Log.e("down", "isLeft = " + touchLeft + " isTop = " + touchTop + " isRight = " + touchRight + " isBottom = " + touchBottom);
                Log.e("down", "isSlideLeft = " + slideLeft + " isSlideTop = " + slideTop + " isSlideRight = " + slideRight + " isSlideBottom = " + slideBottom);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                //计算滑动过程中每次事件的位移量
                float dx = moveX - downX;
                float dy = moveY - downY;
                // downX and downY are replaced after each handled move, so dx and dy are deltas
                // since the previous event, not since the press.
                if (isDragging) {

                    //记录下裁切框的整体的坐标，判断是否越界
                    float newLeft = cropLeft += dx;
                    float newRight = cropRight += dx;
                    cropTop += dy;
                    cropBottom += dy;
                    // An out-of-range step is undone rather than clamped, per axis, so the box can
                    // stop short of a view edge by up to one step while the other axis still
                    // moves.
                    if (newLeft < 0 || newRight > getMeasuredWidth()) {
                        cropLeft -= dx;
                        cropRight -= dx;
                    }
                    if (cropTop < 0 || cropBottom > getMeasuredHeight()) {
                        cropTop -= dy;
                        cropBottom -= dy;
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                    break;
                }
                // Free mode moves each touched edge independently, so a corner press resizes both
                // axes in one event.
                if (aspectRatio == -1) { //自由调节宽高

                    if (touchLeft) {
                        cropLeft += dx;
                        //先对越界做出处理
                        if (cropLeft < 0) {
                            cropLeft = 0;
                        }
                        // The minimum side is twice handleLength, 72 px for a width of 1080; the
                        // edge is pushed back to that gap from the opposite edge.
                        if (cropLeft > cropRight - handleLength * 2) {
                            cropLeft = cropRight - handleLength * 2;
                        }
                    } else if (touchRight) {
                        cropRight += dx;
                        if (cropRight > getMeasuredWidth()) {
                            cropRight = getMeasuredWidth();
                        }
                        if (cropRight < cropLeft + handleLength * 2) {
                            cropRight = cropLeft + handleLength * 2;
                        }
                    }
                    //再对上下操作
                    if (touchTop) {
                        cropTop += dy;
                        if (cropTop < 0) {
                            cropTop = 0;
                        }
                        if (cropTop > cropBottom - handleLength * 2) {
                            cropTop = cropBottom - handleLength * 2;
                        }
                    } else if (touchBottom) {
                        cropBottom += dy;
                        if (cropBottom > getMeasuredHeight()) {
                            cropBottom = getMeasuredHeight();
                        }
                        if (cropBottom < cropTop + handleLength * 2) {
                            cropBottom = cropTop + handleLength * 2;
                        }
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                    break;
                }

                // A corner press does not move anything until the first move whose dominant axis
                // exceeds 10 px. That move locks a single slide flag, and later moves skip this
                // block because a flag is already set.
                if (touchLeft && (touchTop || touchBottom)) { //同时触发
                    if (!slideLeft && !slideTop && !slideBottom) { //避免在同一个区域来回抖动，因此设定滑动过程中判定一个最初的滑动方向大于10
                        float absX = Math.abs(dx);
                        float absY = Math.abs(dy);
                        // Example: dx 15, dy 4 locks slideLeft; dx 3, dy 12 locks slideTop or
                        // slideBottom, depending on which corner was pressed.
                        if (absX > absY && absX > 10) {
                            slideLeft = true;
                        } else if (absX < absY && absY > 10) {
                            if (touchTop)
                                slideTop = true;
                            else
                                slideBottom = true;
                        }
                    }
                } else if (touchRight && (touchTop || touchBottom)) {
                    if (!slideRight && !slideTop && !slideBottom) {
                        float absX = Math.abs(dx);
                        float absY = Math.abs(dy);
                        if (absX > absY && absX > 10) {
                            slideRight = true;
                        } else if (absX < absY && absY > 10) {
                            if (touchTop)
                                slideTop = true;
                            else
                                slideBottom = true;
                        }
                    }
                } else if (touchLeft && !slideLeft) {
                    // A press on a single edge sets its slide flag on the first move and acts
                    // immediately, with no 10 px threshold.
                    slideLeft = true;
                } else if (touchRight && !slideLeft) {
                    slideRight = true;
                } else if (touchTop && !slideTop) {
                    slideTop = true;
                } else if (touchBottom && !slideBottom) {
                    slideBottom = true;
                } else {
                    // Reached on later moves of a single-edge drag, once its slide flag is already
                    // set; the slide branches below still run.
                    Log.e("zao", "sos");
                }
                Log.e("move", "isLeft = " + touchLeft + " isTop = " + touchTop + " isRight = " + touchRight + " isBottom = " + touchBottom);
                Log.e("move", "isSlideLeft = " + slideLeft + " isSlideTop = " + slideTop + " isSlideRight = " + slideRight + " isSlideBottom = " + slideBottom);

                // The left edge leads: it is clamped to 0 and to the minimum width, and the height
                // follows from the ratio. If that height is below the minimum, height becomes 2 *
                // handleLength and left is pulled back to right - ratio * height, which is 108 px
                // for ratio 1.5 and handleLength 36.
                if (slideLeft) { //最初被拖动的为左边界
                    cropLeft += dx;
                    if (cropLeft < 0) { //处理左边界越界
                        cropLeft = 0;
                    }
                    //判断边长是否小于两倍边长最小距离
                    if (cropRight - cropLeft < handleLength * 2) {
                        cropLeft = cropRight - handleLength * 2;
                    }
                    float height = (cropRight - cropLeft) / aspectRatio; //按比例推断裁切框的高度
                    //判断裁切框的高度是否小于最小边长
                    if (height < handleLength * 2) {
                        //处理方式有二，让左边框紧贴下边界在（越来越靠近右边界的过程中），或者让左边界延伸到最小边长距离
                        //此处不降低比例进行裁切
                        cropLeft = cropRight - aspectRatio * (height = handleLength * 2);
                    }
                    //此处需求是上下只允许单一边界运动，而实际可能两边界考虑到越界而放弃拖动，因此需要对zao做出处理
                    if (touchTop) {
                        // A pressed top corner keeps the top fixed and a pressed bottom corner
                        // keeps the bottom fixed. A bare left-edge press keeps the box vertically
                        // centred instead.
                        cropBottom = cropTop + height;
                    } else if (touchBottom) {
                        cropTop = cropBottom - height;
                    } else {
                        //此种情况可能是在左边界点先朝着一侧回退，在为底边界/顶边界时
                        float centerY = (cropBottom - cropTop - height) / 2;
                        // Example: top 400, bottom 700, new height 200 gives centerY 50, so the
                        // box becomes 450..650.
                        cropTop += centerY;
                        cropBottom -= centerY;
                    }
                    //处理裁切框宽高超出界限的情况
                    if (cropTop < 0 || cropTop > cropBottom - handleLength * 2) { //无法上下移动,表示下边界也触碰了边框
                        // When the top falls outside 0..bottom - min, top is clamped, bottom is
                        // set to the ratio height measured from y = 0 and capped at the view
                        // height, and left is recomputed as right - bottom * ratio.
                        if (cropTop < 0) {
                            cropTop = 0;
                        }
                        if (cropTop > cropBottom - handleLength * 2) {
                            cropTop = cropBottom - handleLength * 2;
                        }
                        //底边界打算到达比例对应的极限边界
                        cropBottom = height;
                        if (cropBottom > getMeasuredHeight()) {
                            //为了方便获取剪切区域计算，压根不让底边界越界，如果越界直接让底边界在最大边界处停止
                            cropBottom = getMeasuredHeight();
                        }
                        float width = cropBottom * aspectRatio;
                        cropLeft = cropRight - width;
                    }
                    // diff is negative here, so both edges shift up by the same amount and the
                    // height is kept; bottom 1950 in a 1920 view moves top up by 30.
                    if (cropBottom > getMeasuredHeight()) { //底部越界
                        float diff = getMeasuredHeight() - cropBottom;
                        cropBottom = getMeasuredHeight();
                        cropTop += diff;
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                    break;
                }
                else if (slideRight) { //向右边界移动
                    // Mirrors the slideLeft branch with the right edge leading, clamped to the
                    // view width; the adjacent side is again derived from the ratio.
                    cropRight += dx;
                    if (cropRight > getMeasuredWidth()) { //右边界越界
                        cropRight = getMeasuredWidth();
                    }
                    if (cropRight - cropLeft < handleLength * 2) {
                        cropRight = cropLeft + handleLength * 2;
                    }
                    float height = (cropRight - cropLeft) / aspectRatio;

                    if (height < handleLength * 2) {
                        // Same minimum-height rule as on the left: height is raised to 2 *
                        // handleLength and right is pushed to left + ratio * height.
                        cropRight = cropLeft + aspectRatio * (height = handleLength * 2);
                    }

                    if (touchTop) {
                        cropBottom = cropTop + height;
                    } else if (touchBottom) {
                        cropTop = cropBottom - height;
                    } else {
                        float centerY = (cropBottom - cropTop - height) / 2;
                        cropTop += centerY;
                        cropBottom -= centerY;
                    }
                    // Same fallback as the left branch: top is clamped, bottom is set to the ratio
                    // height and capped, and right becomes left + bottom * ratio.
                    if (cropTop < 0 || cropTop > cropBottom - handleLength * 2) { //无法上下移动,同时表示下边界也触碰了边框
                        if (cropTop < 0) {
                            cropTop = 0;
                        }
                        if (cropTop > cropBottom - handleLength * 2) {
                            cropTop = cropBottom - handleLength * 2;
                        }
                        cropBottom = height;
                        if (cropBottom > getMeasuredHeight()) {
                            cropBottom = getMeasuredHeight();
                        }
                        float width = cropBottom * aspectRatio;
                        cropRight = cropLeft + width;
                    }
                    if (cropBottom > getMeasuredHeight()) { //底部越界
                        float diff = getMeasuredHeight() - cropBottom;
                        cropBottom = getMeasuredHeight();
                        cropTop += diff;
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                    break;
                }
                else if (slideTop) {
                    // The top edge leads: it is clamped to 0 and to the minimum gap above bottom,
                    // and the width follows as height * ratio.
                    cropTop += dy;
                    if (cropTop < 0) {
                        cropTop = 0;
                    }
                    if (cropTop > cropBottom - handleLength * 2) {
                        cropTop = cropBottom - handleLength * 2;
                    }
                    float height = cropBottom - cropTop;
                    if (height < handleLength * 2) {
                        cropTop = cropBottom - (height = handleLength * 2);
                    }
                    //对底边界出现的越界做出处理，需要边界紧贴上面的边界
                    float width = height * aspectRatio;
                    // If the derived width is below the minimum, top is recomputed from the
                    // minimum width so that the ratio still holds; with ratio 0.5 and min 72, top
                    // = bottom - 144.
                    if (width < handleLength * 2) {
                        cropTop = cropBottom - (width = handleLength * 2) / aspectRatio; //防止用户拖动过快，既添加了height又操作了width，导致宽被挤压
                    }
                    // A corner press keeps the pressed side fixed and moves the opposite side; a
                    // bare top-edge press shrinks or grows the box evenly about its centre.
                    if (touchLeft) { //左右边界向左缩进
                        cropRight = cropLeft + width;
                    } else if (touchRight) { //左右边界向右缩进
                        cropLeft = cropRight - width;
                    } else { //向中心移动
                        float centerX = (cropRight - cropLeft - width) / 2;
                        cropLeft += centerX;
                        cropRight -= centerX;
                    }
                    //处理左右边界越界
                    if (cropLeft < 0) { //左边界越界处理
                        // Left overflow: right is set to the width, capped at the view width, and
                        // top is recomputed from right / ratio. The variable named width holds
                        // that height from here on.
                        cropLeft = 0;
                        cropRight = width; //尽量达到最大
                        if (width > getMeasuredWidth()) {
                            cropRight = getMeasuredWidth();
                        }
                        width = cropRight / aspectRatio;
                        cropTop = cropBottom - width;
                    } else if (cropRight > getMeasuredWidth()) { //右边界越界处理
                        cropRight = getMeasuredWidth();
                        // Right overflow: left becomes viewWidth - width, floored at 0 with width
                        // capped to the view. width is then divided by the ratio, so it holds the
                        // height used to reset top.
                        if ((cropLeft = getMeasuredWidth() - width) < 0) {
                            cropLeft = 0;
                            width = getMeasuredWidth();
                        }
                        width /= aspectRatio;
                        cropTop = cropBottom - width;
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                    break;
                } else if (slideBottom) {
                    // Mirrors the slideTop branch with the bottom edge leading, clamped to the
                    // view height, while top stays the anchor for all height changes.
                    cropBottom += dy;
                    if (cropBottom > getMeasuredHeight()) {
                        cropBottom = getMeasuredHeight();
                    }
                    float height = (cropBottom - cropTop);
                    if (height < handleLength * 2) {
                        cropBottom = cropTop + (height = handleLength * 2);
                    }
                    // Width follows from height; if it is below the minimum, bottom is pushed down
                    // so that minimum width / ratio fits, keeping the ratio.
                    float width = height * aspectRatio;
                    if (width < handleLength * 2) {
                        cropBottom = cropTop + (width = handleLength * 2) / aspectRatio; //防止用户拖动过快，既添加了height又操作了width，导致宽被挤压
                    }
                    if (touchLeft) {
                        cropRight = cropLeft + width;
                    } else if (touchRight) {
                        cropLeft = cropRight - width;
                    } else { //向中心移动
                        float centerX = (cropRight - cropLeft - width) / 2;
                        cropLeft += centerX;
                        cropRight -= centerX;
                    }
                    //处理左右边界越界
                    if (cropLeft < 0) { //左边界越界处理
                        // Left overflow: right is set to the width, capped at the view width, and
                        // bottom is recomputed as top + right / ratio.
                        cropLeft = 0;
                        cropRight = width; //尽量达到最大
                        if (width > getMeasuredWidth()) {
                            cropRight = getMeasuredWidth();
                        }
                        width = cropRight / aspectRatio;
                        cropBottom = cropTop + width;
                    } else if (cropRight > getMeasuredWidth()) { //右边界越界处理
                        cropRight = getMeasuredWidth();
                        // Right overflow: left is floored at 0 with width capped to the view, then
                        // bottom is reset to top + width / ratio.
                        if ((cropLeft = getMeasuredWidth() - width) < 0) {
                            cropLeft = 0;
                            width = getMeasuredWidth();
                        }
                        width /= aspectRatio;
                        cropBottom = cropTop + width;
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing every flag here is what lets the next press choose edges again.
                // Otherwise stale slide flags would skip the corner lock and apply the old
                // direction.
                touchLeft = touchRight = touchTop = touchBottom = isDragging = false;
                slideLeft = slideRight = slideTop = slideBottom = false;
                break;
        }
        // Returning true claims every event, so this view receives the move and up events that
        // follow a down.
        return true;
    }
}
