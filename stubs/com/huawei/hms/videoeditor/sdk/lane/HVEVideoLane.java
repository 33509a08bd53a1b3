package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoReverseCallback;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Huawei video editor SDK's video lane (com.huawei.hms.videoeditor.sdk.lane
 * .HVEVideoLane): assets placed one after another. It holds no transitions, and reversing a video
 * fails, as there is no engine.
 */
public class HVEVideoLane {

    private final int index;
    private final List<HVEAsset> assets = new ArrayList<>();

    public HVEVideoLane(int index) {
        this.index = index;
    }

    public HVEVideoAsset appendVideoAsset(String path) {
        HVEVideoAsset asset = new HVEVideoAsset(path, index, assets.size(), getEndTime());
        assets.add(asset);
        return asset;
    }

    public List<HVEAsset> getAssets() {
        return assets;
    }

    public HVEAsset getAssetByIndex(int i) {
        return i >= 0 && i < assets.size() ? assets.get(i) : null;
    }

    public long getEndTime() {
        return assets.isEmpty() ? 0 : assets.get(assets.size() - 1).getEndTime();
    }

    public List<HVEEffect> getTransitionEffects() {
        return new ArrayList<>();
    }

    public void reverseVideo(int assetIndex, HVEVideoReverseCallback callback) {
        callback.onFail(-1, "no video editor engine here");
    }
}
