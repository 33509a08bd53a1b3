/*
 * Button handler for the rotate-batch success dialog; both buttons end the activity.
 */
package app.ui.handlers;

import app.common.LiveEventBus;
import app.dialog.ConfirmDialog;
import com.brameza.formatconver.ui.activity.video.VideoRatateBatchActivity;

/**
 * Holds only the activity. ShowResultTask creates a new listener for each dialog it shows.
 */
public final class VideoRatateBatchDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final VideoRatateBatchActivity activity;

    public VideoRatateBatchDialogListener(VideoRatateBatchActivity videoRatateBatchActivity) {
        this.activity = videoRatateBatchActivity;
    }

    @Override
    public final void onConfirm() {
        // Only the confirm path posts LOOK_VIDEO. Cancel just closes.
        LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
        // finish comes last, after the event has been posted.
        this.activity.finish();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
