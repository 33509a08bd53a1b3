package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter base of the app's pagers: a page is removed by its key alone, whatever its
 * position.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract void destroyItem(ViewGroup container, Object object);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }
}
