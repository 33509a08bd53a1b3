package com.mosect.ashadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * Stands in for AShadow's ShadowLinearLayout (not served): a LinearLayout that casts a shadow
 * around its background, drawn by the platform from its elevation.
 */
public class ShadowLinearLayout extends LinearLayout {

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        if (getElevation() == 0) {
            setElevation(4 * getResources().getDisplayMetrics().density);
        }
    }
}
