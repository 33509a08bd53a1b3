/*
 * One click listener class serving two buttons, chosen by the mode given at construction. Mode 0
 * toggles video playback and swaps the play/pause icon. Any other mode records an analytics event.
 * It then shows a hint if the speed is unchanged, a comment dialog if
 * CoroutineBuilders.shouldShowGuide allows it for this key, or starts processing. All state is
 * read from the activity at click time.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.databinding.ActivityVideoStepBinding;
import com.brameza.formatconver.ui.activity.video.VideoStepActivity;
import com.brameza.formatconver.utils.JZVideoPlayerStandardLoopVideo;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommentDialog;
import util.ToastHolder;
import app.util.CoroutineBuilders;

public final class VideoStepClickListener implements View.OnClickListener {
    /**
     * 0 selects the playback toggle; every other value selects the speed action.
     */
    public final int mode;
    public final VideoStepActivity activity;

    public VideoStepClickListener(VideoStepActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoStepActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // toggles playback and swaps the play/pause icon
                JZVideoPlayerStandardLoopVideo videoPlayer = ((ActivityVideoStepBinding) activity.getBinding()).videoPlayer;
                // The icon always shows the opposite action: pausing shows the play icon, starting
                // shows the pause icon.
                if (videoPlayer.isPlaying()) {
                    // play icon
                    Drawable drawable = activity.getResources().getDrawable(2131624055);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoStepBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    ((ActivityVideoStepBinding) activity.getBinding()).videoPlayer.mediaPlayer.pause();
                } else {
                    // pause icon
                    Drawable drawable = activity.getResources().getDrawable(2131624093);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityVideoStepBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
                    ((ActivityVideoStepBinding) activity.getBinding()).videoPlayer.mediaPlayer.start();
                }
                return;
            }
            default: {
                // The event is logged on every speed tap, before any check, hint taps included.
                MobclickAgent.onEvent(activity, "Videospeed", "Videospeed");
                // an unchanged speed only shows a hint
                if (activity.speed == 1.0F) {
                    // One static Toast is reused: it is made once with LENGTH_SHORT (0), and later
                    // taps only replace its text, so repeated taps update one toast.
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, "原视频速度未改变！", 0);
                    } else {
                        toast.setText("原视频速度未改变！");
                    }
                    Toast centered = ToastHolder.toast;
                    // 17 is Gravity.CENTER, which centres the toast on screen.
                    centered.setGravity(17, 0, 0);
                    Toast shown = ToastHolder.toast;
                    shown.show();
                } else if (CoroutineBuilders.shouldShowGuide("VIDEO_TAG_STEP")) {
                    // The dialog replaces the direct startProcessing call; what follows is left to
                    // the VideoStepActivity.DialogCallback bound to this activity.
                    new CommentDialog(activity, "WATCH_TV_VIDEO_STEP", new VideoStepActivity.DialogCallback(activity)).show();
                } else {
                    // Reached only when the speed differs from 1.0 and no dialog is shown.
                    activity.startProcessing();
                }
                return;
            }
        }
    }
}
