package com.arthenica.ffmpegkit;

/** Replacement for FFmpegKit's statistics callback (see FFmpegKit). */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
