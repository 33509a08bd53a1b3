/*
 * When the user confirms, opens AudioFormatActivity for the cover activity's file with the tag
 * "AUDIO_TAG_COVER", then finishes the cover activity; cancelling does nothing.
 */
package com.brameza.formatconver.ui.activity.audio;

import app.dialog.ConfirmDialog;

public final class AudioCoverConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final AudioCoverActivity activity;

    public AudioCoverConfirmListener(AudioCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        int companion = AudioFormatActivity.DEFAULT_INDEX;
        AudioCoverActivity coverActivity = activity;
        AudioFormatActivity.Launcher.launch(coverActivity, coverActivity.filePath, "AUDIO_TAG_COVER");
        // Finishing after the launch takes the cover screen off the back stack.
        coverActivity.finish();
    }

    @Override
    public final void onCancel() {}
}
