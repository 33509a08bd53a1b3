package app.audio;

import androidx.viewpager2.widget.ViewPager2;

/**
 * onPageSelected is left empty, so the position it gets is ignored.
 */
public final class EmptyPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageSelected(int position) {
        // No op
    }

}
