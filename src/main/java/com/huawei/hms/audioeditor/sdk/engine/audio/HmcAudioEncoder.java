package com.huawei.hms.audioeditor.sdk.engine.audio;

import com.huawei.hms.audioeditor.sdk.bean.HAEAudioFormat;

/**
 * Stand-in for the Huawei audio editor SDK's native codec helper
 * (com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioEncoder), with the one member the decode
 * engine calls: the file's audio description, read with the platform's extractor (an invalid audio
 * when nothing can be read).
 */
public final class HmcAudioEncoder {

    public static HAEAudioFormat getAudioInfo(String path) {
        AudioExtractor extractor = new AudioExtractor(path);
        HAEAudioFormat info = new HAEAudioFormat();
        // The audio is valid only when a format was found. The duration is set either way.
        info.setValidAudio(extractor.getFormat() != null);
        info.setDuration(extractor.getDurationTime());
        // Released before returning. Only validity and duration leave this method.
        extractor.extractor.release();
        return info;
    }
}
