/*
 * Click listener that sends a fixed sort code to SortDialog02's sort listener and then closes that
 * dialog; the mode given at construction picks the code.
 */
package app.dialog;

import android.view.View;

public final class ChoiceDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SortDialog02 dialog;

    public ChoiceDialogClickListener(SortDialog02 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends code 1 and every other mode sends 3; in both cases the listener is called
        // before dismiss.
        switch (mode) {
            case 0:
                dialog.sortListener.onSortSelected(1);
                dialog.dismiss();
                return;
            default:
                dialog.sortListener.onSortSelected(3);
                dialog.dismiss();
                return;
        }
    }
}
