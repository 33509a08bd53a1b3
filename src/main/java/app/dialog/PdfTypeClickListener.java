/*
 * Handles two PdfTypeDialog buttons: action 0 only dismisses, while any other action calls the
 * listener's onOcr and then dismisses.
 */
package app.dialog;

import android.view.View;

public final class PdfTypeClickListener implements View.OnClickListener {
    public final int action;
    public final PdfTypeDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PdfTypeDialog pdfTypeDialog = this.dialog;
        switch (i) {
            case 0:
                pdfTypeDialog.dismiss();
                return;
            // PdfTypeDialog passes 1 for the tvOcr row and 0 for the close icon.
            default:
                pdfTypeDialog.listener.onOcr();
                pdfTypeDialog.dismiss();
                return;
        }
    }

    public PdfTypeClickListener(PdfTypeDialog pdfTypeDialog, int i) {
        this.action = i;
        this.dialog = pdfTypeDialog;
    }
}
