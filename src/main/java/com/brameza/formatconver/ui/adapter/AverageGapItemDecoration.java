/*
 * Adds spacing around RecyclerView items so that a grid, a vertical staggered grid or a vertical
 * list gets a fixed outer edge margin, an even gap between columns and a gap between rows. On the
 * first offset request it converts the three dp constants to pixels for the display and works out
 * the per-item horizontal offset. It caches both in public fields that later calls reuse. Each
 * call then places the item by adapter position: the column comes from the position modulo the
 * span count, and first or last row from comparisons with the span count and the adapter's item
 * count. Other layout managers, and horizontal staggered grids and lists, raise a
 * RuntimeException.
 */
package com.brameza.formatconver.ui.adapter;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** @Description: 均分可控间距分割 */
public class AverageGapItemDecoration extends RecyclerView.ItemDecoration {
    public final float itemGapDp = 12;//itemGap
    public final float rowGapDp = 3;//行间距
    public final float edgeMarginDp = 12;
    /**
     * -1 marks the pixel values as not yet computed; the first call replaces them, and they are
     * not recomputed afterwards.
     */
    public int itemGapPx = -1;//itemGap
    public int rowGapPx = -1;//行间距
    public int edgePx = -1;
    /**
     * For grids this holds the total left-plus-right offset each item receives, so every column
     * takes an equal share of the edges and gaps.
     */
    public int itemWidth = -1;
    public int spanCount = -1;
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Without a layout manager or an adapter, the offsets are left as they were passed in.
        if (layoutManager == null || parent.getAdapter() == null) return;
        //1：具体数据值
        if(itemGapPx<0 || rowGapPx<0){
            DisplayMetrics dm = new DisplayMetrics();
            parent.getDisplay().getMetrics(dm);
            // The int cast truncates; at density 2 the three values become 24, 6 and 24 pixels.
            itemGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemGapDp,dm);
            rowGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rowGapDp, dm);
            edgePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeMarginDp, dm);
            // GridLayoutManager extends LinearLayoutManager, so it has to be tested before the
            // LinearLayoutManager branch or grids would be treated as lists.
            if(layoutManager instanceof GridLayoutManager){
                spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
                // Example: span 3 with 24 px for both edge and gap gives (48+48)/3 = 32 px per
                // item.
                itemWidth = (2*edgePx+(spanCount-1)*itemGapPx)/spanCount;
            }else if(layoutManager instanceof StaggeredGridLayoutManager){
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
                spanCount = staggeredGridLayoutManager.getSpanCount();
                itemWidth = (spanCount-1)*itemGapPx/spanCount;
                int offsetX = 0;
                if(staggeredGridLayoutManager.getOrientation()==RecyclerView.VERTICAL){
                    // Items get half a gap on each side, so the parent padding tops that outer
                    // half gap up to the edge margin; e.g. edge 24 and gap 24 give 12 px of
                    // padding.
                    offsetX = edgePx-itemGapPx/2;
                }else{
                    offsetX = edgePx-rowGapPx/2;
                }
                offsetX = offsetX<0?0:offsetX;
                parent.setPadding(offsetX, 0, offsetX, 0);
            }else if(layoutManager instanceof LinearLayoutManager){
                spanCount = 1;
                itemWidth = (2*edgePx+0*itemGapPx)/spanCount;
            }else {
                throw new RuntimeException("不支持的LayoutManager");
            }
        }
        int pos = parent.getChildAdapterPosition(view);
        if(layoutManager instanceof GridLayoutManager){
            //2.1:获取data总数
            int childCount = parent.getAdapter().getItemCount();

            outRect.top = rowGapPx;
            outRect.bottom =0;

            //3.1获取列号
            int columnIndex = (pos+1) % spanCount;
            // (pos+1)%spanCount is 1 for the first column and 0 for the last; with span 1 it is
            // always 0, so the single column takes the last-column branch and gets the edge on
            // both sides.
            if(columnIndex ==1){//最左边，单独处理
                //居左、右边填充
                outRect.left = edgePx;
                // With the example numbers, the first column gets left 24 and right 8.
                outRect.right = itemWidth-outRect.left;
            }else if(columnIndex == 0){//最右边，单独处理
                // The last column gets left 8 and right 24, and a middle column gets 16 and 16, so
                // each gap between neighbours adds up to 24.
                outRect.left = itemWidth-edgePx;
                outRect.right = edgePx;
            }else{//中间列
                //居左、右边填充
                outRect.left = itemGapPx-(itemWidth-edgePx);
                outRect.right = itemWidth-outRect.left;
            }
            //3.2 处理行，如果是上边行，top为edge
            if(pos+1 - spanCount<=0){
                // Items with pos+1 at most spanCount form the first row and take the edge margin
                // on top instead of the row gap; they skip the last-row test, so a grid with one
                // row gets no bottom margin.
                outRect.top = edgePx;
            }else{
                // remainder is the size of the last row, counted as a full row when the count
                // divides evenly; e.g. 7 items in 3 columns give 1, so only position 6 is in the
                // bottom row, while 6 items give 3, marking positions 3 to 5.
                int remainder = childCount%spanCount;
                remainder = remainder==0?spanCount:remainder;
                boolean isBottomRow = (pos+1)>childCount-remainder;
                if(isBottomRow){
                    outRect.bottom = edgePx;
                }
            }
        }else if(layoutManager instanceof StaggeredGridLayoutManager){//瀑布式布局的时候
            if(((StaggeredGridLayoutManager) layoutManager).getOrientation()==RecyclerView.VERTICAL){
                //2.1:获取data总数
                int childCount = parent.getAdapter().getItemCount();

                outRect.top = rowGapPx;
                outRect.bottom =0;

                // Half a gap on each side makes a full gap between neighbouring columns; the outer
                // edge comes from the parent padding set on the first call.
                outRect.left = itemGapPx/2;
                outRect.right = outRect.left;

                //3 处理行，如果是上边行，top为edge
                if(pos+1 - spanCount<=0){
                    outRect.top = edgePx;
                }else{
                    int remainder = childCount%spanCount;
                    remainder = remainder==0?spanCount:remainder;
                    boolean isBottomRow = (pos+1)>childCount-remainder;
                    if(isBottomRow){
                        outRect.bottom = edgePx;
                    }
                }
            }else{//暂不支持横向
                throw new RuntimeException("暂不支持");
            }
        }else if(layoutManager instanceof LinearLayoutManager){//线性布局
            // With span 1, the first-row test matches only position 0, and the last-row test, with
            // remainder 1, matches only the final adapter position.
            spanCount = 1;
            if(((LinearLayoutManager) layoutManager).getOrientation()==RecyclerView.VERTICAL){
                //2.1:获取data总数
                int childCount = parent.getAdapter().getItemCount();

                outRect.top = rowGapPx;
                outRect.bottom =0;

                outRect.right = edgePx;
                outRect.left = edgePx;

                //3 处理行，如果是上边行，top为edge
                if(pos+1 - spanCount<=0){
                    outRect.top = edgePx;
                }else{
                    int remainder = childCount%spanCount;
                    remainder = remainder==0?spanCount:remainder;
                    boolean isBottomRow = (pos+1)>childCount-remainder;
                    if(isBottomRow){
                        outRect.bottom = edgePx;
                    }
                }
            }else{//暂不支持横向
                throw new RuntimeException("暂不支持");
            }
        }else {
            throw new RuntimeException("不支持的LayoutManager");
        }
    }
}
