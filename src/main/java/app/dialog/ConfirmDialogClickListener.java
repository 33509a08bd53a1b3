/*
 * One click handler is shared by WarningDialog's confirm and cancel buttons. Action 0 calls
 * onConfirm, any other value calls onCancel, and either way the dialog is dismissed after the
 * callback.
 */
package app.dialog;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int action;
    public final WarningDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WarningDialog warningDialog = this.dialog;
        switch (i) {
            case 0:
                warningDialog.listener.onConfirm();
                warningDialog.dismiss();
                return;
            default:
                warningDialog.listener.onCancel();
                warningDialog.dismiss();
                return;
        }
    }

    /**
     * WarningDialog passes 0 for its confirm button and 1 for its cancel button.
     */
    public ConfirmDialogClickListener(WarningDialog warningDialog, int i) {
        this.action = i;
        this.dialog = warningDialog;
    }
}
