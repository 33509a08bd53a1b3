package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's sample formats
 * (com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioSampleFormat), as the code names them.
 */
public enum HmcAudioSampleFormat {
    HMC_SAMPLE_FMT_U8,
    HMC_SAMPLE_FMT_S16,
    HMC_SAMPLE_FMT_FLT
}
