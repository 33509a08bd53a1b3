/*
 * Click handler for the confirm action that calls the dialog listener's onConvert first and only
 * then dismisses, so the callback runs while the dialog is still showing.
 */
package app.dialog;

public final class ConfirmClickListener implements android.view.View.OnClickListener {
    public final com.brameza.formatconver.view.FileConverDialog dialog;

    public ConfirmClickListener(com.brameza.formatconver.view.FileConverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.mOnDiaLogClickListener.onConvert();
        dialog.dismiss();
    }
}
