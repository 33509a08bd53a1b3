package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

/**
 * Buttons of the completion dialog; both close the screen.
 */
public final class ZipDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioBatchZipActivity this$0;

    public ZipDialogCallback(AudioBatchZipActivity audioBatchZipActivity) {
        this.this$0 = audioBatchZipActivity;
    }

    @Override
    public void onCancel() {
        this.this$0.finish();
    }

    @Override
    public void onConfirm() {
        // Confirm posts on the "LOOK_AUDIO" channel before finishing, so a listener elsewhere can
        // react once this screen is gone.
        LiveEventBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO");
        this.this$0.finish();
    }
}
