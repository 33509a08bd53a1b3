/*
 * Receives range events from AudioEditView for the cut screen and copies them into
 * AudioCutActivity. onRangeChanged stores start and end as the trim range and refreshes the time
 * labels. onSeekRequested moves the player to the requested position. Both methods read
 * activity.player, which may be null, and each skips the player when it is.
 */
package app.audio.convert;

import android.media.MediaPlayer;

import com.brameza.formatconver.databinding.ActivityAudioCutBinding;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import com.brameza.formatconver.view.AudioEditView;

import kotlin.jvm.internal.Intrinsics;

/**
 * AudioEditView range listener. Stores the trim range when the handles are dragged, pausing the
 * player at the new start in one drag state, and seeks the player on a seek request.
 */
public final class AudioCutEditListener implements AudioEditView.RangeListener {
    public final AudioCutActivity activity;

    public AudioCutEditListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(AudioEditView.RangeEvent rangeEvent) {
        AudioCutActivity activity = this.activity;
        activity.endTime = rangeEvent.end;
        activity.startTime = rangeEvent.start;
        // Only when the event's touchMode equals its dragMode does the player move to the new
        // start, pause and swap the play button's image; other range changes only store the times.
        if (rangeEvent.touchMode == rangeEvent.dragMode) {
            MediaPlayer mediaPlayer = activity.player;
            if (mediaPlayer != null) {
                // The start value is narrowed to int because seekTo takes an int.
                mediaPlayer.seekTo((int) rangeEvent.start);
                MediaPlayer mediaPlayer2 = activity.player;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.pause();
                ((ActivityAudioCutBinding) activity.getBinding()).imPlay.setImageResource(2131624055);
            }
        }
        // Runs on every event, after startTime and endTime are set, so the labels show the range
        // just stored.
        activity.updateTimeLabels();
    }

    @Override
    public final void onSeekRequested(AudioEditView.RangeEvent rangeEvent) {
        MediaPlayer mediaPlayer = this.activity.player;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(rangeEvent.position);
        }
    }
}
