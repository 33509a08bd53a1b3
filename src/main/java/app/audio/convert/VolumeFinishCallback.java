package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioBatchVolumeActivity;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

/**
 * Handles the buttons of the success dialog; both close the screen.
 */
public final class VolumeFinishCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioBatchVolumeActivity activity;

    public VolumeFinishCallback(AudioBatchVolumeActivity audioBatchVolumeActivity) {
        this.activity = audioBatchVolumeActivity;
    }

    @Override
    public final void onConfirm() {
        // Only the confirm path posts LOOK_AUDIO, before finish, so a listener can switch to the
        // works list.
        LiveEventBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO");
        this.activity.finish();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
