/*
 * Mirrors adapter selection callbacks onto the owning fragment's audioList by setting each item's
 * select flag.
 */
package app.audio;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.adapter.WorkAudioAdapter;

public final class WorkAudioSelectionListener implements WorkAudioAdapter.AudioSelectionListener {
    public final MediaListFragment owner;

    public WorkAudioSelectionListener(MediaListFragment mediaListFragment) {
        this.owner = mediaListFragment;
    }

    @Override
    public final void onUnselect(int position) {
        MediaInfo mediaInfo;
        // The position indexes audioList directly, so it must be in range or ArrayList.get throws.
        mediaInfo = owner.audioList.get(position);
        mediaInfo.setSelect(false);
    }

    @Override
    public final void onSelect(int i) {
        MediaInfo mediaInfo;
        mediaInfo = owner.audioList.get(i);
        mediaInfo.setSelect(true);
    }
}
