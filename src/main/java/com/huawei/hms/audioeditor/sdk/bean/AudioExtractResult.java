package com.huawei.hms.audioeditor.sdk.bean;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Result of an audio extraction.
 */
@KeepOriginal
public class AudioExtractResult {

    /**
     * Audio Name
     */
    private String audioName;

    /**
     * Audio Path
     */
    private String audioPath;

    /**
     * Audio Duration
     */
    private long audioDuration;

    /**
     * Audio Size
     */
    private long audioSize;

    /**
     * MIME type
     */
    private String mimeType;

    /**
     * Add Time
     */
    private long addTime;

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Field order here differs from the declaration order: addTime is printed before mimeType.
        // String fields that were never set print as the text "null".
        StringBuilder sb = new StringBuilder("AudioExtractResult{");
        sb.append("audioName='").append(audioName).append('\'');
        sb.append(", audioPath='").append(audioPath).append('\'');
        sb.append(", audioDuration=").append(audioDuration);
        sb.append(", audioSize=").append(audioSize);
        sb.append(", addTime=").append(addTime);
        sb.append(", mimeType='").append(mimeType).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * getAddTime
     *
     * @return long
     */
    public long getAddTime() {
        // All numeric fields default to 0 until a setter runs. So a 0 here can mean either "not
        // set" or a real zero.
        return addTime;
    }

    /**
     * getAudioDuration
     *
     * @return long
     */
    public long getAudioDuration() {
        return audioDuration;
    }

    /**
     * getAudioName
     *
     * @return String
     */
    public String getAudioName() {
        // No setter validates its input. Null strings and negative numbers are stored exactly as
        // given.
        return audioName;
    }

    /**
     * getAudioPath
     *
     * @return String
     */
    public String getAudioPath() {
        return audioPath;
    }

    /**
     * getAudioSize
     *
     * @return long
     */
    public long getAudioSize() {
        return audioSize;
    }

    /**
     * getMimeType
     *
     * @return String
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * setAddTime
     *
     * @param addTime Add Time
     */
    public void setAddTime(long addTime) {
        // The units of addTime, audioDuration and audioSize are not fixed by this class. Callers
        // must agree on them.
        this.addTime = addTime;
    }

    /**
     * setAudioDuration
     *
     * @param audioDuration Audio Duration
     */
    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    /**
     * setAudioName
     *
     * @param audioName Audio Name
     */
    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    /**
     * setAudioPath
     *
     * @param audioPath Audio Path
     */
    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    /**
     * setAudioSize
     *
     * @param audioSize Audio Size
     */
    public void setAudioSize(long audioSize) {
        this.audioSize = audioSize;
    }

    /**
     * setMimeType
     *
     * @param mimeType mime type
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
