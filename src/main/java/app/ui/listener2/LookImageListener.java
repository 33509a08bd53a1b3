/*
 * Confirm-dialog listener that closes the batch activity on either button; only confirm first
 * posts a look-image event on the bus.
 */
package app.ui.listener2;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;

public final class LookImageListener implements ConfirmDialog.ConfirmDialogListener {
    public final ImageZipBatchActivity activity;

    public LookImageListener(ImageZipBatchActivity imageZipBatchActivity) {
        this.activity = imageZipBatchActivity;
    }

    @Override
    public final void onConfirm() {
        LiveEventBus.getOrCreate("LOOK_IMAGE").postValue("LOOK_IMAGE");
        this.activity.finish();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
