/*
 * Applies a date or size sort choice in MediaSortDialog. It shows only the tapped column's arrow,
 * flips that column's direction flag, sends the matching sort code to the dialog's listener and
 * dismisses.
 */
package app.dialog;

import android.view.View;

import com.brameza.formatconver.R;

/**
 * Handles the date column (mode 0) and the size column (any other mode) of MediaSortDialog.
 */
public final class SortCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaSortDialog dialog;

    public SortCategoryClickListener(MediaSortDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Visibility 0 is VISIBLE and 4 is INVISIBLE, which hides an arrow but keeps its
                // layout space.
                dialog.binding.ivdata.setVisibility(0);
                dialog.binding.ivName.setVisibility(4);
                dialog.binding.ivSize.setVisibility(4);
                dialog.binding.ivTime.setVisibility(4);
                // The date flag starts true, so taps send 5 with icon_down, then 1 with icon_up,
                // then 5 again.
                if (dialog.dataSorted) {
                    dialog.dataSorted = false;
                    dialog.listener.onSortChanged(5);
                    dialog.binding.ivdata.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_down));
                } else {
                    dialog.dataSorted = true;
                    dialog.listener.onSortChanged(1);
                    dialog.binding.ivdata.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_up));
                }
                dialog.dismiss();
                return;
            default:
                dialog.binding.ivdata.setVisibility(4);
                dialog.binding.ivName.setVisibility(4);
                dialog.binding.ivSize.setVisibility(0);
                dialog.binding.ivTime.setVisibility(4);
                // The size flag starts false and alternates 3 then 7; here the icon changes before
                // the listener is called, the reverse of the date branch.
                if (dialog.sizeSorted) {
                    dialog.sizeSorted = false;
                    dialog.binding.ivSize.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_down));
                    dialog.listener.onSortChanged(7);
                } else {
                    dialog.sizeSorted = true;
                    dialog.binding.ivSize.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_up));
                    dialog.listener.onSortChanged(3);
                }
                dialog.dismiss();
                return;
        }
    }
}
