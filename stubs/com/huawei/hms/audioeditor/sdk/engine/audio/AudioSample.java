package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's PCM description
 * (com.huawei.hms.audioeditor.sdk.engine.audio.AudioSample): format, rate and channels.
 */
public class AudioSample {

    public final HmcAudioSampleFormat format;
    public final int sampleRate;
    public final int channelCount;

    public AudioSample(HmcAudioSampleFormat format, int sampleRate, int channelCount) {
        this.format = format;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
