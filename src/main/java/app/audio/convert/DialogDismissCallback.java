/*
 * Closes the separation screen however the confirm dialog is answered, since both onCancel and
 * onConfirm call finish on the held activity.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;

import app.dialog.ConfirmDialog.ConfirmDialogListener;

public final class DialogDismissCallback implements ConfirmDialogListener {
    public final AudioVideoSeparationActivity activity;

    public DialogDismissCallback(AudioVideoSeparationActivity audioVideoSeparationActivity) {
        this.activity = audioVideoSeparationActivity;
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void onConfirm() {
        this.activity.finish();
    }
}
