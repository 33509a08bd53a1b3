package com.brameza.formatconver.ui.activity.audio;

import com.brameza.formatconver.ui.activity.PayVipActivity;

import app.dialog.CommentDialog;

/**
 * The locked-feature dialog before a separation: VIP opens the purchase screen; the ad and share
 * rows give no reward here.
 */
public final class AudioAccompanyVipListener implements CommentDialog.CommentDialogListener {
    private final AudioAccompanyActivity activity;

    public AudioAccompanyVipListener(AudioAccompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentClick() {
    }

    @Override
    public void onCommentShare(int shareType) {
    }

    @Override
    public void onAdvertisement(int advertisement) {
    }

    @Override
    public void onVipClick() {
        // This opens the purchase screen only. Nothing here starts the separation, so the user has
        // to save again afterwards.
        PayVipActivity.Companion.start(activity);
    }
}
