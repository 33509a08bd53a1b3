/*
 * Handles the result dialog of a batch separation. Confirm posts an event naming which list to
 * show, chosen from which outputs were kept. Both confirm and cancel finish the batch activity.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationBatchActivity;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;

public final class ResultDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final AudioVideoSeparationBatchActivity activity;

    public ResultDialogListener(AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity) {
        this.activity = audioVideoSeparationBatchActivity;
    }

    @Override
    public final void onConfirm() {
        AudioVideoSeparationBatchActivity audioVideoSeparationBatchActivity = this.activity;
        // Video kept, with or without audio, requests the video list; audio alone requests the
        // audio list; when neither is kept, no event is posted.
        if (audioVideoSeparationBatchActivity.keepVideo && audioVideoSeparationBatchActivity.keepAudio) {
            LiveEventBus.of("LOOK_VIDEO").postValue("LOOK_VIDEO");
        } else if (audioVideoSeparationBatchActivity.keepVideo && !audioVideoSeparationBatchActivity.keepAudio) {
            LiveEventBus.of("LOOK_VIDEO").postValue("LOOK_VIDEO");
        } else if (!audioVideoSeparationBatchActivity.keepVideo && audioVideoSeparationBatchActivity.keepAudio) {
            LiveEventBus.of("LOOK_AUDIO").postValue("LOOK_AUDIO");
        }
        // Finish runs after the post, so the event is already sent when the screen closes.
        audioVideoSeparationBatchActivity.finish();
    }

    @Override
    public final void onCancel() {
        // Cancel only closes the screen and posts no event.
        this.activity.finish();
    }
}
