/*
 * Carries only the input audio format string for a statistics event. toString combines it with the
 * inherited result and interface fields.
 */
package com.huawei.hms.audioeditor.sdk.codec;

import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventBaseInfo;

/**
 * Statistics event for the input audio format.
 */

public class AudioInputEventInfo extends EventBaseInfo {
    private String audioFormatIn;

    public String getAudioFormatIn() {
        return audioFormatIn;
    }

    /**
     * The line is labelled Event10009Info and built in one chain through CodecLogUtil.
     */
    @Override
    public String toString() {
        return CodecLogUtil.createLogBuilder("Event10009Info{")
            .append("audioFormatIn='")
            .append(audioFormatIn)
            .append('\'')
            .append('\'')
            .append(", resultDetail='")
            .append(resultDetail)
            .append('\'')
            .append(", interfaceType='")
            .append(interfaceType)
            .append('\'')
            .append('}')
            .toString();
    }

    public void setAudioFormatIn(String audioFormatIn) {
        this.audioFormatIn = audioFormatIn;
    }
}
