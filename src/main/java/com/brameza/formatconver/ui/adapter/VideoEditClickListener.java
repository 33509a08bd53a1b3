/*
 * Passes the bound video item to the adapter's editListener when the row's edit button is clicked,
 * after logging the item's display name.
 */
package com.brameza.formatconver.ui.adapter;

import android.util.Log;
import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;

public final class VideoEditClickListener implements View.OnClickListener {
    public final MediaInfo item;
    public final WorkVideoAdapter adapter;

    public VideoEditClickListener(MediaInfo item, WorkVideoAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MediaInfo item = this.item;
        String displayName = item.getDisplayName();
        Log.i("===", "==" + item.getDisplayName());
        // editListener is fetched at click time with no null check, so it must be assigned before
        // the button can be clicked.
        WorkVideoAdapter.VideoEditListener listener = this.adapter.editListener;
        listener.onEdit(item);
    }
}
