package com.brameza.formatconver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the home tabs and of the audio source pages: its pages change only through
 * setCurrentItem (the tab bar), not by swiping, and without the sliding animation.
 */
public class ViewPagerEx extends ViewPager {

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so child pages get every touch.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes no touch, so a swipe never turns the page.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every page change skips the sliding animation.
        super.setCurrentItem(item, false);
    }
}
