package waveview;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stands in for the wave view library's player source (not served): how far a MediaPlayer has
 * played, for the wave view to mark.
 */
public final class PlayerWaveSource {
    public final Context context;
    public final MediaPlayer player;

    public PlayerWaveSource(Context context, MediaPlayer player) {
        this.context = context;
        this.player = player;
    }

    /** The played share from 0 to 1; 0 once the player is stopped or released. */
    public float progress() {
        try {
            int duration = player.getDuration();
            return duration > 0 ? Math.min(1f, player.getCurrentPosition() / (float) duration) : 0f;
        } catch (IllegalStateException e) {
            return 0f;
        }
    }
}
