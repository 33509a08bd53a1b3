/*
 * Hands a name typed in the rename dialog back to the separation screen, which sets the activity's
 * videoName field and its name label to the same text.
 */
package com.brameza.formatconver.ui.activity.audio;

import app.dialog.ImageViewModel;

/**
 * The video's new name on the separation screen.
 */
public final class VideoNameListener implements ImageViewModel.TipDialogListener {
    private final AudioVideoSeparationActivity activity;

    public VideoNameListener(AudioVideoSeparationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRename(String name) {
        activity.videoName = name;
        activity.getBinding().tvVideoName.setText(name);
    }
}
