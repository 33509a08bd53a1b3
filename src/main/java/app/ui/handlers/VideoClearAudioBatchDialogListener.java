/*
 * Handles the two buttons of the batch success dialog. Confirm posts "LOOK_VIDEO" on the event bus
 * channel of the same name and then finishes the activity. Cancel only finishes the activity.
 */
package app.ui.handlers;

import com.brameza.formatconver.ui.activity.video.VideoClearAudioBatchActivity;
import app.common.LiveEventBus;
import app.dialog.ConfirmDialog.ConfirmDialogListener;

/* compiled from: VideoClearAudioBatchActivity.kt */
public final class VideoClearAudioBatchDialogListener implements ConfirmDialogListener {
    public final VideoClearAudioBatchActivity activity;

    @Override // app.dialog.ConfirmDialog.ConfirmDialogListener
    public final void onConfirm() {
        // The event is posted before finish, while the activity still exists; any screen that
        // observes this channel then receives the value.
        LiveEventBus.getOrCreate("LOOK_VIDEO").postValue("LOOK_VIDEO");
        this.activity.finish();
    }

    @Override // app.dialog.ConfirmDialog.ConfirmDialogListener
    public final void onCancel() {
        this.activity.finish();
    }

    public VideoClearAudioBatchDialogListener(VideoClearAudioBatchActivity videoClearAudioBatchActivity) {
        this.activity = videoClearAudioBatchActivity;
    }
}
