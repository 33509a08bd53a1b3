/*
 * Records the input and output audio format strings for a statistics event on top of
 * EventBaseInfo. toString adds the inherited resultDetail and interfaceType fields to these two
 * values when building its log line.
 */
package com.huawei.hms.audioeditor.sdk.codec;

import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventBaseInfo;

/**
 * Statistics event for input and output audio formats.
 */

public class AudioFormatEventInfo extends EventBaseInfo {
    private String audioFormatIn;

    private String audioFormatOut;

    public String getAudioFormatIn() {
        return audioFormatIn;
    }

    public String getAudioFormatOut() {
        return audioFormatOut;
    }

    /**
     * resultDetail and interfaceType come from EventBaseInfo and are printed quoted, like the two
     * format strings.
     */
    @Override
    public String toString() {
        return CodecLogUtil.createLogBuilder("Event10007Info{")
            .append("audioFormatIn='")
            .append(audioFormatIn)
            .append('\'')
            .append(", audioFormatOut='")
            .append(audioFormatOut)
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

    public void setAudioFormatOut(String audioFormatOut) {
        this.audioFormatOut = audioFormatOut;
    }
}
