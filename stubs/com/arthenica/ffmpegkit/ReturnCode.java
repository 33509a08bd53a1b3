package com.arthenica.ffmpegkit;

/** Replacement for FFmpegKit's return code (see FFmpegKit): the exit value of ffmpeg. */
public final class ReturnCode {
    public static final int SUCCESS = 0;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
