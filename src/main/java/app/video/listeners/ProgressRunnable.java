package app.video.listeners;

import utils.TimeFormatter;

import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

/**
 * Shows the crop editor's play position on the UI thread: the seek bar and the time label.
 */
public final class ProgressRunnable implements Runnable {
    public final VideoCutSizeHwActivity activity;
    public final long time;
    public final int kind;

    public ProgressRunnable(VideoCutSizeHwActivity activity, long time, int kind) {
        this.activity = activity;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both show the same time: the bar takes it narrowed to int, the label with milliseconds.
        activity.getBinding().videoseekbar.setProgress((int) time);
        activity.getBinding().starttime.setText(TimeFormatter.formatTimeWithMillis(time));
    }
}
