/*
 * Reads waveform samples from a cached PCM file and turns them into timed volume objects. The
 * start offset comes from ThumbnailHelper.calcSkipBytes, using frames of 2 bytes per channel. The
 * loop reads the first channel's 16-bit sample in each frame, skips the other channels, and stamps
 * the sample with a time that grows by space_time until end_time is passed. The listener given to
 * the constructor is shared with interrupt(), which sets its flag so a running load stops before
 * the next frame.
 */
package com.huawei.hms.audioeditor.sdk.engine.audio.thumbnail;

import com.huawei.hms.audioeditor.sdk.bean.HAEAudioVolumeObject;
import com.huawei.hms.audioeditor.sdk.codec.CodecLogUtil;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * thumbnail extractor
 */
public class ThumbnailExtractor {
    private static final String TAG = "ThumbnailExtractor";

    private volatile WaveformManager.LoadInterruptListener loadInterruptListener;

    /**
     * ThumbnailExtractor
     *
     * @param listener listener
     */
    public ThumbnailExtractor(WaveformManager.LoadInterruptListener listener) {
        this.loadInterruptListener = listener;
    }

    /**
     * Load Volume Object List
     *
     * @param cacheFile       Cache file
     * @param thumbnailData   thumbnail data
     * @param realVolumeList  real Volume List
     * @param extractMap      extract Map
     */
    public void loadVolumeObjects(ThumbnailData thumbnailData, File cacheFile,
                                  List<HAEAudioVolumeObject> realVolumeList, HashMap<String, Object> extractMap) {
        if (cacheFile == null || thumbnailData == null) {
            SmartLog.e(TAG, "cacheFile or thumbnailData is null");
            return;
        }
        SmartLog.d(TAG, CodecLogUtil.createLogBuilder("blockAlign is ").append(thumbnailData.blockAlign).toString());
        HashMap<String, Object> result = extractMap;
        // Byte offset of the first frame to read. For example, start_time 1000, space_time 10 and
        // two channels give 1000 / 10 * 4 = 400 bytes.
        long skipBytes = ThumbnailHelper.getInstance().calcSkipBytes(result, 2 * thumbnailData.channelCount);
        DataInputStream inputStream = null;
        FileInputStream fileInputStream = null;
        if (cacheFile.exists()) {
            // A cache file shorter than the offset leaves realVolumeList untouched.
            if (cacheFile.length() < skipBytes) {
                return;
            }
            // The list is cleared before reading, and results are added only after the loop. So on
            // an IOException the caller's list ends up empty.
            realVolumeList.clear();
            try {
                fileInputStream = new FileInputStream(cacheFile);
                inputStream = new DataInputStream(fileInputStream);
                long skipResult = inputStream.skip(skipBytes);
                if (skipResult != skipBytes) {
                    SmartLog.e(TAG, "size not matched");
                }
                // The map must hold Long values under these keys; a missing key fails on unboxing.
                long startTime = (long) result.get("start_time");
                long endTime = (long) result.get("end_time");
                long spaceTime = (long) result.get("space_time");
                // totalTime starts one interval past start_time and grows by another interval
                // before each sample. With start 1000, space 10 and end 1030, samples are stored
                // at 1020 and 1030, and the loop breaks at 1040.
                long totalTime = startTime + spaceTime;
                // Bytes taken by the other channels in each frame: 0 for mono, 2 for stereo.
                long skipSize = (thumbnailData.channelCount - 1) * 2;

                List<HAEAudioVolumeObject> realVolumeListRet = new LinkedList<>();
                long startTimeMillis = System.currentTimeMillis();
                while (inputStream.available() > 0 && !loadInterruptListener.isInterrupted()) {
                    totalTime += spaceTime;
                    short volume = inputStream.readShort();
                    // skip the samples of the remaining channels
                    long channelSkipResult = inputStream.skip(skipSize);
                    if (channelSkipResult != skipSize) {
                        SmartLog.e(TAG, "size not matched");
                    }
                    if (totalTime > endTime) {
                        break;
                    }
                    realVolumeListRet.add(new HAEAudioVolumeObject(totalTime, volume, thumbnailData.maxVolume));
                }
                long loadLength = System.currentTimeMillis() - startTimeMillis;
                // Timing is logged only for loads that take over one second.
                if (loadLength > 1000) {
                    SmartLog.i(TAG, new StringBuilder().append("get real wave data end, time:").append(loadLength)
                            .append(" size:").append(realVolumeListRet.size()).append(" cacheFile.length():")
                            .append(cacheFile.length()).append(" cacheFile name:").append(cacheFile.getName())
                            .toString());
                }
                // Results are added in one step, so an interrupted load still publishes the
                // samples read so far.
                realVolumeList.addAll(realVolumeListRet);
            } catch (IOException error) {
                SmartLog.e(TAG, new StringBuilder().append("setCacheVolumeObjectList read file failed.")
                        .append(error.getMessage()).toString());
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException ex) {
                    CodecLogUtil.logIoException(ex, CodecLogUtil.createLogBuilder("close failed."), TAG);
                }
            }
        }
    }

    /**
     * Always returns true. The log tag includes this instance's hash code.
     */
    public boolean interrupt() {
        if (loadInterruptListener != null) {
            loadInterruptListener.setInterrupted(true);
        }
        SmartLog.i(CodecLogUtil.createLogBuilder("ThumbnailExtractor").append(hashCode()).toString(),
                "on Load Interrupted");
        return true;
    }
}
