package app.video.listeners;

import com.brameza.formatconver.R;
import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

/* Posted with each export progress of the crop-size screen; shows it as a percentage. */
public final class CutSizeProgressRunnable implements Runnable {

    /** @JvmField */
    public final VideoCutSizeHwActivity activity;

    /** @JvmField */
    public final long current;

    /** @JvmField */
    public final long total;

    public CutSizeProgressRunnable(VideoCutSizeHwActivity videoCutSizeHwActivity, long current, long total) {
        this.activity = videoCutSizeHwActivity;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        // For example, current 30 of total 120 shows 25%, and fractions are cut off, so 0.999
        // shows 99%. A total of 0 gives NaN or Infinity, which the cast turns into 0 or
        // Integer.MAX_VALUE.
        this.activity.showLoading(this.activity.getString(R.string.app_loading) + ((int) (((this.current * 1.0d) / this.total) * 100)) + "%");
    }
}
