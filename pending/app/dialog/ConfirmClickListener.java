package app.dialog;

public final class ConfirmClickListener implements android.view.View.OnClickListener {
    public final ConvertDialog dialog;

    public ConfirmClickListener(ConvertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // The listener is notified first, while the dialog is still showing.
        dialog.listener.onConfirm();
        dialog.dismiss();
    }
}
