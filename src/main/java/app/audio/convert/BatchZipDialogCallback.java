/*
 * Closes the batch compress screen from either button of the completion dialog. Confirming first
 * posts the LOOK_AUDIO value on the LOOK_AUDIO channel, then finishes the activity.
 */
package app.audio.convert;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.audio.AudioBatchZipActivity;

public final class BatchZipDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioBatchZipActivity activity;
    public BatchZipDialogCallback(AudioBatchZipActivity a) { this.activity = a; }

    @Override
    public void onConfirm() {
        LiveEventBus.getOrCreate("LOOK_AUDIO").postValue("LOOK_AUDIO");
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
