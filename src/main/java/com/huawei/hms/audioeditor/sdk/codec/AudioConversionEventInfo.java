/*
 * Holds the details of one audio conversion event as an EventBaseInfo subclass: input and output
 * format strings, sample rates, channel counts and bit rates. Each value is stored through a plain
 * setter and returned unchanged by its getter, with no validation or unit conversion. toString
 * joins all eight values into one line labelled Event10008Info for logging.
 */
package com.huawei.hms.audioeditor.sdk.codec;

import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventBaseInfo;

public class AudioConversionEventInfo extends EventBaseInfo {
    /*
    * Input file audio data format
    * */
    private String audioFormatIn;

    /*
    * Output file audio data format
    * */
    private String audioFormatOut;

    /*
    * Sampling rate of the input file
    * */
    private int audioSampleRateIn;

    /*
    * Output the sampling rate of the file
    * */
    private int audioSampleRateOut;

    /*
    * Number of sound channels
    * */
    private int audioChannelIn;

    /*
    * Output the number of sound channels of the file
    * */
    private int audioChannelOut;

    /*
    * Bit rate of the input file
    * */
    private long audioBitRateIn;

    /*
    * Bit rate of the output file
    * */
    private long audioBitRateOut;

    /**
     * <p> Set input file audio data format</p>
     */
    public void setAudioFormatIn(String fileFormatIn) {
        // The value is stored as given, and a null format string is kept and later printed as
        // "null" by toString.
        this.audioFormatIn = fileFormatIn;
    }

    /**
     * <p> Set output file audio data format</p>
     */
    public void setAudioFormatOut(String fileFormatOut) {
        this.audioFormatOut = fileFormatOut;
    }

    public void setAudioSampleRateIn(int audioSampleRateIn) {
        this.audioSampleRateIn = audioSampleRateIn;
    }

    public void setAudioSampleRateOut(int audioSampleRateOut) {
        this.audioSampleRateOut = audioSampleRateOut;
    }

    /**
     * Every value, including the numeric ones, is wrapped in single quotes. The fields inherited
     * from EventBaseInfo are not included, unlike the other event classes in this package.
     */
    @Override
    public String toString() {
        return CodecLogUtil.createLogBuilder("Event10008Info{")
            .append("audioFormatIn='")
            .append(audioFormatIn)
            .append('\'')
            .append(", audioFormatOut='")
            .append(audioFormatOut)
            .append('\'')
            .append(", audioSampleRateIn='")
            .append(audioSampleRateIn)
            .append('\'')
            .append(", audioSampleRateOut='")
            .append(audioSampleRateOut)
            .append('\'')
            .append(", audioChannelIn='")
            .append(audioChannelIn)
            .append('\'')
            .append(", audioChannelOut='")
            .append(audioChannelOut)
            .append('\'')
            .append(", audioBitRateIn='")
            .append(audioBitRateIn)
            .append('\'')
            .append(", audioBitRateOut='")
            .append(audioBitRateOut)
            .append('\'')
            .append('}')
            .toString();
    }

    /**
     * Channel counts are not checked, so zero or negative values are kept as they are.
     */
    public void setAudioChannelIn(int audioChannelIn) {
        this.audioChannelIn = audioChannelIn;
    }

    public void setAudioChannelOut(int audioChannelOut) {
        this.audioChannelOut = audioChannelOut;
    }

    public int getAudioChannelIn() {
        return audioChannelIn;
    }

    public int getAudioChannelOut() {
        return audioChannelOut;
    }

    public long getAudioBitRateIn() {
        return audioBitRateIn;
    }

    public long getAudioBitRateOut() {
        return audioBitRateOut;
    }

    /**
     * Bit rates are held as long, wider than the int sample rates, and are stored without any
     * conversion.
     */
    public void setAudioBitRateIn(long audioBitRateIn) {
        this.audioBitRateIn = audioBitRateIn;
    }

    public void setAudioBitRateOut(long audioBitRateOut) {
        this.audioBitRateOut = audioBitRateOut;
    }

    public String getAudioFormatIn() {
        return audioFormatIn;
    }

    public String getAudioFormatOut() {
        return audioFormatOut;
    }

    public int getAudioSampleRateIn() {
        return audioSampleRateIn;
    }

    public int getAudioSampleRateOut() {
        return audioSampleRateOut;
    }
}
