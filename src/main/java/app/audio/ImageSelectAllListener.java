/*
 * Toggles selection of every image in the fragment's list, driven by its selectAll flag. Each
 * click sets the adapter's allSelected flag to the new state and redraws the adapter. It then sets
 * every MediaInfo's select flag to match and stores the new state in selectAll, so the next click
 * does the reverse.
 */
package app.audio;

import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter;

public final class ImageSelectAllListener implements View.OnClickListener {
    public final ImgListFragment fragment;

    @Override
    public void onClick(View view) {
        ImgListFragment f = fragment;
        if (f.selectAll) {
            WorkImgsAdapter workImgsAdapter = f.imgAdapter;
            workImgsAdapter.allSelected = false;
            workImgsAdapter.notifyDataSetChanged();
            // The size is read once before the loop, so the list must not change length while the
            // loop runs.
            int size = f.mediaList.size();
            for (int i = 0; i < size; i++) {
                ((MediaInfo) f.mediaList.get(i)).setSelect(false);
            }
            f.selectAll = false;
        } else {
            WorkImgsAdapter workImgsAdapter2 = f.imgAdapter;
            workImgsAdapter2.allSelected = true;
            workImgsAdapter2.notifyDataSetChanged();
            int size2 = f.mediaList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((MediaInfo) f.mediaList.get(i2)).setSelect(true);
            }
            f.selectAll = true;
        }
    }

    public ImageSelectAllListener(ImgListFragment imgListFragment) {
        this.fragment = imgListFragment;
    }
}
