/*
 * No animation runs here, whereas XPopup's PartShadowPopupView slides its content in and out.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stands in for XPopup's PartShadowPopupView (not served): a popup that opens against
 * popupInfo.atView, above it when that view sits in the lower half of the window and below it
 * otherwise, shading the rest of that side; its content is at most getMaxHeight() high.
 */
public abstract class PartShadowPopupView extends BasePopupView {

    private boolean above;

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
    }

    @Override
    protected void addInnerContent() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = getMaxHeight();
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        container.setClickable(true);
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        addView(container, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected FrameLayout.LayoutParams windowLayoutParams(ViewGroup window) {
        FrameLayout.LayoutParams params = super.windowLayoutParams(window);
        View atView = popupInfo.atView;
        // With no atView this stub fills the window and puts the content at the top, whereas
        // XPopup's PartShadowPopupView throws an IllegalArgumentException.
        if (atView == null) {
            return params;
        }
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        above = at[1] + atView.getHeight() / 2 > window.getHeight() / 2;
        if (above) {
            params.bottomMargin = window.getHeight() - at[1];
        } else {
            params.topMargin = at[1] + atView.getHeight();
        }
        ((FrameLayout.LayoutParams) getChildAt(0).getLayoutParams()).gravity = above ? Gravity.BOTTOM : Gravity.TOP;
        return params;
    }
}
