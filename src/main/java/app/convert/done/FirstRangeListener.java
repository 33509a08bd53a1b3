/*
 * Maps the range chosen on the first track's WindowedSeekBar to start and end times on
 * MixAudioActivity, updates the two time labels, then stops pending progress updates and calls
 * resetPlayback.
 */
package app.convert.done;

import com.brameza.formatconver.ui.activity.MixAudioActivity;
import com.brameza.formatconver.view.WindowedSeekBar;

/**
 * 第一导入音频切割
 */
public final class FirstRangeListener implements WindowedSeekBar.OnRangeChangeListener {

    public final MixAudioActivity activity;

    public FirstRangeListener(MixAudioActivity mixAudioActivity) {
        this.activity = mixAudioActivity;
    }

    @Override
    public void onDragEnd() {
    }

    @Override
    public void onRangeChanged(int minProgress, int maxProgress) {
        // Progress is treated as a percentage of firstDuration. With firstDuration 200000, a range
        // of 25..75 gives start 50000, end 150000 and firstLength 100000.
        double scale = (double) activity.firstDuration / 100.d;
        double start = ((double) minProgress) * scale;
        double end = ((double) maxProgress) * scale;
        activity.firstStart = start;
        activity.firstEnd = end;
        activity.firstLength = end - start;
        activity.getBinding().viewFirstTimeStart.setText(MixAudioActivity.formatTime((int) start));
        activity.getBinding().viewFirstTimeEnd.setText(MixAudioActivity.formatTime((int) end));
        // Queued progressRunnable posts are dropped so none made before the range change still
        // runs.
        activity.handler.removeCallbacks(activity.progressRunnable);
        activity.resetPlayback();
    }
}
