/*
 * Confirmation handler for the reverse-playback prompt: confirming opens the format screen for the
 * chosen video, and cancelling does nothing.
 */
package com.brameza.formatconver.ui.activity.video;

import com.brameza.formatconver.bean.MediaInfo;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

public final class VideoDaoConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final VideoListActivity activity;
    /**
     * Holder of the item list taken from the adapter at click time; the element is read only when
     * the user confirms.
     */
    public final ObjectRef<List<MediaInfo>> mediaList;
    /**
     * Index into that list; it must still be in range when onConfirm runs, or get throws.
     */
    public final int position;

    public VideoDaoConfirmListener(VideoListActivity videoListActivity, ObjectRef<List<MediaInfo>> objectRef, int i) {
        this.activity = videoListActivity;
        this.mediaList = objectRef;
        this.position = i;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        int i = VideoFormatActivity.DEFAULT_CODE;
        // Looks up the path at the stored position and starts the format screen with it.
        VideoFormatActivity.VideoFormatLauncher.start(this.activity, this.mediaList.element.get(this.position).getPath());
    }
}
