package com.huawei.hms.videoeditor.sdk.asset;

/**
 * Stand-in for the Huawei video editor SDK's reverse callback
 * (com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback).
 */
public interface HVEVideoReverseCallback {
    void onProgress(long progress, long total);

    void onSuccess();

    void onFail(int errorCode, String errorMsg);

    void onCancel();
}
