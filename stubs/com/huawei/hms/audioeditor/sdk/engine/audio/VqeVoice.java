package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's native noise suppression engine
 * (com.huawei.hms.audioeditor.sdk.engine.audio.VqeVoice), which is not here. It processes nothing:
 * a call to process says so.
 */
public class VqeVoice {

    /** Error code of a job that needs this engine. */
    public static final int NO_ENGINE = -1;

    public VqeVoice(AudioSample sample) {
    }

    public byte[] process(byte[] pcm) {
        throw new IllegalStateException("no noise suppression engine here");
    }

    public byte[] convertAndProcess(byte[] pcm) {
        throw new IllegalStateException("no noise suppression engine here");
    }

    public void release() {
    }
}
