package com.huawei.hms.videoeditor.sdk.asset;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the Huawei video editor SDK's video asset
 * (com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset): a video file whose length is read from the
 * file (0 when it can't be read).
 */
public class HVEVideoAsset extends HVEVisibleAsset {

    public HVEVideoAsset(String path, int laneIndex, int index, long startTime) {
        super(path, laneIndex, index, startTime, durationOf(path));
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
