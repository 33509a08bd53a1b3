/*
 * Starts playback when a MediaPlayer finishes preparing, for one of several audio and video
 * screens chosen by the kind given at construction. Each branch reads a static value from its
 * screen's activity class and discards it. Every branch then runs the same start and looping
 * calls, so playback behaves the same for every kind.
 */
package app.audio.convert;

import android.media.MediaPlayer;

import com.brameza.formatconver.ui.activity.audio.AudioFormatActivity;
import com.brameza.formatconver.ui.activity.audio.AudioInversionActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.video.VideoBatchFormatActivity;
import com.brameza.formatconver.ui.activity.video.VideoFormatActivity;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    /**
     * Picks the branch: values 0 to 5 have their own cases, and any other value, negatives
     * included, takes the default.
     */
    public final int kind;

    public PreparedPlayerListener(final int kind) {
        this.kind = kind;
    }

    // every kind starts looped playback once the player is prepared
    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0: {
                int i = AudioFormatActivity.DEFAULT_INDEX;
                // Looping is set right after start, while the player is already running.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 1: {
                int i = AudioInversionActivity.COMPANION;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 2: {
                int i = AudioSegmentationActivity.defaultCode;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 3: {
                int i = AudioShowActivity.NONE;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 4: {
                int i = AudioVolumeActivity.DEFAULT_VALUE;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 5: {
                int i = VideoBatchFormatActivity.INIT_MARKER;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            // Any kind not listed above uses the video format screen's branch.
            default: {
                int i = VideoFormatActivity.DEFAULT_CODE;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
        }
    }
}
