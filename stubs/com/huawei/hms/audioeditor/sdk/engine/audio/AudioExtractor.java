package com.huawei.hms.audioeditor.sdk.engine.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.IOException;

/**
 * Stand-in for the Huawei audio editor SDK's track reader
 * (com.huawei.hms.audioeditor.sdk.engine.audio.AudioExtractor), on the platform's MediaExtractor:
 * the file's first audio track and its length.
 */
public class AudioExtractor {

    public final MediaExtractor extractor = new MediaExtractor();
    private MediaFormat format;

    public AudioExtractor(String path) {
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat track = extractor.getTrackFormat(i);
                String mime = track.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = track;
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            SmartLog.e("AudioExtractor", "cannot read " + path + ": " + e.getMessage());
        }
    }

    public MediaFormat getFormat() {
        return format;
    }

    /** Length in microseconds, 0 when unknown. */
    public long getDurationTime() {
        return format != null && format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
    }
}
