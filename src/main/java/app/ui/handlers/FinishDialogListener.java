package app.ui.handlers;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;

/**
 * Both buttons close the activity. Only confirm posts "LOOK_VIDEO" first, so observers get it
 * before finish runs.
 */
public final class FinishDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final VideoClearAudioBatchActivity activity;

    public FinishDialogListener(VideoClearAudioBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
        this.activity.finish();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
