/*
 * Copies single-row selection from the image adapter into the fragment's media list by setting the
 * select flag of the item at the reported index. For this to work, the adapter's indexes must
 * match the order of mediaList.
 */
package app.audio;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter;

public final class ImageSelectionListener implements WorkImgsAdapter.ImgsSelectionListener {
    public final ImgListFragment fragment;

    @Override
    public final void onUnselect(int n) {
        ((MediaInfo) this.fragment.mediaList.get(n)).setSelect(false);
    }

    @Override
    public final void onSelect(int n) {
        ((MediaInfo) this.fragment.mediaList.get(n)).setSelect(true);
    }

    public ImageSelectionListener(ImgListFragment imgListFragment) {
        this.fragment = imgListFragment;
    }
}
