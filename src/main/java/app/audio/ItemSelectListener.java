/*
 * Edit listener for the work file adapter; its onEdit ignores the item it is given, so edit taps
 * have no effect.
 */
package app.audio;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.adapter.WorkFileAdapter;

public final class ItemSelectListener implements WorkFileAdapter.FileEditListener {
    public ItemSelectListener() {
    }

    @Override
    public void onEdit(MediaInfo mediaInfo) {
    }
}
