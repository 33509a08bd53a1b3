/*
 * Timer task that, on each run, posts a PlaybackTask built with the argument 1 to the recorder
 * activity's UI thread.
 */
package app.audio.convert;

import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import java.util.TimerTask;

public final class RecorderTimerTask extends TimerTask {
    public final AudioRecorderActivity activity;

    public RecorderTimerTask(AudioRecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int i = AudioRecorderActivity.UPDATE_INTERVAL;
        AudioRecorderActivity recorderActivity = this.activity;
        recorderActivity.getClass();
        // runOnUiThread is used because TimerTask.run executes on the Timer's own thread, not on
        // the main thread.
        recorderActivity.runOnUiThread(new PlaybackTask(recorderActivity, 1));
    }
}
