package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Huawei video editor SDK's timeline (com.huawei.hms.videoeditor.sdk.HVETimeLine):
 * the video lanes the screens append, the current time, and the duration of the longest lane.
 */
public class HVETimeLine {

    private final List<HVEVideoLane> videoLanes = new ArrayList<>();
    long currentTime;

    public HVEVideoLane appendVideoLane() {
        HVEVideoLane lane = new HVEVideoLane(videoLanes.size());
        videoLanes.add(lane);
        return lane;
    }

    public HVEVideoLane getVideoLane(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getDuration() {
        long duration = 0;
        for (HVEVideoLane lane : videoLanes) {
            duration = Math.max(duration, lane.getEndTime());
        }
        return duration;
    }
}
