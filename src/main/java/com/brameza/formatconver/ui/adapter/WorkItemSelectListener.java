/*
 * Click handler for one work-video list row: a click flips the row's delete checkbox between
 * selected and unselected, then passes the row's position to the adapter's selection listener
 * through onSelect or onUnselect.
 */
package com.brameza.formatconver.ui.adapter;

import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideoWorkBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WorkItemSelectListener implements View.OnClickListener {
    public final ItemVideoWorkBinding binding;
    public final WorkVideoAdapter adapter;
    public final MediaInfo info;

    public WorkItemSelectListener(ItemVideoWorkBinding binding, WorkVideoAdapter adapter, MediaInfo info) {
        this.binding = binding;
        this.adapter = adapter;
        this.info = info;
    }

    // Toggles the item's delete checkbox and reports the change to the adapter's listener
    @Override
    public void onClick(View v) {
        // The view's selected flag, not a checked state, holds the toggle.
        if(binding.deletleCb.isSelected()){
            binding.deletleCb.setSelected(false);
            WorkVideoAdapter.OnItemSelectionListener l = adapter.selectionListener;
            // Throws if no selection listener was set on the adapter.
            Intrinsics.checkNotNull(l);
            // Position is looked up at click time from the bound item.
            l.onUnselect(adapter.getItemPosition(info));
        }else{
            binding.deletleCb.setSelected(true);
            WorkVideoAdapter.OnItemSelectionListener l = adapter.selectionListener;
            Intrinsics.checkNotNull(l);
            l.onSelect(adapter.getItemPosition(info));
        }
    }
}
