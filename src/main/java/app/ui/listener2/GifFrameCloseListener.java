/*
 * Closes the GIF frame extraction screen whichever way the confirm dialog is answered. Confirm and
 * cancel both call finish on the held activity, so either button ends the screen.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;

import app.dialog.ConfirmDialog;

public final class GifFrameCloseListener implements ConfirmDialog.ConfirmDialogListener {
    public final GifFrameExtractionActivity activity;

    public GifFrameCloseListener(GifFrameExtractionActivity gifFrameExtractionActivity) {
        this.activity = gifFrameExtractionActivity;
    }

    @Override // app.dialog.ConfirmDialog.ConfirmDialogListener
    public final void onConfirm() {
        this.activity.finish();
    }

    @Override // app.dialog.ConfirmDialog.ConfirmDialogListener
    public final void onCancel() {
        this.activity.finish();
    }
}
