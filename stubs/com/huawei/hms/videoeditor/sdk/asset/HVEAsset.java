package com.huawei.hms.videoeditor.sdk.asset;

/**
 * Stand-in for the Huawei video editor SDK's asset (com.huawei.hms.videoeditor.sdk.asset.HVEAsset):
 * a file placed on a lane, with its place and trims.
 */
public abstract class HVEAsset {

    private final String path;
    private final int laneIndex;
    private final int index;
    private final long startTime;
    private final long duration;

    protected HVEAsset(String path, int laneIndex, int index, long startTime, long duration) {
        this.path = path;
        this.laneIndex = laneIndex;
        this.index = index;
        this.startTime = startTime;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getLaneIndex() {
        return laneIndex;
    }

    public int getIndex() {
        return index;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return startTime + duration;
    }

    public long getTrimIn() {
        return 0;
    }

    public long getTrimOut() {
        return 0;
    }
}
