package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's decoder callback
 * (com.huawei.hms.audioeditor.sdk.engine.audio.IAudioDecodeCallback): decoded PCM, and the end.
 */
public interface IAudioDecodeCallback {
    void onPcmDecoded(byte[] pcm, long timeUs);

    void onDecodeFinished();
}
