/*
 * Applies a name or time sort choice in MediaSortDialog, or closes the dialog, by updating its
 * arrow icons and direction flags and sending a sort code to its listener.
 */
package app.dialog;

import android.view.View;

import com.brameza.formatconver.R;

/**
 * Handles the close row (mode 0), the name column (mode 1) and the time column (any other mode) of
 * MediaSortDialog.
 */
public final class MediaSortNameTimeClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaSortDialog dialog;

    public MediaSortNameTimeClickListener(MediaSortDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // 4 is INVISIBLE, which hides the other arrows but keeps their layout space, and 0
                // is VISIBLE, which shows the tapped column's arrow.
                dialog.binding.ivdata.setVisibility(4);
                dialog.binding.ivName.setVisibility(0);
                dialog.binding.ivSize.setVisibility(4);
                dialog.binding.ivTime.setVisibility(4);
                // Name codes alternate starting with 2: a false flag sends 2 with icon_up and sets
                // the flag true, and the next tap sends 6 with icon_down and sets it false again.
                if (dialog.nameSorted) {
                    dialog.nameSorted = false;
                    dialog.listener.onSortChanged(6);
                    dialog.binding.ivName.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_down));
                } else {
                    dialog.nameSorted = true;
                    dialog.listener.onSortChanged(2);
                    dialog.binding.ivName.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_up));
                }
                dialog.dismiss();
                return;
            default:
                dialog.binding.ivdata.setVisibility(4);
                dialog.binding.ivName.setVisibility(4);
                dialog.binding.ivSize.setVisibility(4);
                dialog.binding.ivTime.setVisibility(0);
                // Time follows the same pattern with 4 then 8; the listener is called before the
                // icon is swapped and before the dialog is dismissed.
                if (dialog.timeSorted) {
                    dialog.timeSorted = false;
                    dialog.listener.onSortChanged(8);
                    dialog.binding.ivTime.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_down));
                } else {
                    dialog.timeSorted = true;
                    dialog.listener.onSortChanged(4);
                    dialog.binding.ivTime.setImageDrawable(dialog.getContext().getDrawable(R.drawable.icon_up));
                }
                dialog.dismiss();
                return;
        }
    }
}
