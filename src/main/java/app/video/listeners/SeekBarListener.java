package app.video.listeners;

import android.widget.SeekBar;

import utils.TimeFormatter;

import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

/**
 * Dragging the crop editor's seek bar pauses playback and moves the preview to that time.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoCutSizeHwActivity activity;

    public SeekBarListener(VideoCutSizeHwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags seek. Progress set from code while playing also lands here, with fromUser
        // false.
        if (!fromUser || activity.editor == null) {
            return;
        }
        activity.getBinding().starttime.setText(TimeFormatter.formatTimeWithMillis(progress));
        // Nothing more is done once the preview is at the new time.
        activity.editor.seekTimeLine(progress, () -> {
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only a playing preview is paused, so the play button is turned off only when it was on.
        // Playback is not resumed when the drag ends.
        if (activity.editor != null && activity.isPlaying()) {
            activity.editor.pauseTimeLine();
            activity.getBinding().playbtn.setSelected(false);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
