package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's native decoder
 * (com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioDecoder), which is not here: it decodes
 * nothing, and a frame request ends the decoding at once.
 */
public class HmcAudioDecoder {

    private final IAudioDecodeCallback callback;

    public HmcAudioDecoder(String path, IAudioDecodeCallback callback) {
        this.callback = callback;
    }

    public void decodeFrame() {
        callback.onDecodeFinished();
    }

    public void seekTo(long timeUs) {
    }

    public void unInit() {
    }
}
