/*
 * Fills in the playback controls once a video finishes preparing, for one of four editing screens
 * chosen by type. Each branch casts owner to its activity and writes 00:00 as the start label. It
 * formats the duration into the end label with that activity's timeFormat and sizes the progress
 * bar to the duration. It then posts the activity's progressUpdater to a handler so the bar can
 * follow playback. The clear-audio, cut-time and zip branches read the duration from the prepared
 * MediaPlayer and turn looping on. The extract-audio branch differs, as noted there.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import app.base.BaseBindingActivity;
import com.brameza.formatconver.databinding.ActivityVideoClearAudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoCutTimeBinding;
import com.brameza.formatconver.databinding.ActivityVideoExtractaudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoZipBinding;
import com.brameza.formatconver.ui.activity.video.VideoClearAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoCutTimeActivity;
import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;
import com.brameza.formatconver.ui.activity.video.VideoZipActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    // Selects which activity type the owner is: 0 clear audio, 1 cut time, 2 extract audio, otherwise zip
    public final int type;
    /**
     * Must be an instance of the activity class that type selects; a mismatch throws
     * ClassCastException at the cast in onPrepared.
     */
    public final BaseBindingActivity owner;

    public MediaPreparedListener(BaseBindingActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0: {
                VideoClearAudioActivity videoClearAudioActivity = (VideoClearAudioActivity) this.owner;
                ((ActivityVideoClearAudioBinding) videoClearAudioActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoClearAudioBinding) videoClearAudioActivity.getBinding()).endTime
                        .setText(videoClearAudioActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoClearAudioBinding) videoClearAudioActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                // By now the bar's max is the duration in milliseconds, so the bar and the player
                // share one scale and ClearAudioSeekListener can pass bar progress straight to
                // seekTo.
                videoClearAudioActivity.handler.post(videoClearAudioActivity.progressUpdater);
                // With looping on, the video restarts from the beginning instead of stopping at
                // its end.
                mediaPlayer.setLooping(true);
                return;
            }
            case 1: {
                VideoCutTimeActivity videoCutTimeActivity = (VideoCutTimeActivity) this.owner;
                ((ActivityVideoCutTimeBinding) videoCutTimeActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoCutTimeBinding) videoCutTimeActivity.getBinding()).endTime
                        .setText(videoCutTimeActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoCutTimeBinding) videoCutTimeActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoCutTimeActivity.handler.post(videoCutTimeActivity.progressUpdater);
                mediaPlayer.setLooping(true);
                return;
            }
            case 2: {
                // This branch reads the duration from the binding's videoPlayer instead of the
                // MediaPlayer argument. It posts to progressHandler rather than handler, and it
                // leaves looping unset.
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) this.owner;
                ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.getBinding()).endTime
                        .setText(videoExtractAudioActivity.timeFormat.format(Integer.valueOf(((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.getBinding()).videoPlayer
                        .getDuration())));
                // seekEnd starts out equal to that full duration.
                videoExtractAudioActivity.seekEnd = ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.getBinding()).videoPlayer.getDuration();
                ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.getBinding()).prossBar
                        .setMax(((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.getBinding()).videoPlayer.getDuration());
                videoExtractAudioActivity.progressHandler.post(videoExtractAudioActivity.progressUpdater);
                return;
            }
            // Any type other than 0, 1 or 2 lands here, so in that case the owner must be a
            // VideoZipActivity.
            default: {
                VideoZipActivity videoZipActivity = (VideoZipActivity) this.owner;
                ((ActivityVideoZipBinding) videoZipActivity.getBinding()).startTime.setText("00:00");
                ((ActivityVideoZipBinding) videoZipActivity.getBinding()).endTime
                        .setText(videoZipActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoZipBinding) videoZipActivity.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoZipActivity.handler.post(videoZipActivity.progressUpdater);
                mediaPlayer.setLooping(true);
                return;
            }
        }
    }
}
