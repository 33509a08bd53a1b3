/*
 * Receives the button choice from the conversion-result dialog that ShowResultDialogJob opens over
 * VideoBatchFormatActivity.
 */
package app.ui.handlers;

import app.dialog.ConfirmDialog;
import app.common.LiveEventBus;

import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;

/**
 * Both buttons close the activity; only confirm first asks to show the video list.
 */
public final class ResultDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final VideoBatchFormatActivity activity;

    public ResultDialogListener(VideoBatchFormatActivity videoBatchFormatActivity) {
        this.activity = videoBatchFormatActivity;
    }

    @Override
    public final void onConfirm() {
        // LOOK_VIDEO is both key and value, and it is posted before finish, while the activity is
        // still running.
        LiveEventBus.get("LOOK_VIDEO").postValue("LOOK_VIDEO");
        this.activity.finish();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
