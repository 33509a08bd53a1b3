package com.huawei.hms.audioeditor.sdk.bean;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

/**
 * Audio Volume Object
 */
@KeepOriginal
public class HAEAudioVolumeObject implements Comparable<HAEAudioVolumeObject> {
    /**
     * time
     */
    private long mTime;

    /**
     * volume
     */
    private int mVolume;

    /**
     * Max Value
     */
    private int mMaxValue;

    /**
     * Constructor
     */
    public HAEAudioVolumeObject() {
    }
    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // mMaxValue is left out of the text. Two objects that differ only in max value print
        // identically.
        final StringBuilder sb = new StringBuilder("HAEAudioVolumeObject{");
        sb.append("mTime=").append(mTime);
        sb.append(", mVolume=").append(mVolume);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Constructor
     *
     * @param time  time
     * @param volume  Volume
     * @param maxValue  Max Value
     */
    public HAEAudioVolumeObject (long time, int volume, int maxValue) {
        // The values are stored as given. Volume is not clamped against maxValue.
        this.mTime = time;
        this.mVolume = volume;
        this.mMaxValue = maxValue;
    }

    /**
     * compareTo
     *
     * @param object object
     */
    @Override
    public int compareTo(HAEAudioVolumeObject object) {
        // Orders by time only. The long difference is cast to int, so gaps beyond the int range
        // wrap and can flip the sign. For example, times 0 and 2^32 compare as equal, because
        // (int) 2^32 is 0. Objects with equal times compare as 0 even when their volumes differ.
        return (int) (this.getTime() - object.getTime());
    }

    /**
     * getMaxValue
     *
     * @return int
     */
    public int getMaxValue() {
        return mMaxValue;
    }

    /**
     * getTime
     *
     * @return long
     */
    public long getTime() {
        return mTime;
    }

    /**
     * getVolume
     *
     * @return int
     */
    public int getVolume() {
        return mVolume;
    }

    /**
     * setTime
     *
     * @param time time
     */
    public void setTime(long time) {
        // Only time has a setter. Changing it on an object held in a sorted collection changes its
        // order without re-sorting.
        this.mTime = time;
    }
}
