/*
 * Finishes player setup once a MediaPlayer is prepared, for one of four video screens picked by
 * the type given at construction. Each branch casts the activity to its class, sets the start
 * label to 00:00, the end label to the formatted duration and the progress bar maximum to the
 * duration. It then posts the activity's progressRunnable on its handler and turns on looping.
 * Only the default branch also starts playback; the other three do not call start here.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import com.brameza.formatconver.databinding.ActivityVideoClearLogoBinding;
import com.brameza.formatconver.databinding.ActivityVideoCutSizeBinding;
import com.brameza.formatconver.databinding.ActivityVideoDaoBinding;
import com.brameza.formatconver.databinding.ActivityVideoshowBinding;
import com.brameza.formatconver.ui.activity.video.VideoClearLogoActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutSizeActivity;
import com.brameza.formatconver.ui.activity.video.VideoDaoActivity;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

import app.base.BaseBindingActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 is VideoClearLogoActivity, 1 VideoCutSizeActivity, 2 VideoDaoActivity, and any other value
     * VideoShowActivity. The activity passed in must be of that class, or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final BaseBindingActivity activity;

    public VideoPreparedListener(BaseBindingActivity baseBindingActivity, int i) {
        this.type = i;
        this.activity = baseBindingActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.type;
        BaseBindingActivity baseBindingActivity = this.activity;
        switch (i) {
            case 0:
                // getDuration is in milliseconds, so the bar's range matches the player's
                // position. A 65000 ms clip gives a maximum of 65000 and an end label formatted
                // from the same value.
                VideoClearLogoActivity videoClearLogoActivity = (VideoClearLogoActivity) baseBindingActivity;
                ((ActivityVideoClearLogoBinding) videoClearLogoActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoClearLogoBinding) videoClearLogoActivity.getBinding()).endTime.setText(videoClearLogoActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoClearLogoBinding) videoClearLogoActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                // Posted once per prepare; this listener never posts it again.
                videoClearLogoActivity.handler.post(videoClearLogoActivity.progressRunnable);
                // Looping makes the clip restart at its end instead of completing.
                mediaPlayer.setLooping(true);
                return;
            case 1:
                VideoCutSizeActivity videoCutSizeActivity = (VideoCutSizeActivity) baseBindingActivity;
                ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).endTime.setText(videoCutSizeActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoCutSizeBinding) videoCutSizeActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoCutSizeActivity.handler.post(videoCutSizeActivity.progressRunnable);
                mediaPlayer.setLooping(true);
                return;
            case 2:
                VideoDaoActivity videoDaoActivity = (VideoDaoActivity) baseBindingActivity;
                ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).endTime.setText(videoDaoActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoDaoBinding) videoDaoActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoDaoActivity.handler.post(videoDaoActivity.progressRunnable);
                mediaPlayer.setLooping(true);
                return;
            default:
                VideoShowActivity videoShowActivity = (VideoShowActivity) baseBindingActivity;
                ((ActivityVideoshowBinding) videoShowActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoshowBinding) videoShowActivity.getBinding()).endTime.setText(videoShowActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoshowBinding) videoShowActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoShowActivity.handler.post(videoShowActivity.progressRunnable);
                // Only this branch starts playback, and it does so before looping is set. The
                // other branches only prepare the display.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
        }
    }
}
