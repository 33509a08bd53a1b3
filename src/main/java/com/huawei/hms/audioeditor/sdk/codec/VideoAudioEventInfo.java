/*
 * Stores the video format and audio format strings for a statistics event, extending
 * EventBaseInfo. Both values are set and read through plain accessors, and toString prints them
 * along with the inherited resultDetail and interfaceType.
 */
package com.huawei.hms.audioeditor.sdk.codec;

import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventBaseInfo;

/**
 * Statistics event for video and audio formats.
 */

public class VideoAudioEventInfo extends EventBaseInfo {
    private String videoFormat;

    private String audioFormat;

    public String getAudioFormat() {
        return audioFormat;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    /**
     * The label is Event10008Info, the same text that AudioConversionEventInfo uses, so the field
     * names in the line tell the two kinds of event apart.
     */
    @Override
    public String toString() {
        return CodecLogUtil.createLogBuilder("Event10008Info{")
            .append("videoFormat='")
            .append(videoFormat)
            .append('\'')
            .append(", audioFormat='")
            .append(audioFormat)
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

    public void setAudioFormat(String audioFormat) {
        this.audioFormat = audioFormat;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }
}
