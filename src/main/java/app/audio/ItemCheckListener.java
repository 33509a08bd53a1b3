/*
 * Copies the adapter's check and uncheck events onto the fragment's mediaList by setting each
 * item's select flag; FileDeleteCallback later reads that flag to pick what to delete. The
 * position must be a valid index into mediaList or get throws.
 */
package app.audio;

import com.brameza.formatconver.ui.adapter.WorkFileAdapter;
import com.brameza.formatconver.ui.fragment.FileListFragment;

public final class ItemCheckListener implements WorkFileAdapter.FileSelectionListener {
    public final FileListFragment fragment;

    public ItemCheckListener(FileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnselect(int position) {
        this.fragment.mediaList.get(position).setSelect(false);
    }

    @Override
    public void onSelect(int position) {
        this.fragment.mediaList.get(position).setSelect(true);
    }
}
