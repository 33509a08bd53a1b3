/*
 * Keeps the delete box and the adapter's selection in step: the box's selected state alone decides
 * whether the click reports onUnselect or onSelect, so setting one without the other would leave
 * them out of step.
 */
package app.gallery.adapter;

import android.view.View;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemFileWorkBinding;
import com.brameza.formatconver.ui.adapter.WorkFileAdapter;

/**
 * Toggles a file row's delete box and reports the item's position, looked up at click time, to
 * the adapter's selectionListener.
 */
public final class FileDeleteClickListener implements View.OnClickListener {
    public final ItemFileWorkBinding binding;
    public final WorkFileAdapter adapter;
    public final MediaInfo item;

    public FileDeleteClickListener(ItemFileWorkBinding binding, WorkFileAdapter adapter, MediaInfo item) {
        this.binding = binding;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A selected box means the row was already ticked, so this click unticks it, and the
        // return stops it from being ticked again below.
        if (this.binding.deletleCb.isSelected()) {
            this.binding.deletleCb.setSelected(false);
            this.adapter.selectionListener.onUnselect(this.adapter.getItemPosition(this.item));
            return;
        }
        this.binding.deletleCb.setSelected(true);
        this.adapter.selectionListener.onSelect(this.adapter.getItemPosition(this.item));
    }
}
