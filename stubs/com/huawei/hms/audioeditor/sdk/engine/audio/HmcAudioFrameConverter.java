package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's native PCM converter
 * (com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioFrameConverter); only released by the code.
 */
public class HmcAudioFrameConverter {

    public void release() {
    }
}
