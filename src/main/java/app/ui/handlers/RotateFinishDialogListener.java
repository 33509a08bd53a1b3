/*
 * Closes the batch rotate activity whichever way the confirm dialog is answered. Only confirming
 * also posts "LOOK_VIDEO" on the LiveEventBus channel of that name, before finishing.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

public final class RotateFinishDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final VideoRatateBatchActivity activity;
    
    public RotateFinishDialogListener(final VideoRatateBatchActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        LiveEventBus.get("LOOK_VIDEO").postValue("LOOK_VIDEO");
        activity.finish();
    }
    
    @Override
    public void onCancel() {
        activity.finish();
    }
}
