/*
 * Dispatches taps on the recorder screen by index. Before each delayed toggle it halts the other
 * activity: recording is paused ahead of playback, and playback is stopped ahead of recording.
 * Each toggle task is built with the activity and 0.
 */
package app.audio.convert;

import android.view.View;

import com.brameza.formatconver.ui.activity.audio.AudioRecorderActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.ImageUtil;

/**
 * Index 0 closes the screen, 1 toggles playback and 2 or more toggle recording; the toggle runs
 * 100 ms later.
 */
public final class RecorderClickListener implements View.OnClickListener {
    public final AudioRecorderActivity activity;

    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.pauseRecording();
                // The task is posted on the shared handler with a 100 ms delay rather than run
                // inline, so it runs after this click handler has returned and the pause call has
                // completed.
                ImageUtil.handler.postDelayed(new PlaybackTask(this.activity, 0), 100);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.stopPlaying();
                ImageUtil.handler.postDelayed(new RecordTask(this.activity, 0), 100);
                return;
        }
    }

    public RecorderClickListener(AudioRecorderActivity audioRecorderActivity, int index) {
        this.index = index;
        this.activity = audioRecorderActivity;
    }
}
