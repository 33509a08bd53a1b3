/*
 * Forwards a click on an image row's edit button to the adapter's editListener with the MediaInfo
 * the row was bound to. The listener is read at click time, so it must be set by then.
 */
package com.brameza.formatconver.ui.adapter;

import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;

public final class ImgsEditClickListener implements View.OnClickListener {
    public final WorkImgsAdapter adapter;
    public final MediaInfo item;

    public ImgsEditClickListener(WorkImgsAdapter adapter, MediaInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        WorkImgsAdapter.ImgsEditListener listener = this.adapter.editListener;
        listener.onEdit(this.item);
    }
}
