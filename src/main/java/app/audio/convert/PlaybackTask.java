/*
 * Runnable with two jobs on AudioRecorderActivity, chosen by action. Action 0 toggles playback of
 * the recorded file: it stops a running player, or else resets and prepares the activity's
 * MediaPlayer from the file, starts it, binds the waveform view to it, posts a RecordTask and
 * starts a one-second timer. Any other action is a one-second tick that advances the recording or
 * playing seconds and shows them.
 */
package app.audio.convert;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.brameza.formatconver.databinding.ActivityAudioRecorderBinding;
import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.ImageUtil;
import waveview.AudioWaveView;
import waveview.PlayerWaveSource;

import java.io.File;
import java.io.FileInputStream;
import java.util.Timer;

public final class PlaybackTask implements Runnable {
    /**
     * 0 selects the play/stop toggle; every other value selects the tick.
     */
    public final int action;

    public final AudioRecorderActivity activity;

    @Override
    public final void run() {
        int i = this.action;
        AudioRecorderActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int playCode = AudioRecorderActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "");
                // A press while playing stops playback instead of restarting it.
                if (this$0.isPlaying()) {
                    this$0.stopPlaying();
                    return;
                }
                try {
                    this$0.preparePlayback();
                    File file = new File(this$0.filePath);
                    // Creates the parent folders of a missing file, but the stream below still
                    // throws FileNotFoundException for it, which the catch swallows.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    FileInputStream fis = new FileInputStream(file);
                    MediaPlayer mediaPlayer = this$0.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    // reset returns the player to its idle state, which setDataSource requires
                    // when the player was used before.
                    mediaPlayer.reset();
                    MediaPlayer mediaPlayer2 = this$0.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.setDataSource(fis.getFD());
                    MediaPlayer mediaPlayer3 = this$0.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    // prepare is synchronous, so start runs only once the player is ready.
                    mediaPlayer3.prepare();
                    MediaPlayer mediaPlayer4 = this$0.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.start();
                    AudioWaveView waveView = this$0.waveformView;
                    Intrinsics.checkNotNull(waveView);
                    MediaPlayer mediaPlayer5 = this$0.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    waveView.bindPlayer(new PlayerWaveSource(this$0, mediaPlayer5));
                    View view = this$0.waveformView;
                    Intrinsics.checkNotNull(view);
                    // RecordTask action 1 registers the activity as completion listener; posting
                    // runs that step later from the view's message queue.
                    view.post(new RecordTask(this$0, 1));
                    ((ActivityAudioRecorderBinding) this$0.getBinding()).timer.setText("");
                    ((ActivityAudioRecorderBinding) this$0.getBinding()).status.setText("");
                    ((ActivityAudioRecorderBinding) this$0.getBinding()).status.setVisibility(0);
                    ((ActivityAudioRecorderBinding) this$0.getBinding()).ivPlay.setImageResource(2131624155);
                    // Playback time restarts at zero on each start. The ticker and a timer that
                    // fires at once and then every 1000 ms drive the count.
                    this$0.playSeconds = 0;
                    this$0.startTicker();
                    Timer timer = new Timer();
                    this$0.timer = timer;
                    timer.scheduleAtFixedRate(new RecorderTimerTask(this$0), 0L, 1000L);
                    return;
                } catch (Exception e) {
                    // Any setup failure is only printed, and the toggle returns without resetting
                    // the UI.
                    e.printStackTrace();
                    return;
                }
            default:
                int tickCode = AudioRecorderActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "");
                // Recording is checked first, so when both states hold, only the recording time
                // advances; for example, 59 becomes 60 before formatDuration renders it.
                if (this$0.isRecording) {
                    this$0.recordSeconds++;
                    TextView timerView = ((ActivityAudioRecorderBinding) this$0.getBinding()).timer;
                    Handler handler = ImageUtil.handler;
                    timerView.setText(ImageUtil.formatDuration(this$0.recordSeconds));
                    return;
                } else if (this$0.isPlaying()) {
                    this$0.playSeconds++;
                    TextView timerView = ((ActivityAudioRecorderBinding) this$0.getBinding()).timer;
                    Handler handler = ImageUtil.handler;
                    timerView.setText(ImageUtil.formatDuration(this$0.playSeconds));
                    return;
                } else {
                    // Neither recording nor playing, so the tick changes nothing.
                    return;
                }
        }
    }

    public PlaybackTask(AudioRecorderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
