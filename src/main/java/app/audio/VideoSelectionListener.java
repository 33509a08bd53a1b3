/*
 * Copies WorkVideoAdapter's select and unselect callbacks onto the isSelect flag of the MediaInfo
 * at the same position in VideoListFragment.mediaList. Each position must be a valid index of that
 * list.
 */
package app.audio;

import com.brameza.formatconver.ui.adapter.WorkVideoAdapter;

public final class VideoSelectionListener implements WorkVideoAdapter.OnItemSelectionListener {
    public final VideoListFragment fragment;

    public VideoSelectionListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public final void onSelect(int position) {
        this.fragment.mediaList.get(position).setSelect(true);
    }

    @Override
    public final void onUnselect(int position) {
        this.fragment.mediaList.get(position).setSelect(false);
    }
}
