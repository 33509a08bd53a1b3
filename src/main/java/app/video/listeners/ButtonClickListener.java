package app.video.listeners;

import android.view.View;


import com.brameza.formatconver.ui.huawei.VideoCutSizeHwActivity;

/**
 * The crop editor's rotate, back and play buttons: mode 0 turns the video a quarter turn, mode 1
 * closes the screen, mode 2 starts or pauses playback from the current time.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final VideoCutSizeHwActivity activity;
    public final int mode;

    public ButtonClickListener(VideoCutSizeHwActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The % 360 wraps 270 back to 0, so an angle that starts in 0, 90, 180 or 270
                // stays there.
                activity.applyRotation((activity.rotationDegrees + 90) % 360);
                return;
            case 1:
                activity.finish();
                return;
            default:
                // With no editor or timeline yet, the tap does nothing and the button's selected
                // state is left as it was.
                if (activity.editor == null || activity.editor.getTimeLine() == null) {
                    return;
                }
                if (activity.isPlaying()) {
                    activity.editor.pauseTimeLine();
                    activity.getBinding().playbtn.setSelected(false);
                } else {
                    // The selected state marks the button as playing and is set before playback
                    // starts.
                    activity.getBinding().playbtn.setSelected(true);
                    long now = activity.editor.getTimeLine().getCurrentTime();
                    long end = activity.editor.getTimeLine().getDuration();
                    // From the end, playback starts over.
                    activity.editor.playTimeLine(now >= end ? 0L : now, end);
                }
        }
    }
}
