package app.video.listeners;

import com.brameza.formatconver.databinding.ActivityCropNewBinding;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

import utils.TimeFormatter;

/* Posted to the UI thread with each play position of the crop-size screen (kind 0). */
public final class ProgressRunnable implements Runnable {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    /** @JvmField */
    public final long time;

    /** @JvmField */
    public final int kind;

    public ProgressRunnable(VideoCutSizeHwActivity videoCutSizeHwActivity, long time, int i) {
        this.kind = i;
        this.activity = videoCutSizeHwActivity;
        this.time = time;
    }

    @Override
    public final void run() {
        ActivityCropNewBinding binding = (ActivityCropNewBinding) this.activity.getBinding();
        binding.videoseekbar.setProgress((int) this.time);
        binding.starttime.setText(TimeFormatter.formatTimeWithMillis(this.time));
    }
}
