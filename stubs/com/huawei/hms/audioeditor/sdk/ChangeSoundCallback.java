package com.huawei.hms.audioeditor.sdk;

/**
 * Stand-in for the Huawei audio editor SDK's file job callback
 * (com.huawei.hms.audioeditor.sdk.ChangeSoundCallback), as the noise reduction screen implements it.
 */
public interface ChangeSoundCallback {
    void onSuccess(String outAudioPath);

    void onProgress(int progress);

    void onFail(int errorCode);

    void onCancel();
}
