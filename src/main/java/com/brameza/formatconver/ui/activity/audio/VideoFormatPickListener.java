/*
 * Stores the format picked in the share-format dialog for the separation screen: the picked
 * format's file name goes both into the activity's videoFormat field and onto its format label, so
 * the two always match.
 */
package com.brameza.formatconver.ui.activity.audio;

import com.brameza.formatconver.bean.FormatBean;

import app.dialog.AudioShareDialog;

/**
 * The video format picked on the separation screen.
 */
public final class VideoFormatPickListener implements AudioShareDialog.FormatListener {
    private final AudioVideoSeparationActivity activity;

    public VideoFormatPickListener(AudioVideoSeparationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFormatSelected3(FormatBean format) {
        activity.videoFormat = format.getFileName();
        activity.getBinding().formatVideoText.setText(format.getFileName());
    }
}
