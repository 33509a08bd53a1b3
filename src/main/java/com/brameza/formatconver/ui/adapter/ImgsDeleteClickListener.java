/*
 * Toggles an image row's deletleCb between selected and unselected and tells the adapter's
 * selectionListener which way it went. It passes the position that getItemPosition finds for the
 * bound item.
 */
package com.brameza.formatconver.ui.adapter;

import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideoWorkBinding;

public final class ImgsDeleteClickListener implements View.OnClickListener {
    public final ItemVideoWorkBinding binding;
    public final WorkImgsAdapter adapter;
    public final MediaInfo item;

    public ImgsDeleteClickListener(ItemVideoWorkBinding binding, WorkImgsAdapter adapter, MediaInfo item) {
        this.binding = binding;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The view's own selected flag is the toggle state, and no separate record is kept here.
        // The position is looked up when the click happens, and selectionListener must be non-null
        // by then.
        if (this.binding.deletleCb.isSelected()) {
            this.binding.deletleCb.setSelected(false);
            WorkImgsAdapter.ImgsSelectionListener listener = this.adapter.selectionListener;
            listener.onUnselect(this.adapter.getItemPosition(this.item));
            return;
        }
        this.binding.deletleCb.setSelected(true);
        WorkImgsAdapter.ImgsSelectionListener listener2 = this.adapter.selectionListener;
        listener2.onSelect(this.adapter.getItemPosition(this.item));
    }
}
