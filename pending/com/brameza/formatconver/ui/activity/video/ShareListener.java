package com.brameza.formatconver.ui.activity.video;

import app.common.MmkvStore;
import tencent.openapi.ShareError;
import app.share.ShareListenerInterface;

public final class ShareListener implements ShareListenerInterface {
    private final VideoExtractAudioActivity activity;

    public ShareListener(VideoExtractAudioActivity vdoActivity) {
        this.activity = vdoActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShareSuccess(Object response) {
        // A missing key reads as -1, so the first successful share stores 0.
        Integer shareSuccessCount = MmkvStore.getIntOrNegOne("share_type_qq");
        int increasedCount = shareSuccessCount + 1;
        String key = "share_type_qq";
        MmkvStore.putValue(increasedCount, key);
        VideoExtractAudioActivity file = activity;
        int DEFAULT_INDEX = VideoExtractAudioActivity.DEFAULT_INDEX;
        // Every successful share starts an extraction.
        file.extractAudio();
    }

    @Override
    public void onShareError(ShareError error) {
    }

    @Override
    public void onShareStart() {
    }
}
