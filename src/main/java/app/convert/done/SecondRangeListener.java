/*
 * Works like the first-track range handler, but for the second imported track. The chosen
 * WindowedSeekBar range becomes secondStart, secondEnd and secondLength, the two labels are
 * refreshed and playback is reset.
 */
package app.convert.done;

import com.brameza.formatconver.ui.activity.MixAudioActivity;
import com.brameza.formatconver.view.WindowedSeekBar;

/**
 * 第二导入音频切割
 */
public final class SecondRangeListener implements WindowedSeekBar.OnRangeChangeListener {

    public final MixAudioActivity activity;

    public SecondRangeListener(MixAudioActivity mixAudioActivity) {
        this.activity = mixAudioActivity;
    }

    @Override
    public void onDragEnd() {
    }

    @Override
    public void onRangeChanged(int minProgress, int maxProgress) {
        // Progress is a percentage of secondDuration. With secondDuration 90000, a range of 10..40
        // gives start 9000, end 36000 and length 27000.
        double scale = (double) activity.secondDuration / 100.d;
        double start = ((double) minProgress) * scale;
        double end = ((double) maxProgress) * scale;
        activity.secondStart = start;
        activity.secondEnd = end;
        activity.secondLength = end - start;
        activity.getBinding().viewSecondTimeStart.setText(MixAudioActivity.formatTime((int) start));
        activity.getBinding().viewSecondTimeEnd.setText(MixAudioActivity.formatTime((int) end));
        // Queued progressRunnable posts are removed before resetPlayback, so none made before the
        // range change still runs.
        activity.handler.removeCallbacks(activity.progressRunnable);
        activity.resetPlayback();
    }
}
