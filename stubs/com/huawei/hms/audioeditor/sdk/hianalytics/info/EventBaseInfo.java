package com.huawei.hms.audioeditor.sdk.hianalytics.info;

/**
 * Stand-in for the Huawei audio editor SDK's usage report base
 * (com.huawei.hms.audioeditor.sdk.hianalytics.info.EventBaseInfo): the fields every report
 * carries. Nothing sends reports here.
 */
public class EventBaseInfo {

    public String resultDetail;
    public String interfaceType;
    public long startTime;
    public long endTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
