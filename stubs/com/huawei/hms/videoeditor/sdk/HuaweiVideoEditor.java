package com.huawei.hms.videoeditor.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the Huawei video editor SDK's editor (com.huawei.hms.videoeditor.sdk
 * .HuaweiVideoEditor), which is not served and not rebuilt here. It holds a timeline of lanes and
 * assets as the screens build it; there is no render or playback engine, so a seek only moves the
 * time and answers at once, and playing reports onPlayFailed.
 */
public class HuaweiVideoEditor {

    public interface PlayCallback {
        void onPlayProgress(long time);

        void onPlayStopped();

        void onPlayFinished();

        void onPlayFailed();
    }

    public interface SeekCallback {
        void onSeekFinished();
    }

    private final HVETimeLine timeLine = new HVETimeLine();
    private PlayCallback playCallback;
    private LinearLayout display;

    public static HuaweiVideoEditor create(Context context) {
        return new HuaweiVideoEditor();
    }

    public void initEnvironment() {
    }

    public void setPlayCallback(PlayCallback callback) {
        playCallback = callback;
    }

    public void setDisplay(LinearLayout layout) {
        display = layout;
    }

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    public int getSurfaceWidth() {
        return display == null ? 0 : display.getWidth();
    }

    public int getSurfaceHeight() {
        return display == null ? 0 : display.getHeight();
    }

    public void seekTimeLine(long time, SeekCallback callback) {
        timeLine.currentTime = time;
        if (callback != null) {
            callback.onSeekFinished();
        }
    }

    public void playTimeLine(long startTime, long endTime) {
        if (playCallback != null) {
            playCallback.onPlayFailed();
        }
    }

    public void pauseTimeLine() {
    }

    public void refresh(long time) {
        timeLine.currentTime = time;
    }

    public void stopEditor() {
    }
}
