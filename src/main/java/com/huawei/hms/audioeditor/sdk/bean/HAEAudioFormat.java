package com.huawei.hms.audioeditor.sdk.bean;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Audio Format
 */
@KeepOriginal
public class HAEAudioFormat {

    /**
     * Audio format
     */
    private String format;
    /**
     * Sampling Rate
     */
    private int sampleRate;
    /**
     * channels
     */
    private int channels;
    /**
     * Quantization bit depth
     */
    private int bitDepth;
    /**
     * Bit Rate
     */
    private long bitRate;
    /**
     * if audio is valid
     */
    private boolean isValidAudio;
    /**
     * duration
     */
    private long duration;

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Every field is printed, in declaration order. An unset format prints as "null".
        final StringBuilder sb = new StringBuilder("HAEAudioFormat{");
        sb.append("format='").append(format).append('\'');
        sb.append(", sampleRate=").append(sampleRate);
        sb.append(", channels=").append(channels);
        sb.append(", bitDepth=").append(bitDepth);
        sb.append(", bitRate=").append(bitRate);
        sb.append(", isValidAudio=").append(isValidAudio);
        sb.append(", duration=").append(duration);
        sb.append('}');
        return sb.toString();
    }

    /**
     * getBitDepth
     *
     * @return int
     */
    public int getBitDepth() {
        // An int field that was never set reads as 0. Callers cannot tell that apart from a real
        // zero value.
        return bitDepth;
    }

    /**
     * getBitRate
     *
     * @return long
     */
    public long getBitRate() {
        return bitRate;
    }

    /**
     * getChannels
     *
     * @return int
     */
    public int getChannels() {
        return channels;
    }

    /**
     * getDuration
     *
     * @return long
     */
    public long getDuration() {
        return duration;
    }

    /**
     * getFormat
     *
     * @return String
     */
    public String getFormat() {
        return format;
    }

    /**
     * getSampleRate
     *
     * @return int
     */
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * isValidAudio
     *
     * @return boolean
     */
    public boolean isValidAudio() {
        // Defaults to false until setValidAudio(true) is called. The other fields are stored
        // independently of this flag and are not cleared when it is false.
        return isValidAudio;
    }

    /**
     * setBitDepth
     *
     * @param bitDepth BitDepth
     */
    public void setBitDepth(int bitDepth) {
        // Setters accept any value without range checks, including zero or negative rates and
        // channel counts.
        this.bitDepth = bitDepth;
    }

    /**
     * setBitRate
     *
     * @param bitRate BitRate
     */
    public void setBitRate(long bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * setChannels
     *
     * @param channels Channels
     */
    public void setChannels(int channels) {
        this.channels = channels;
    }

    /**
     * setDuration
     *
     * @param duration Duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * setFormat
     *
     * @param format Format
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * setSampleRate
     *
     * @param sampleRate SampleRate
     */
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * setValidAudio
     *
     * @param validAudio ValidAudio
     */
    public void setValidAudio(boolean validAudio) {
        // The parameter is named validAudio, but it writes the isValidAudio field that
        // isValidAudio() returns.
        this.isValidAudio = validAudio;
    }
}
