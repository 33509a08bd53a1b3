/*
 * Decides what the success dialog does on each choice for the batch separation screen, reading the
 * activity's keepVideo and keepAudio flags at the moment the user answers.
 */
package app.audio.convert;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

/**
 * Result-dialog listener: either choice closes the activity, and the confirm path first posts which
 * result list to open.
 */
public final class ViewResultCallback implements ConfirmDialog.ConfirmDialogListener {
    public final AudioVideoSeparationBatchActivity activity;

    public ViewResultCallback(AudioVideoSeparationBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onConfirm() {
        // Both-kept and video-only both post "LOOK_VIDEO", audio-only posts "LOOK_AUDIO", and with
        // neither flag set nothing is posted before the activity closes.
        if (this.activity.keepVideo && this.activity.keepAudio) {
            LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
        } else if (this.activity.keepVideo && !this.activity.keepAudio) {
            LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
        } else if (!this.activity.keepVideo && this.activity.keepAudio) {
            LiveEventBus.getOrCreate("LOOK_AUDIO").postValue("LOOK_AUDIO");
        }
        this.activity.finish();
    }
}
