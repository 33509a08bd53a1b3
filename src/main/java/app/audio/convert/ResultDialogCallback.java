/*
 * Button handler for the batch result dialog; either button finishes the activity.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.dialog.ConfirmDialog;
import app.common.LiveEventBus;

public final class ResultDialogCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioBatchVolumeActivity activity;

    public ResultDialogCallback(AudioBatchVolumeActivity audioBatchVolumeActivity) {
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        // Confirm first posts the LOOK_AUDIO event on the bus, then closes the screen.
        LiveEventBus.getOrCreate("LOOK_AUDIO").postValue("LOOK_AUDIO");
        this.activity.finish();
    }
}
