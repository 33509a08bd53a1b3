/*
 * Analytics record for an audio import. It holds the imported file's format, channel count, bit
 * depth and sample rate, plus the inherited result detail. It is filled either field by field
 * through the setters or in one step through the five-argument constructor, and toString renders
 * it for logging.
 */
package com.huawei.hms.audioeditor.sdk.hianalytics.info;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

@KeepOriginal
public class EventImportAudioInfo extends EventBaseInfo {
    /**
     * Audio format.
     */
    private String audioFormat;

    /**
     * Number of channels.
     */
    private int channelCount;

    /**
     * Bit depth
     */
    private int bitDepth;

    /**
     * Sampling rate.
     */
    private int sampleRate;

    /**
     * Leaves the format null and all three numeric fields at 0 until setters run.
     */
    public EventImportAudioInfo() {
        super();
    }

    /**
     * Arguments come in the order format, channels, sample rate, bit depth, which differs from the
     * field and toString order. Passing 16 then 44100 would record a sample rate of 16 and a bit
     * depth of 44100. This constructor also assigns the inherited resultDetail directly.
     */
    public EventImportAudioInfo(String audioFormat, int channelCount, int sampleRate, int bitDepth,
                                String resultDetail) {
        super();
        this.audioFormat = audioFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
        this.resultDetail = resultDetail;
    }

    public String getAudioFormat() {
        return this.audioFormat;
    }

    public int getBitDepth() {
        return this.bitDepth;
    }

    public int getChannelCount() {
        return this.channelCount;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public void setAudioFormat(String audioFormat) {
        this.audioFormat = audioFormat;
    }

    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    public String toString() {
        // Prints bit depth before sample rate, under the label Event10001Info{, with numbers
        // unquoted and strings quoted.
        return new StringBuilder().append("Event10001Info{").append("audioFormat='").append(this.audioFormat)
                .append('\'').append(", channelCount=").append(this.channelCount).append(", bitDepth=")
                .append(this.bitDepth)
                .append(", sampleRate=").append(this.sampleRate).append(", resultDetail='").append(this.resultDetail)
                .append('\'').append(", interfaceType='").append(this.interfaceType).append('\'').append('}')
                .toString();
    }
}
