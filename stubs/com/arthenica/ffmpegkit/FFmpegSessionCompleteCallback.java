package com.arthenica.ffmpegkit;

/** Replacement for FFmpegKit's completion callback (see FFmpegKit). */
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
