/*
 * Closes ImageRatateBatchActivity on either button of the result dialog. Confirming first posts
 * "LOOK_IMAGE" on the LiveEventBus channel of the same name, so observers of that channel are
 * notified before the activity finishes.
 */
package app.ui.listener2;

import com.brameza.formatconver.ui.activity.image.ImageRatateBatchActivity;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

public final class ResultDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final ImageRatateBatchActivity activity;

    public ResultDialogCallback(ImageRatateBatchActivity activity) {
        this.activity = activity;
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
