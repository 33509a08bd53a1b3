package app.ui.handlers;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;

public final class SuccessDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final VideoBatchExtractAudioActivity activity;

    public SuccessDialogListener(VideoBatchExtractAudioActivity videoBatchExtractAudioActivity) {
        this.activity = videoBatchExtractAudioActivity;
    }

    @Override
    public void onConfirm() {
        // Confirm also broadcasts "LOOK_AUDIO" on the shared bus before closing the screen; cancel
        // only closes it.
        LiveEventBus.getOrCreate("LOOK_AUDIO").postValue("LOOK_AUDIO");
        this.activity.finish();
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }
}
