package app.audio;

import androidx.viewpager2.widget.ViewPager2;

/**
 * c is left empty, so the position it gets is ignored.
 */
public final class EmptyPageChangeCallback extends ViewPager2.e_2 {
    @Override
    public void c(int position) {
        // No op
    }

}
