/*
 * Receives share results from the Tencent open SDK for the extract-audio screen. Only a completed
 * share has an effect: it bumps a counter and then starts extraction. Cancel, error and warning do
 * nothing.
 */
package com.brameza.formatconver.ui.activity.video;

import app.common.MmkvStore;
import tencent.openapi.ShareError;

public final class ShareListener implements tencent.openapi.ShareListener {
    private final VideoExtractAudioActivity activity;

    public ShareListener(VideoExtractAudioActivity vdoActivity) {
        this.activity = vdoActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object response) {
        // The counter is read, raised by one and written back before extraction starts. The count
        // is therefore already stored even if extractAudio throws.
        Integer shareSuccessCount = MmkvStore.getIntOrNegOne("share_type_qq");
        int increasedCount = shareSuccessCount + 1;
        String key = "share_type_qq";
        MmkvStore.putValue(increasedCount, key);
        VideoExtractAudioActivity file = activity;
        int DEFAULT_INDEX = VideoExtractAudioActivity.DEFAULT_INDEX;
        file.extractAudio();
    }

    @Override
    public void onError(ShareError error) {
    }

    @Override
    public void onWarning() {
    }
}
