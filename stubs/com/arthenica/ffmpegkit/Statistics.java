package com.arthenica.ffmpegkit;

/** Replacement for FFmpegKit's statistics (see FFmpegKit): how far ffmpeg has got, in milliseconds. */
public final class Statistics {
    private final double time;

    Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
