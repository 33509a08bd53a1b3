/*
 * Handles three SortDialog rows by action index. Action 0 calls onOrderToggled and flips
 * orderReversed, leaving the sheet open. Action 1 sends sort code 1 and any other action sends 3,
 * each followed by dismiss.
 */
package app.dialog;

import android.view.View;

public final class SortDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SortDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SortDialog sortDialog = this.dialog;
        switch (i) {
            case 0:
                // Both branches make the same callback, so the listener is not told the direction.
                // The flag alone records it and ends true after an odd number of taps.
                if (sortDialog.orderReversed) {
                    sortDialog.listener.onOrderToggled();
                    sortDialog.orderReversed = false;
                    return;
                }
                sortDialog.listener.onOrderToggled();
                sortDialog.orderReversed = true;
                return;
            case 1:
                sortDialog.listener.onSortSelected(1);
                sortDialog.dismiss();
                return;
            default:
                sortDialog.listener.onSortSelected(3);
                sortDialog.dismiss();
                return;
        }
    }

    public SortDialogClickListener(SortDialog sortDialog, int i) {
        this.action = i;
        this.dialog = sortDialog;
    }
}
