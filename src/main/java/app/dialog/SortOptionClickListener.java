/*
 * Handles SortDialog's close, name and time rows: action 0 only dismisses, action 1 sends sort
 * code 2, and any other action sends 4. The sort rows dismiss after their callback.
 */
package app.dialog;

import android.view.View;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SortDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SortDialog sortDialog = this.dialog;
        switch (i) {
            case 0:
                sortDialog.dismiss();
                return;
            case 1:
                sortDialog.listener.onSortSelected(2);
                sortDialog.dismiss();
                return;
            default:
                sortDialog.listener.onSortSelected(4);
                sortDialog.dismiss();
                return;
        }
    }

    /**
     * SortDialog creates instances with actions 0, 1 and 2, matching these branches.
     */
    public SortOptionClickListener(SortDialog sortDialog, int i) {
        this.action = i;
        this.dialog = sortDialog;
    }
}
