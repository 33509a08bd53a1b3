package app.editor;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

/** Finds the editor asset under a time of the timeline. */
public final class AssetLookup {

    private AssetLookup() {
    }

    /**
     * The first asset, over the video lanes in order, whose span [start, end) holds time; null
     * when none does.
     */
    public static HVEAsset findAsset(HVETimeLine timeLine, long time) {
        // Lanes are read until the first null, so a gap in lane indices hides every lane after it.
        for (int i = 0; timeLine.getVideoLane(i) != null; i++) {
            HVEVideoLane lane = timeLine.getVideoLane(i);
            for (HVEAsset asset : lane.getAssets()) {
                // End is exclusive: for assets 0–1000 and 1000–2000, time 1000 finds the second.
                if (asset.getStartTime() <= time && time < asset.getEndTime()) {
                    return asset;
                }
            }
        }
        return null;
    }
}
